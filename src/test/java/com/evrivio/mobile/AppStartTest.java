/*
 * Drives the real start sequence under Robolectric. A splash is built, the main looper's virtual
 * clock is advanced until it finishes, and each intent it or a later screen starts is read back
 * and built into the next activity. runSplash, nextStarted and start share the main looper and the
 * application's started-activity queue, so each screen change must be followed by exactly one read
 * of that queue. visibleTexts walks the view tree to print what the main screen shows.
 */
package com.evrivio.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evrivio.mobile.activites.OucGuidingActivity;
import com.evrivio.mobile.activites.OucLoginRoleSelectionActivity;
import com.evrivio.mobile.activites.OucMainActivity;
import com.evrivio.mobile.activites.OucSplashActivity;
import com.evrivio.mobile.testing.StandInServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host, Robolectric, as a device would: the Application the manifest names, then the
 * launcher, whose splash runs on to the next screens. The README's start command runs this class; it prints
 * each screen it passes and the visible texts of the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void firstStartShowsTheGuideThenTheMainScreenWithItsFourTabs() {
        // Robolectric builds the Application the manifest names, so this checks that the app's own
        // class is wired in.
        assertTrue(RuntimeEnvironment.getApplication() instanceof OucApplication);

        Activity guide = start(runSplash());
        assertTrue(guide instanceof OucGuidingActivity);
        guide.findViewById(R.id.btn_join).performClick();

        Activity main = start(nextStarted());
        assertTrue(main instanceof OucMainActivity);
        RadioGroup tabs = main.findViewById(R.id.tab_rg_menu);
        int[] tabIds = {R.id.tab_com, R.id.tab_course, R.id.tab_sns, R.id.tab_me};
        for (int id : tabIds) {
            assertNotNull(tabs.findViewById(id));
        }
        // The first tab is the one checked right after start.
        assertEquals(R.id.tab_com, tabs.getCheckedRadioButtonId());
        System.out.println("  visible texts: " + visibleTexts(main.getWindow().getDecorView()));

        // The study tab asks a logged-out user to choose a role and log in.
        main.findViewById(R.id.tab_course).performClick();
        Activity roles = start(nextStarted());
        assertTrue(roles instanceof OucLoginRoleSelectionActivity);
    }

    @Test
    public void secondStartSkipsTheGuideOnceItWasSeen() throws Exception {
        try (StandInServer server = new StandInServer()) {
            // Robolectric gives each test a fresh application, so this start is a first start
            // again; the second start in this test must then go straight to the main screen.
            start(runSplash());
            // The start's event goes out to the statistics server.
            StandInServer.waitFor(() -> server.requests().stream().anyMatch(c -> c.path.equals("/stats.example/buriedPoint")
                    && "app_start".equals(c.params.get("buried_point"))));
            Activity second = start(runSplash());
            assertTrue(second instanceof OucMainActivity);
        }
    }

    /** Launches the launcher activity and lets its fade run out; returns the screen it opens. */
    private static Intent runSplash() {
        Activity splash = Robolectric.buildActivity(OucSplashActivity.class).setup().get();
        print(splash);
        // Advances virtual time by four seconds, enough for the splash's delayed work to run and
        // finish it, as the next assertion checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(splash.isFinishing());
        return nextStarted();
    }

    private static Intent nextStarted() {
        // Idling first runs posted work, so a startActivity queued through a Handler is recorded;
        // getNextStartedActivity then takes that intent off the queue.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was opened", intent);
        return intent;
    }

    private static Activity start(Intent intent) {
        Activity activity;
        try {
            // The class comes from the intent's component, and the intent is passed on so its
            // extras reach the new screen; a class that is not an Activity fails in asSubclass.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
        print(activity);
        return activity;
    }

    private static void print(Activity activity) {
        System.out.println("screen: " + activity.getClass().getSimpleName());
    }

    private static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        // isShown also checks ancestors, so a hidden view ends the walk for its whole subtree;
        // empty TextViews add nothing.
        if (!view.isShown()) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(visibleTexts(group.getChildAt(i)));
            }
        }
        return texts;
    }
}
