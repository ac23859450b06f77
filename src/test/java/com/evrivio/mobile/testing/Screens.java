package com.evrivio.mobile.testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;

import org.robolectric.RuntimeEnvironment;

/** Small helpers for driving screens as a user does. */
public final class Screens {

    private Screens() {
    }

    /**
     * Taps a view and lets the main thread run (the app's click listeners ignore taps until it has). Robolectric
     * drops the main-thread queue between tests, so a re-enable that the click debouncer posted in an earlier test
     * may never have run; it is done here, as the time between two taps would.
     */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        enableClicks();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Turns the click debouncer's shared "enabled" flag back on, as its posted re-enable would. */
    public static void enableClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Types text into a text field. */
    public static void type(View field, String text) {
        ((TextView) field).setText(text);
    }

    /** The next screen the app started, or null. */
    public static Intent nextStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The class name of the next screen the app started, or null. */
    public static String nextScreen() {
        Intent intent = nextStarted();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The first shown view under root whose text is the given one, or null. */
    public static TextView withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
