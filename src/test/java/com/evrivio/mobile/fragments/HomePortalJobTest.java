/*
 * Exercises the web home screens: it opens the portal tab, the city picker and the QR screen from
 * OucMainActivity and drives the page's script bridge by reflection to check in-place loads, title
 * changes and the tab switch. webIn finds the WebView inside a container, and js calls a named
 * bridge method the way page script does, then runs what the bridge posted to the main looper. The
 * walk-into page is checked both as its own activity and as a fragment inside OucWrapperActivity,
 * which an AnimEvent on the default EventBus brings in.
 */
package com.evrivio.mobile.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evrivio.mobile.R;
import com.evrivio.mobile.activites.OucMainActivity;
import com.evrivio.mobile.activites.OucQRcodeActivity;
import com.evrivio.mobile.activites.OucSelectCityActivity;
import com.evrivio.mobile.activites.OucWalkintoEvrivioActivity;
import com.evrivio.mobile.activites.OucWrapperActivity;
import com.evrivio.mobile.event.AnimEvent;
import com.evrivio.mobile.testing.StandInServer;
import com.evrivio.mobile.testing.StudentLogin;

import java.lang.reflect.Method;
import java.util.concurrent.FutureTask;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The home tab shows the web portal for the user, picks a city and opens the QR scanner; the page's
 * script bridge switches to the study tab and loads links in place. The page opens the 'walk into the university' pages.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePortalJobTest {

    /**
     * Only the first test logs in; the other two run without a login, so logging out after them
     * has nothing to undo.
     */
    @After
    public void logOut() {
        StudentLogin.logOut();
    }

    @Test
    public void theHomeTabShowsThePortalForTheStudentAndPicksACity() throws Exception {
        StudentLogin.logInNew();
        try (StandInServer server = new StandInServer()) {
            OucMainActivity main = Robolectric.buildActivity(OucMainActivity.class).setup().get();
            main.findViewById(R.id.tab_com).performClick();
            StandInServer.waitFor(() -> main.findViewById(R.id.web_container) != null);
            WebView web = webIn(main.findViewById(R.id.web_container));
            // The portal URL carries the new student's user id, name and identity as query
            // parameters.
            assertEquals("http://video.school.example/mobileApp/hp?userId=U2020009&userName=王五&identity=student",
                    shadowOf(web).getLastLoadedUrl());

            main.findViewById(R.id.layout_city).performClick();
            // The city screen is started for a result, so its intent comes from the for-result
            // record and is handed back with receiveResult so the main screen's result handler
            // runs.
            ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
            assertEquals(OucSelectCityActivity.class.getName(), pick.intent.getComponent().getClassName());
            Activity cities = Robolectric.buildActivity(OucSelectCityActivity.class, pick.intent).setup().get();
            ListView list = cities.findViewById(R.id.city_list);
            StandInServer.waitFor(() -> list.getAdapter().getCount() > 1);
            // Builds the view for position 1 straight from the adapter and clicks its title; the
            // picker then ends with RESULT_OK, and its result intent is fed back to the main
            // screen.
            TextView second = list.getAdapter().getView(1, null, list).findViewById(R.id.title_area);
            assertEquals("鞍山", second.getText().toString());
            second.performClick();
            assertEquals(Activity.RESULT_OK, shadowOf(cities).getResultCode());
            shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(cities).getResultIntent());
            assertEquals("鞍山", ((TextView) main.findViewById(R.id.city)).getText().toString());

            main.findViewById(R.id.layout_qrcode).performClick();
            assertEquals(OucQRcodeActivity.class.getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());

            // With loadType 0 the bridge loads webUrl in the same WebView, so the last loaded URL
            // becomes the news page.
            js(web, "Phone", "postNotification", "CLIENT_OPEN_URL",
                    "{\"loadType\":0,\"webUrl\":\"http://video.school.example/mobileApp/news\",\"title\":\"新闻\"}");
            assertEquals("http://video.school.example/mobileApp/news", shadowOf(web).getLastLoadedUrl());

            // inXueYe takes no arguments; the wait covers a tab switch that lands after the main
            // looper has run.
            js(web, "Phone", "inXueYe");
            StandInServer.waitFor(() -> ((RadioGroup) main.findViewById(R.id.tab_rg_menu)).getCheckedRadioButtonId() == R.id.tab_course);
        }
    }

    @Test
    public void theWalkIntoPagesOpenWithTheirTitleAndFollowThePagesLinks() throws Exception {
        // The portal's bridge (postNotification CLIENT_OPEN_URL, loadType 1) opens the screen this way.
        OucWalkintoEvrivioActivity.start(RuntimeEnvironment.getApplication(), "http://promo.example/walk/index.html", "走进学校");
        // The intent built by start() is replayed into a real activity, which reads the URL and
        // title from it.
        Intent walk = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(OucWalkintoEvrivioActivity.class, walk).setup().get();
        assertEquals("走进学校", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());
        WebView pageWeb = webIn(page.findViewById(R.id.web_container));
        assertEquals("http://promo.example/walk/index.html", shadowOf(pageWeb).getLastLoadedUrl());

        // A link inside the walk-into pages loads in place under its own title.
        js(pageWeb, "Phone", "postNotification", "CLIENT_OPEN_URL",
                "{\"loadType\":0,\"webUrl\":\"http://promo.example/walk/history.html\",\"title\":\"校史\"}");
        assertEquals("校史", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("http://promo.example/walk/history.html", shadowOf(pageWeb).getLastLoadedUrl());
    }

    @Test
    public void theCompanyHomeAndItsWalkIntoPageLoadThePagesLinksInPlace() throws Exception {
        try (StandInServer server = new StandInServer()) {
            FragmentActivity main = Robolectric.buildActivity(OucWrapperActivity.class).setup().get();
            // Idling the main looper runs posted work so the home WebView exists before it is
            // searched.
            shadowOf(Looper.getMainLooper()).idle();
            WebView home = webIn(main.findViewById(R.id.web_container));
            js(home, "Phone", "postNotification", "CLIENT_OPEN_URL",
                    "{\"loadType\":0,\"webUrl\":\"http://promo.example/2018/main/news.html\"}");
            assertEquals("http://promo.example/2018/main/news.html", shadowOf(home).getLastLoadedUrl());

            // Posting AnimEvent 1 on the default bus is expected to bring in the walk-into
            // fragment; the idle runs that work.
            EventBus.getDefault().post(new AnimEvent(1));
            shadowOf(Looper.getMainLooper()).idle();
            View walk = null;
            // Keeps the view of the last OucWalkintoEvrivioFragment among the attached fragments.
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                walk = fragment instanceof OucWalkintoEvrivioFragment ? fragment.getView() : walk;
            }
            WebView walkWeb = webIn(walk.findViewById(R.id.web_container));
            js(walkWeb, "Phone", "postNotification", "CLIENT_OPEN_URL",
                    "{\"loadType\":0,\"webUrl\":\"http://promo.example/2018/campus/history.html\",\"title\":\"校史\"}");
            assertEquals("http://promo.example/2018/campus/history.html", shadowOf(walkWeb).getLastLoadedUrl());
            assertEquals("校史", ((TextView) walk.findViewById(R.id.tv_name)).getText().toString());
        }
    }

    /**
     * Depth-first search, the view itself included, that returns the first WebView in child order,
     * or null when the tree has none.
     */
    public static WebView webIn(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Calls the page's script bridge as the page's JavaScript does: on the WebView's "JavaBridge" thread, which has
     * no Looper; the page may be loaded only on the main thread. Then runs what the bridge posted to the main thread.
     */
    public static void js(WebView web, String name, String method, String... args) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface(name);
        assertNotNull(bridge);
        // Every bridge parameter is taken to be a String, so the method is looked up by name and
        // argument count; one with other parameter types is not found and getMethod throws.
        Class<?>[] types = new Class<?>[args.length];
        java.util.Arrays.fill(types, String.class);
        Method m = bridge.getClass().getMethod(method, types);
        // setAccessible lets the reflective call go through even when the bridge class itself is
        // not public.
        m.setAccessible(true);
        String loaded = shadowOf(web).getLastLoadedUrl();
        // The FutureTask carries the return value or the thrown exception back; get blocks until
        // the bridge returns and rethrows a failure wrapped in an ExecutionException.
        FutureTask<Object> call = new FutureTask<>(() -> m.invoke(bridge, (Object[]) args));
        new Thread(call, "JavaBridge").start();
        call.get();
        // Compared with the URL read before the call, so any load made on the bridge thread fails
        // the test.
        assertEquals("the page is loaded on the bridge thread", loaded, shadowOf(web).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
