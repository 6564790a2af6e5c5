package com.brimevik.newsavetokguide;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

// Runs screens as the app joins them: opens the activity that an intent names, and runs the main looper
// (where Volley and the ads answer) until something happens.
public class Screens {

    public static Activity open(Intent intent) throws ClassNotFoundException {
        // The intent must name a component, and that class must be an Activity, or asSubclass
        // throws.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 20 ms, about ten seconds; each round idles the looper to run
        // posted callbacks.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    // The next screen that the activity starts, or null when it starts none within ten seconds.
    public static Intent next(Activity activity) throws InterruptedException {
        // peek leaves the intent in place for the get below.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    // Clicks the button, checks that the loading dialog shows until the next screen opens, and names that screen.
    public static String clickToNext(Activity activity, int button) throws InterruptedException {
        activity.findViewById(button).performClick();
        // Takes the newest dialog, so the click must show no dialog but the loading one.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        Intent next = next(activity);
        assertFalse(loading.isShowing());
        // next is null when nothing starts, which fails here with a NullPointerException.
        return next.getComponent().getClassName();
    }
}
