/*
 * Drives HomeActivity and checks its banners, its start button's interstitial path to MainActivity
 * with either ad network, and the intents behind the privacy, share and rate buttons. Each test
 * builds a fresh activity through setup().
 */
package com.brimevik.newsavetokguide;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * Store page address that the share text and the rate button are both expected to carry.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.brimevik.newsavetokguide";

    @Before
    public void admob() {
        // Google Mobile Ads by default, with interstitial ids set for both networks; single tests
        // override these.
        Utils.whichAds = 0;
        Utils.admob_inter2 = "admob-inter-2";
        Utils.facebook_inter = "facebook-inter";
    }

    private static Activity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static View banner(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // The banner is the first child of layout_banner.
        return ((ViewGroup) activity.findViewById(R.id.layout_banner)).getChildAt(0);
    }

    private static Intent click(int button) {
        Activity home = home();
        home.findViewById(button).performClick();
        // Reads the started intent without idling, so these buttons must start their activity
        // directly in the click.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void everyScreenShowsItsAdmobBanner() {
        // Four distinct ids show which banner unit each screen reads: b2 for home, b3 for main, b4
        // for the step screens and b1 for step 7.
        Utils.admob_banner1 = "b1";
        Utils.admob_banner2 = "b2";
        Utils.admob_banner3 = "b3";
        Utils.admob_banner4 = "b4";
        assertEquals("b2", ((AdView) banner(HomeActivity.class)).getAdUnitId());
        assertEquals("b3", ((AdView) banner(MainActivity.class)).getAdUnitId());
        assertEquals("b4", ((AdView) banner(ActivityStep3.class)).getAdUnitId());
        assertEquals("b1", ((AdView) banner(ActivityStep7.class)).getAdUnitId());
    }

    @Test
    public void startShowsInterstitialThenMain() throws Exception {
        assertEquals(MainActivity.class.getName(), Screens.clickToNext(home(), R.id.button_start));
    }

    @Test
    public void emptyAdmobUnitStillOpensMain() throws Exception {
        // An empty unit id makes the interstitial load fail, and the failure path must still open
        // MainActivity.
        Utils.admob_inter2 = "";
        assertEquals(MainActivity.class.getName(), Screens.clickToNext(home(), R.id.button_start));
    }

    @Test
    public void facebookBannerAndInterstitial() throws Exception {
        Utils.whichAds = 1;
        assertTrue(banner(HomeActivity.class) instanceof com.facebook.ads.AdView);
        assertEquals(MainActivity.class.getName(), Screens.clickToNext(home(), R.id.button_start));
        // A null placement id reports an error, which must also lead on to MainActivity.
        Utils.facebook_inter = null;
        assertEquals(MainActivity.class.getName(), Screens.clickToNext(home(), R.id.button_start));
    }

    @Test
    public void privacyOpensThePolicyLink() {
        Intent intent = click(R.id.button_privacy);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(home().getString(R.string.privacy_policy_link), intent.getDataString());
    }

    @Test
    public void shareOffersTheMessageWithTheStoreLink() {
        Intent chooser = click(R.id.button_share);
        // Share opens a chooser whose wrapped intent carries the message.
        assertEquals("Share text via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        // The text is the share message, a newline, then the store address.
        assertEquals(home().getString(R.string.share_app_msg) + "\n" + STORE, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensTheStorePage() {
        Intent intent = click(R.id.button_rate);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(STORE, intent.getDataString());
    }
}
