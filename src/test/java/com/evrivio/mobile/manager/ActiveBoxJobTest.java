/*
 * Checks the promotion box shown after a student is known. The server answers the box list with
 * one box and also answers the login-log request. The main activity is moved to the tab_com tab,
 * and then ActiveBoxManager.start is called the way a student login calls it. The test checks the
 * parameters of the box and log requests and that a dialog shows. Its enterStudy button must start
 * OucCustomWebActivity with the box URL plus the student's query, and a request naming the box
 * must follow.
 */
package com.evrivio.mobile.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.evrivio.mobile.R;
import com.evrivio.mobile.activites.OucCustomWebActivity;
import com.evrivio.mobile.activites.OucMainActivity;
import com.evrivio.mobile.testing.Clicks;
import com.evrivio.mobile.testing.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** After login the home tab pops up its promotion box, which opens the promotion page. */
@RunWith(RobolectricTestRunner.class)
public class ActiveBoxJobTest {

    /**
     * Runs both before and after the test. A click can turn off Butterknife's shared debounce
     * flag, and a test that ends before the posted re-enable runs would leave later clicks
     * ignored.
     */
    @Before
    @After
    public void clicksWork() throws Exception {
        Clicks.reset();
    }

    private static final String BOXES = "/stats.example/activityContents";
    private static final String LOG = "/stats.example/recordUserLoginLogs";

    @Test
    public void theBoxForTheHomeTabPopsUpAndOpensItsPageWithTheStudent() throws Exception {
        try (StandInServer server = new StandInServer()) {
            server.answer(BOXES, "{\"success\":true,\"data\":{\"list\":["
                    + "{\"actiContenId\":\"B1\",\"activityType\":\"A\",\"triggerForm\":\"大图\","
                    + "\"actiUrl\":\"http://promo.example/box.html\",\"windowOpenLocation\":\"01\"}]}}");
            server.answer(LOG, "{\"success\":true}");
            OucMainActivity main = Robolectric.buildActivity(OucMainActivity.class).setup().get();
            main.findViewById(R.id.tab_com).performClick();

            // what a student login does once the user is known
            ActiveBoxManager.getInstance().start("A7", "S7", "张三", "会计");
            // Requests are answered on other threads, so the looper is idled until some dialog has
            // been shown.
            StandInServer.waitFor(() -> ShadowDialog.getLatestDialog() != null);
            StandInServer.Call load = server.request(BOXES);
            assertEquals("A7", load.params.get("atid"));
            assertEquals("S7", load.params.get("studentId"));
            assertEquals("android", load.params.get("triggerSystem"));
            assertEquals("S7", server.request(LOG).params.get("studentId"));

            Dialog box = ShadowDialog.getLatestDialog();
            assertTrue(box.isShowing());
            box.findViewById(R.id.enterStudy).performClick();
            Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull(page);
            assertEquals(OucCustomWebActivity.class.getName(), page.getComponent().getClassName());
            // Expected URL: the box's actiUrl with "?studentId=S7&atid=A7" appended, both taken
            // from the start arguments.
            assertEquals("http://promo.example/box.html?studentId=S7&atid=A7", page.getStringExtra("url"));
            // Waits for any request that carries the box id "B1" in its actiContentId parameter,
            // sent after the box page was opened.
            StandInServer.waitFor(() -> server.requests().stream().anyMatch(c -> "B1".equals(c.params.get("actiContentId"))));
        }
    }
}
