package com.ixlavia.learnservice;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.testing.StandInServer;
import com.evrivio.mobile.bean.OucUserBean;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Shared steps of the learn-service (and class Q&A) job tests: a signed-in student, the next screen, texts on screen. */
public final class LearnTesting {

    public static final String STUDENT = "S2019001";
    public static final String CAMPUS = "/campus.example/api/";
    public static final String ID_NO = "110101199001011234";

    private LearnTesting() {
    }

    /** Logs a student in the way the app keeps users, so that LearnConstants carries the student. */
    public static void login() {
        UserSession.getInstance().cacheUser(new Gson().fromJson("{\"studentId\":\"" + STUDENT
                + "\",\"atid\":\"A1\",\"sid\":\"SID1\",\"username\":\"张三\",\"phone\":\"13800000000\",\"idNo\":\"" + ID_NO
                + "\",\"school_name\":\"国家开放大学实验学院\"}", OucUserBean.class));
    }

    /** The screen the app asked to open last, checked to be of the given class. */
    public static Intent nextStarted(Class<? extends Activity> type) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was opened", intent);
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            fail("opened " + intent.getComponent().getClassName() + " instead of " + type.getName());
        }
        return intent;
    }

    /** The next screen the app opens of the given class, waiting for answers that lead there. */
    public static Intent nextStartedAfterWait(Class<? extends Activity> type) throws Exception {
        Intent[] found = new Intent[1];
        StandInServer.waitFor(() -> {
            Intent intent;
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (type.getName().equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Opens the screen the app asked to open, with the app's own intent. */
    public static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type, nextStarted(type)).setup().get();
    }

    /** The texts shown on the screen, after letting a frame pass so that new rows are laid out. */
    public static List<String> screenTexts(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return texts(activity.getWindow().getDecorView());
    }

    /** Waits until the screen shows all these texts; fails with what it shows instead. */
    public static void waitForTexts(Activity activity, String... expected) throws Exception {
        List<String> wanted = Arrays.asList(expected);
        try {
            StandInServer.waitFor(() -> screenTexts(activity).containsAll(wanted));
        } catch (AssertionError e) {
            throw new AssertionError("expected " + wanted + " on screen, shown: " + screenTexts(activity));
        }
    }

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    public static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? new ArrayList<String>() : texts(dialog.getWindow().getDecorView());
    }

    /** Clicks the button of the dialog in front that shows this text. */
    public static void clickInDialog(String text) {
        shadowOf(Looper.getMainLooper()).idle();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** Clicks the shown view whose text is exactly this, once a frame has laid it out. */
    public static void click(View root, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        View view = find(root, text);
        assertNotNull("no view shows " + text, view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the list row that shows this text. */
    public static void clickRow(View root, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        View view = find(root, text);
        assertNotNull("no row shows " + text, view);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view with this id in the list row (of a RecyclerView or ListView) that shows the text. */
    public static void clickInRow(View root, String text, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        View view = find(root, text);
        assertNotNull("no row shows " + text, view);
        while (!(view.getParent() instanceof RecyclerView) && !(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        view.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
