package com.evrivio.mobile.testing;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Clicks for tests. Butterknife's click listeners share one static "enabled" flag that a click turns off
 * until a runnable posted to the main looper turns it on again; a test that ends before that runnable
 * runs leaves every later Butterknife click of the JVM ignored, so tests that click call {@link #reset}
 * before and after.
 */
public final class Clicks {

    private Clicks() {
    }

    public static void reset() throws Exception {
        Screens.enableClicks();
    }

    /** Clicks the view showing this text (e.g. a dialog button). */
    public static void click(View root, String text) {
        View view = find(root, text);
        assertNotNull("no " + text, view);
        view.performClick();
    }

    public static TextView find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
