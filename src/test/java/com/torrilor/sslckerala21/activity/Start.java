/*
 * Runs the app headless from its launcher. Each pass starts the activity its Intent names, then
 * prints the screen's class, every nonempty text and any web page URL. It then taps the view whose
 * text matches the next entry of the tap property, and the Intent that this tap starts drives the
 * next pass. The run ends when a tap finds no match, the entries run out or no activity is
 * started.
 */
package com.torrilor.sslckerala21.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The start (README): runs the manifest's launcher activity in Robolectric, prints each screen's
 * texts, and taps, in turn, the rows whose texts the property "tap" lists, comma-separated.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class Start {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // With tap unset, split gives one empty entry, which never matches, since empty texts are
        // skipped.
        String[] taps = System.getProperty("tap", "").split(",");
        for (int i = 0; intent != null; i++) {
            Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("== " + screen.getClass().getSimpleName());
            View row = find(screen.getWindow().getDecorView(), i < taps.length ? taps[i].trim() : null);
            if (row == null) return;
            while (!row.isClickable()) row = (View) row.getParent();
            row.performClick();
            intent = shadowOf(screen).getNextStartedActivity();
        }
    }

    /** Prints every text under view and answers the one that reads text. */
    static View find(View view, String text) {
        View found = null;
        if (view instanceof WebView) System.out.println("  web page " + ((WebView) view).getUrl());
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
            if (((TextView) view).getText().toString().equals(text)) found = view;
        }
        // The walk goes on after a match so that every text is printed. found keeps the first
        // match in depth-first order, a parent before its children.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = find(((ViewGroup) view).getChildAt(i), text);
            if (found == null) found = child;
        }
        return found;
    }
}
