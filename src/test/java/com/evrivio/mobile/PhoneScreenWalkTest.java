package com.evrivio.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evrivio.mobile.activites.OucBjStudentLoginActivity;
import com.evrivio.mobile.activites.OucBjTeacherLoginActivity;
import com.evrivio.mobile.activites.OucGuidingActivity;
import com.evrivio.mobile.activites.OucLoginRoleSelectionActivity;
import com.evrivio.mobile.activites.OucMainActivity;
import com.evrivio.mobile.activites.OucSplashActivity;
import com.evrivio.mobile.testing.Screens;
import com.evrivio.mobile.testing.StandInServer;
import com.evrivio.mobile.testing.StudentLogin;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Walks the app by touch on a phone of 360 by 740 dp, with native graphics, from the launcher through the guide to
 * the main screen, its tabs, the role choice and both sign-in screens, and checks on each screen that every control
 * and text shown has a size, lies on the screen and is what a touch at its centre reaches.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneScreenWalkTest {

    private static final int[] TABS = {R.id.tab_com, R.id.tab_course, R.id.tab_sns, R.id.tab_me};

    @After
    public void logOut() {
        StudentLogin.logOut();
    }

    @Test
    public void everyScreenWithinThreeTouchesOfTheStartIsUsable() throws Exception {
        try (StandInServer server = new StandInServer()) {
            Robolectric.buildActivity(OucSplashActivity.class).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            Activity guide = start(OucGuidingActivity.class);
            ViewPager pages = guide.findViewById(R.id.viewpager);
            for (int page = 0; page < pages.getAdapter().getCount(); page++) {
                pages.setCurrentItem(page);
                checkUsable(guide);
            }
            touch(guide.findViewById(R.id.btn_join));
            Activity main = start(OucMainActivity.class);
            for (int tab : TABS) {
                touch(main.findViewById(tab));
                passGuide(main);
                checkUsable(main);
            }

            // The study tab sends a user who is not signed in to the role choice.
            Activity roles = start(OucLoginRoleSelectionActivity.class);
            while (Screens.nextStarted() != null) {
                continue;
            }
            checkUsable(roles);
            touch(roles.findViewById(R.id.layout_student));
            checkUsable(start(OucBjStudentLoginActivity.class));
            touch(roles.findViewById(R.id.layout_teacher));
            checkUsable(start(OucBjTeacherLoginActivity.class));

            StudentLogin.logIn();
            main = Robolectric.buildActivity(OucMainActivity.class).setup().get();
            for (int tab : TABS) {
                touch(main.findViewById(tab));
                passGuide(main);
                checkUsable(main);
            }
        }
    }

    /** Opens the screen the app started last, which must be of the given type. */
    private static Activity start(Class<? extends Activity> type) {
        Intent intent = Screens.nextStarted();
        assertTrue("no screen was opened", intent != null);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Lets posted work and the next frames run, as the time between two touches would. */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** Touches the centre of the view on the screen, as a finger does, and fails if the view was not reached. */
    private static void touch(View view) {
        settle();
        Screens.enableClicks();
        checkReached(view);
        View root = view.getRootView();
        int[] at = centre(view);
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0], at[1], 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0], at[1], 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        settle();
    }

    /** The first-use guide lies over the whole screen until each of its pages is touched away. */
    private static void passGuide(Activity activity) {
        View guide;
        while ((guide = guide(activity.getWindow().getDecorView())) != null) {
            touch(guide);
        }
    }

    private static View guide(View view) {
        if (view.isShown() && view.getClass().getSimpleName().equals("GuideLayout")) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View guide = guide(((ViewGroup) view).getChildAt(i));
                if (guide != null) {
                    return guide;
                }
            }
        }
        return null;
    }

    private static void checkUsable(Activity activity) {
        settle();
        View root = activity.getWindow().getDecorView();
        check(root, root.getWidth(), root.getHeight(), false);
    }

    /** Each shown control and text has a size, lies on the screen (unless it scrolls into view) and takes a touch. */
    private static void check(View view, int width, int height, boolean scrolls) {
        if (!view.isShown()) {
            return;
        }
        boolean control = view.isClickable() && !(view instanceof ViewGroup && scrolls(view));
        boolean text = view instanceof TextView && ((TextView) view).getText().length() > 0;
        if (control || text) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            String name = name(view);
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                fail(name + " is 0 px: " + view.getWidth() + "x" + view.getHeight());
            }
            boolean on = at[0] >= 0 && at[1] >= 0 && at[0] + view.getWidth() <= width && at[1] + view.getHeight() <= height;
            if (!scrolls && !on) {
                fail(name + " is off the screen at " + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight());
            }
            if (control && on) {
                checkReached(view);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                check(group.getChildAt(i), width, height, scrolls || scrolls(view));
            }
        }
    }

    private static boolean scrolls(View view) {
        return view instanceof ScrollView || view instanceof HorizontalScrollView || view instanceof AbsListView
                || view instanceof ViewPager || view.getClass().getName().endsWith("RecyclerView")
                || view.getClass().getName().endsWith("NestedScrollView");
    }

    private static void checkReached(View view) {
        int[] at = centre(view);
        View reached = reached(view.getRootView(), at[0], at[1]);
        if (reached != view && !isInside(reached, view)) {
            fail(name(view) + " is covered by " + (reached == null ? "nothing that takes a touch" : name(reached)));
        }
    }

    private static int[] centre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new int[] {at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2};
    }

    /** The view that a touch at (x, y) in the parent's coordinates reaches, as Android hands touches down. */
    private static View reached(View view, int x, int y) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                int cx = x + group.getScrollX() - child.getLeft();
                int cy = y + group.getScrollY() - child.getTop();
                if (child.getVisibility() == View.VISIBLE && cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()) {
                    View found = reached(child, cx, cy);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    private static boolean isInside(View view, View ancestor) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == ancestor) {
                return true;
            }
        }
        return false;
    }

    private static String name(View view) {
        String id = view.getId() == View.NO_ID ? "" : "#" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        return view.getClass().getSimpleName() + id + text;
    }
}
