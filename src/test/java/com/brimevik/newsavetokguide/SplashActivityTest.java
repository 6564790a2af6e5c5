/*
 * Checks how SplashActivity loads the guide config from Utils.BASE_URL: a full config fills Utils
 * and opens HomeActivity, a config missing a key still opens it, no server shows a toast and
 * closes, and already-filled data skips loading.
 */
package com.brimevik.newsavetokguide;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import configserver.ConfigServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void notFilled() {
        // Cleared so that SplashActivity fetches the config instead of skipping straight to home.
        Utils.dataIsFulled = false;
    }

    private static Intent nextServing(Path config) throws Exception {
        // The server listens on the port of Utils.BASE_URL and is stopped in finally, so the port
        // is free for the next test.
        HttpServer server = ConfigServer.start(Utils.BASE_URL, config);
        try {
            return Screens.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void servedConfigFillsUtilsAndOpensHome() throws Exception {
        assertEquals(HomeActivity.class.getName(), nextServing(ConfigServer.SAMPLE).getComponent().getClassName());
        assertTrue(Utils.dataIsFulled);
        // Values that the served sample config is expected to put into Utils.
        assertEquals("Step 3 of the guide.", Utils.step3);
        assertEquals("https://config.example/guide/offer", Utils.cpa_link);
        assertEquals("facebook-banner", Utils.facebook_banner);
    }

    @Test
    public void missingKeyStillOpensHomeUnfilled() throws Exception {
        Path config = Files.createTempFile("config", ".json");
        // Renaming isLastPageShow leaves the config without that key, so the data is not marked
        // filled, yet home still opens.
        Files.writeString(config, Files.readString(ConfigServer.SAMPLE).replace("\"isLastPageShow\"", "\"other\""));
        assertEquals(HomeActivity.class.getName(), nextServing(config).getComponent().getClassName());
        assertFalse(Utils.dataIsFulled);
    }

    @Test
    public void noServerToastsAndCloses() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits until a toast appears, since the failed request is answered on the main looper.
        Screens.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("There is no Internet, Please Try Again!", ShadowToast.getTextOfLatestToast());
        // On failure nothing is started and the splash finishes itself.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void alreadyFilledOpensHomeAtOnce() {
        Utils.dataIsFulled = true;
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Read without idling: filled data must start HomeActivity during setup.
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
