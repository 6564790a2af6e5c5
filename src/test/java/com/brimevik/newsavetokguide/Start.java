package com.brimevik.newsavetokguide;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import configserver.ConfigServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Not a test: starts the app under Robolectric with the config stand-in, from the launcher activity until
// HomeActivity opens, and prints the screen reached with its texts. Run: mvn test -Dtest=Start
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        // The server must be up before the splash starts its request.
        HttpServer server = ConfigServer.start(Utils.BASE_URL, ConfigServer.SAMPLE);
        try {
            Context context = RuntimeEnvironment.getApplication();
            Activity splash = Screens.open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
            // Follows one hop only, from the launcher activity to the screen it opens.
            Activity screen = Screens.open(Screens.next(splash));
            System.out.println("Screen: " + screen.getClass().getSimpleName());
            print(screen.getWindow().getDecorView());
        } finally {
            server.stop(0);
        }
    }

    private static void print(View view) {
        // Buttons extend TextView, so their labels print too.
        if (view instanceof TextView)
            System.out.println("  " + ((TextView) view).getText());
        // Walks the tree depth-first, children in layout order.
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }
}
