/*
 * Tests the old single login screen and the tabbed student/teacher login against a StandInServer.
 * Each login test answers the login path, types an account and password, clicks submit, and waits
 * for the screen to finish or show its warning. It then reads the parameters the server got, plus
 * the session, preferences and IM state the login left behind. The tabbed tests give answerLogin a
 * random per-test key, the right password, and both a success body and a refusal body.
 */
package com.evrivio.mobile;

import static com.evrivio.mobile.testing.Screens.click;
import static com.evrivio.mobile.testing.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.evrivio.mobile.activites.OucLoginActivity;
import com.evrivio.mobile.activites.OucLoginTotalControlActivity;
import com.evrivio.mobile.testing.StandInServer;
import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.tencent.TIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.security.SecureRandom;

/** The legacy login screens - the single account/password login and the tabbed student/teacher login. */
@RunWith(RobolectricTestRunner.class)
public class LegacyLoginJobTest {

    private static final String LOGIN = "/www.portal.example/api/v1/user/slogin";
    /**
     * JUnit builds a new instance for each test, so the initializer below fills a fresh random key
     * every time.
     */
    private final byte[] key = new byte[32];

    {
        new SecureRandom().nextBytes(key);
    }

    /**
     * Running logout both before and after each test keeps the shared UserSession empty at every
     * test's start and end.
     */
    @Before
    @After
    public void logOut() {
        UserSession.getInstance().logout();
    }

    @Test
    public void theOldLoginCachesTheReturningStudent() throws Exception {
        try (StandInServer server = new StandInServer()) {
            // This is a success body with timeout "0", the base info, the user info and a new IM
            // object; these values are checked after the login.
            server.answer(LOGIN, "{\"success\":true,\"data\":{\"timeout\":\"0\",\"base_info\":{\"atid\":\"A5\","
                    + "\"name\":\"张同学\",\"imObj\":{}},\"userInfo\":{\"uid\":\"5\",\"phone\":\"13700137000\"},"
                    + "\"imNewObj\":{\"EE_NO\":\"ee5\"}}}");
            Activity login = Robolectric.buildActivity(OucLoginActivity.class).setup().get();
            click(login.findViewById(R.id.btn_submit));
            assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast());

            // The account is typed with a space, but the request carries it without one, so spaces
            // are stripped before sending.
            type(login.findViewById(R.id.et_account), "2011 001");
            type(login.findViewById(R.id.et_password), "pw");
            click(login.findViewById(R.id.btn_submit));
            StandInServer.waitFor(login::isFinishing);
            StandInServer.Call call = server.request(LOGIN);
            assertEquals("2011001", call.params.get("username"));
            assertEquals("pw", call.params.get("password"));
            // The user does not type sid; the screen sends android on its own.
            assertEquals("android", call.params.get("sid"));
            // The bean's imObj reports ee5, which the body carries only in imNewObj, since
            // base_info's imObj is empty.
            assertEquals("张同学", UserSession.getInstance().getDisplayName());
            assertEquals("ee5", UserSession.getInstance().getUserBean().getImObj().getEE_NO());
            assertTrue(PreferencesUtils.getBoolean(login, "LOGIN_STATUS"));
            assertEquals("A5", PreferencesUtils.getString(login, "ATID"));
        }
    }

    @Test
    public void refusedOrTimedOutLoginsShowWhy() throws Exception {
        try (StandInServer server = new StandInServer()) {
            // A refusal shows the server's message in the warning line rather than in a toast.
            server.answer(LOGIN, "{\"success\":false,\"message\":\"密码错误\"}");
            Activity login = Robolectric.buildActivity(OucLoginActivity.class).setup().get();
            TextView warning = login.findViewById(R.id.tv_warm);
            type(login.findViewById(R.id.et_account), "2011001");
            type(login.findViewById(R.id.et_password), "pw");
            click(login.findViewById(R.id.btn_submit));
            StandInServer.waitFor(() -> warning.getVisibility() == View.VISIBLE);
            assertEquals("密码错误", warning.getText().toString());

            // success true with timeout "1" is still treated as a failure: the network-error text
            // shows, the screen stays open and no login is kept.
            server.answer(LOGIN, "{\"success\":true,\"data\":{\"timeout\":\"1\"}}");
            click(login.findViewById(R.id.btn_submit));
            StandInServer.waitFor(() -> "网络异常，请重新登录".contentEquals(warning.getText()));
            assertFalse(login.isFinishing());
            assertTrue(UserSession.getInstance().isLoginRequired());
        }
    }

    @Test
    public void theTabbedLoginSwitchesBetweenTeacherAndStudent() {
        Activity login = Robolectric.buildActivity(OucLoginTotalControlActivity.class).setup().get();
        ViewPager pager = login.findViewById(R.id.pagers);
        // The tabbed screen opens on page 0, the teacher page with its txt_login button.
        assertEquals(0, pager.getCurrentItem());
        assertTrue(login.findViewById(R.id.txt_login).isShown());
        // Tapping the student label moves the pager to page 1 and swaps which indicator image is
        // visible.
        click(login.findViewById(R.id.tv_student));
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, login.findViewById(R.id.img_student).getVisibility());
        assertEquals(View.INVISIBLE, login.findViewById(R.id.img_teacher).getVisibility());
        click(login.findViewById(R.id.tv_close));
        assertTrue(login.isFinishing());
    }

    @Test
    public void theTabbedStudentLoginSignsInWithTheRightPasswordOnly() throws Exception {
        try (StandInServer server = new StandInServer()) {
            // The test expects the refusal body for pw2 and the success body for pw, the password
            // given here.
            server.answerLogin("/gateway.example/v1/student/login", key, "pw", "{\"status\":200,\"data\":{\"uid\":\"8\","
                    + "\"studentId\":\"S8\"}}", "{\"status\":500,\"message\":\"密码错误\"}");
            Activity login = Robolectric.buildActivity(OucLoginTotalControlActivity.class).setup().get();
            click(login.findViewById(R.id.tv_student));
            TextView warning = login.findViewById(R.id.tv_warm);
            type(login.findViewById(R.id.et_account), "2011008");
            type(login.findViewById(R.id.et_password), "pw2");
            click(login.findViewById(R.id.btn_submit));
            // The student page shows a refusal in its warning line, and the wait also requires
            // that line to be shown.
            StandInServer.waitFor(() -> "密码错误".contentEquals(warning.getText()) && warning.isShown());

            type(login.findViewById(R.id.et_password), "pw");
            click(login.findViewById(R.id.btn_submit));
            StandInServer.waitFor(login::isFinishing);
            assertEquals("S8", UserSession.getInstance().getNewUser().getStudentId());
            // A student login through this screen sets the static isNewUser flag.
            assertTrue(MainTabConfig.isNewUser);
        }
    }

    @Test
    public void theTabbedTeacherLoginSignsInWithTheRightPasswordOnly() throws Exception {
        try (StandInServer server = new StandInServer()) {
            server.answerLogin("/community.example/api.php", key, "pw", "{\"code\":200,\"data\":{\"uid\":\"8\","
                    + "\"imObj\":{},\"base_info\":{},\"user_info\":{\"uid\":\"8\"},\"imNewObj\":{\"IM_USERID\":\"im8\","
                    + "\"USER_SIG\":\"sig8\"}}}", "{\"code\":500,\"msg\":\"密码错误\"}");
            Activity login = Robolectric.buildActivity(OucLoginTotalControlActivity.class).setup().get();
            // The teacher page needs no tab tap; its fields are edt_account and edt_password, and
            // it submits with txt_login.
            type(login.findViewById(R.id.edt_account), "t008");
            type(login.findViewById(R.id.edt_password), "pw2");
            click(login.findViewById(R.id.txt_login));
            // Unlike the student page, the teacher page shows a refusal as a toast.
            StandInServer.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(login.isFinishing());

            type(login.findViewById(R.id.edt_password), "pw");
            click(login.findViewById(R.id.txt_login));
            StandInServer.waitFor(login::isFinishing);
            // After success the IS_TEACHER preference is set, and the IM manager is logged in as
            // im8, the IM_USERID from the body.
            assertTrue(PreferencesUtils.getBoolean(login, "IS_TEACHER"));
            assertEquals("im8", TIMManager.getInstance().getLoginUser());
        }
    }
}
