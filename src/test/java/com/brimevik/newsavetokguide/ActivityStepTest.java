/*
 * Checks that step screens show their Utils text and that button_next goes through the loading
 * dialog and interstitial to the following screen. It also checks how step 7 leaves for
 * HomeActivity in both Utils.isLastPageShow cases.
 */
package com.brimevik.newsavetokguide;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityStepTest {

    @Before
    public void admob() {
        // Chooses Google Mobile Ads and gives both interstitial units an id, so their loads
        // succeed rather than fail.
        Utils.whichAds = 0;
        Utils.admob_inter1 = "admob-inter-1";
        Utils.admob_inter4 = "admob-inter-4";
    }

    /**
     * setup() takes the activity through create, start and resume before the text is read.
     */
    private static Activity open(Class<? extends Activity> step, String text) {
        Activity activity = Robolectric.buildActivity(step).setup().get();
        assertEquals(text, activity.<TextView>findViewById(R.id.text_view_1).getText().toString());
        return activity;
    }

    @Test
    public void stepsShowTheirTextsAndLeadToTheNext() throws Exception {
        Utils.step1 = "one";
        Utils.step6 = "six";
        // clickToNext also asserts that the loading dialog was up and is gone once the next screen
        // starts.
        assertEquals(ActivityStep2.class.getName(), Screens.clickToNext(open(ActivityStep1.class, "one"), R.id.button_next));
        assertEquals(ActivityStep7.class.getName(), Screens.clickToNext(open(ActivityStep6.class, "six"), R.id.button_next));
    }

    @Test
    public void lastStepGoesHomeAfterTheLastPage() throws Exception {
        Utils.step7 = "seven";
        // With the last page off, step 7 is expected to start HomeActivity at once, as a fresh
        // task, and finish itself, with no ad wait.
        Utils.isLastPageShow = false;
        Activity step7 = open(ActivityStep7.class, "seven");
        step7.findViewById(R.id.button_next).performClick();
        Intent home = shadowOf(step7).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        assertTrue(step7.isFinishing());

        // With the last page on, the same button goes through the loading dialog and ad first.
        Utils.isLastPageShow = true;
        assertEquals(HomeActivity.class.getName(), Screens.clickToNext(open(ActivityStep7.class, "seven"), R.id.button_next));
    }
}
