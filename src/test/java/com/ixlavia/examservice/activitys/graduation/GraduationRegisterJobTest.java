/*
 * Drives the graduate registration form against a local StandInServer: the courier list is
 * requested when the second tab opens, a courier and a waybill number are filled in, and the form
 * is sent. A successful registration goes on to request tracking with the courier's code and the
 * waybill number, and reopening the tab requests tracking again and replaces the rows. The second
 * test lets the first courier request fail and checks that the menu still opens and that the list
 * loaded on a second try can be picked from it. The companyMenu helper taps the company field and
 * returns the list in the window laid on top of the activity.
 */
package com.ixlavia.examservice.activitys.graduation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.bean.OucUserBean;
import com.evrivio.mobile.testing.Clicks;
import com.evrivio.mobile.testing.ListRows;
import com.evrivio.mobile.testing.Screens;
import com.evrivio.mobile.testing.StandInServer;
import com.ixlavia.examservice.R;
import com.ixlavia.examservice.bean.ExamBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

/**
 * Nothing in the app opens the form; tested from the screen. The graduate registration form is
 * mailed with a chosen courier and waybill number, then its delivery is tracked (again on reopening).
 */
@RunWith(RobolectricTestRunner.class)
public class GraduationRegisterJobTest {

    /**
     * Runs before and after every test, so Clicks is reset at both ends of each test.
     */
    @Before
    @After
    public void clicksWork() throws Exception {
        Clicks.reset();
    }

    /**
     * Removes the cached user so the sid set in one test is not seen by the next.
     */
    @After
    public void logOut() {
        UserSession.getInstance().logout();
    }

    /**
     * Paths for the courier list, the registration and the tracking lookup; each test answers
     * these and reads back what was sent.
     */
    private static final String COURIERS = "/study.app.example/api/thesis/queryExpress";
    private static final String REGISTER = "/study.app.example/api/graduation/updateGraduationRegisterNew";
    private static final String TRACKING = "/study.app.example/api/thesis/queryLogistics";

    @Test
    public void theMailedFormIsRegisteredWithItsCourierAndThenTracked() throws Exception {
        // The sid is what arrives as studentId in every request asserted below.
        OucUserBean user = new OucUserBean();
        user.setSid("S400");
        user.setAtid("A400");
        UserSession.getInstance().cacheUser(user);
        try (StandInServer server = new StandInServer()) {
            // Two couriers, each with a display name and a code; the registration has to send both
            // for the one picked.
            server.answer(COURIERS, "{\"msgCode\":\"200\",\"data\":[{\"name\":\"顺丰速运\",\"value\":\"SF\"},"
                    + "{\"name\":\"中国邮政\",\"value\":\"EMS\"}]}");
            server.answer(REGISTER, "{\"msgCode\":\"200\"}");
            server.answer(TRACKING, "{\"msgCode\":\"200\",\"data\":[{\"context\":\"已揽收\",\"time\":\"2026-06-01 10:00\"}]}");

            Activity form = Robolectric.buildActivity(GraduationRegisterActivity.class).setup().get();
            // Opening the second tab is what sends the courier request.
            form.findViewById(R.id.rl_layout2).performClick();
            StandInServer.waitFor(() -> server.request(COURIERS) != null);
            assertEquals("S400", server.request(COURIERS).params.get("studentId"));
            // Runs the main-thread work posted while the courier reply was handled, so the menu
            // has its entries before it is used.
            ShadowLooper.idleMainLooper();

            ((EditText) form.findViewById(R.id.et_deliveryNo)).setText("SF1234567");
            // With a number typed but no courier picked, the form must refuse with a toast and
            // send nothing.
            form.findViewById(R.id.btn_register).performClick();
            assertEquals("请选择快递公司", ShadowToast.getTextOfLatestToast());
            assertNull(server.request(REGISTER));
            ShadowLooper.idleMainLooper();

            // The courier is chosen by its title; the code sent below, EMS, has to be looked up
            // from the reply by that name.
            form.onOptionsItemSelected(new RoboMenuItem().setTitle("中国邮政"));
            form.findViewById(R.id.btn_register).performClick();
            StandInServer.waitFor(() -> "登记成功".equals(ShadowToast.getTextOfLatestToast()));
            // The registration carries the courier's name, its code, the waybill number and the
            // student.
            StandInServer.Call register = server.request(REGISTER);
            assertEquals("中国邮政", register.params.get("expressCompany"));
            assertEquals("EMS", register.params.get("expressCompanyNo"));
            assertEquals("SF1234567", register.params.get("expressNumber"));
            assertEquals("S400", register.params.get("studentId"));

            // After a successful registration, tracking is asked for with the courier's code
            // rather than its display name.
            StandInServer.waitFor(() -> server.request(TRACKING) != null);
            assertEquals("EMS", server.request(TRACKING).params.get("expressCompany"));
            assertEquals("SF1234567", server.request(TRACKING).params.get("expressNumber"));

            // Reopening the tracking tab shows the latest entries once.
            ListView tracking = form.findViewById(R.id.lv_deliveryListView);
            // The first tracking reply has one entry, so the list settles at one row.
            StandInServer.waitFor(() -> tracking.getAdapter().getCount() == 1);
            // The next reply holds two entries, newest first, so item 0 is expected to be the
            // newer one.
            server.answer(TRACKING, "{\"msgCode\":\"200\",\"data\":[{\"context\":\"已签收\"},{\"context\":\"已揽收\"}]}");
            ShadowLooper.idleMainLooper();
            // Switching to the first tab and back reopens the tracking tab, which is what requests
            // tracking again.
            form.findViewById(R.id.rl_layout1).performClick();
            ShadowLooper.idleMainLooper();
            form.findViewById(R.id.rl_layout2).performClick();
            StandInServer.waitFor(() -> "已签收".equals(((ExamBean) tracking.getAdapter().getItem(0)).getTitle()));
            // Two rows and not three: the new reply replaces the old rows instead of being added
            // after them.
            assertEquals(2, tracking.getAdapter().getCount());
        }
    }

    @Test
    public void aCourierListThatArrivesOnRetryCanBePickedFromTheMenu() throws Exception {
        OucUserBean user = new OucUserBean();
        user.setSid("S400");
        UserSession.getInstance().cacheUser(user);
        try (StandInServer server = new StandInServer()) {
            // msgCode 500 makes the first courier request fail.
            server.answer(COURIERS, "{\"msgCode\":\"500\"}");

            Activity form = Robolectric.buildActivity(GraduationRegisterActivity.class).setup().get();
            form.findViewById(R.id.rl_layout2).performClick();
            StandInServer.waitFor(() -> "请求快递公司失败".equals(ShadowToast.getTextOfLatestToast()));
            // Even with no couriers loaded, tapping the field must still show a menu; companyMenu
            // asserts that one appears.
            companyMenu(form);
            form.closeOptionsMenu();

            // The user opens the form again and the couriers load this time.
            server.answer(COURIERS, "{\"msgCode\":\"200\",\"data\":[{\"name\":\"中国邮政\",\"value\":\"EMS\"}]}");
            // The second try is answered with a single courier.
            form.findViewById(R.id.rl_layout2).performClick();
            // Waits until the latest dialog has been dismissed, which marks the courier reply as
            // handled.
            StandInServer.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
            ListView menu = companyMenu(form);
            TextView courier = Screens.withText(menu, "中国邮政");
            assertNotNull("no 中国邮政 in the menu", courier);
            // The click has to go to the row that holds the text, with its position in the list,
            // as a real tap would.
            View row = ListRows.row(courier);
            menu.performItemClick(row, menu.getPositionForView(row), 0);
            ((EditText) form.findViewById(R.id.et_deliveryNo)).setText("EMS7654321");
            form.findViewById(R.id.btn_register).performClick();
            StandInServer.waitFor(() -> server.request(REGISTER) != null);
            // The code of the courier picked on the retry is what gets sent.
            assertEquals("EMS", server.request(REGISTER).params.get("expressCompanyNo"));
        }
    }

    /** Taps the company field; the menu the screen then shows. */
    private static ListView companyMenu(Activity form) {
        form.findViewById(R.id.et_deliveryCompanyName).performClick();
        // Lets the menu window be added before the window list is read.
        ShadowLooper.idleMainLooper();
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(form.getWindowManager())).getViews();
        // If the topmost window is still the activity's own decor view, no menu was shown and the
        // test fails here.
        assertNotSame("no menu shown", form.getWindow().getDecorView(), windows.get(windows.size() - 1));
        return (ListView) ((ViewGroup) windows.get(windows.size() - 1)).getChildAt(0);
    }
}
