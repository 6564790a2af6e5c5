/*
 * Checks that MainActivity's next button reaches ActivityStep1 through the loading dialog and
 * interstitial, and that the static rating dialog either opens the store page or closes without
 * starting anything.
 */
package com.brimevik.newsavetokguide;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.RatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static Activity main() {
        Utils.whichAds = 0;
        Utils.admob_inter3 = "admob-inter-3";
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void nextShowsInterstitialThenStep1() throws Exception {
        assertEquals(ActivityStep1.class.getName(), Screens.clickToNext(main(), R.id.button_next));
    }

    @Test
    public void ratingOpensTheStoreAndLaterDismisses() {
        Activity main = main();
        MainActivity.showRating(main);
        Dialog rate = ShadowDialog.getLatestDialog();
        // A rating of 5 is expected to open the store page and close the dialog.
        rate.<RatingBar>findViewById(R.id.rating_bar_simple).setRating(5);
        assertEquals("https://play.google.com/store/apps/details?id=com.brimevik.newsavetokguide",
                shadowOf(main).getNextStartedActivity().getDataString());
        assertFalse(rate.isShowing());

        MainActivity.showRating(main);
        rate = ShadowDialog.getLatestDialog();
        // Later closes the dialog and must start no activity, checked next.
        rate.findViewById(R.id.text_view_later).performClick();
        assertFalse(rate.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
