package com.brimevik.newsavetokguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import configserver.ConfigServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void notFilled() {
        Utils.dataIsFulled = false;
    }

    @Test
    public void servedConfigFillsUtilsAndOpensHome() throws Exception {
        HttpServer server = ConfigServer.start(Utils.BASE_URL, ConfigServer.SAMPLE);
        try {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Intent next = Screens.next(splash);
            assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(Utils.dataIsFulled);
            assertTrue(splash.isFinishing());
            assertEquals("Step 3 of the guide.", Utils.step3);
            assertEquals("admob-inter-4", Utils.admob_inter4);
            assertEquals("facebook-banner", Utils.facebook_banner);
        } finally {
            server.stop(0);
        }
    }
}
