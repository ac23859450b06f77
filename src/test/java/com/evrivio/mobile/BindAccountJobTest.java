/*
 * Tests the phone and learning-account binding screens against a StandInServer. Each test answers
 * the SMS and bind paths, types into the screen and waits for the asynchronous reply to show. It
 * then checks the parameters the server received and the updated UserSession. The shared setup
 * logs in a student with uid 42 before each test and logs out after it; the teacher test replaces
 * that login first.
 */
package com.evrivio.mobile;

import static com.evrivio.mobile.testing.Screens.click;
import static com.evrivio.mobile.testing.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.evrivio.mobile.activites.OucBjBindLearnNetworkActivity;
import com.evrivio.mobile.activites.OucBjBindPhoneActivity;
import com.evrivio.mobile.bean.OucNewUserBean;
import com.evrivio.mobile.testing.StandInServer;
import com.evrivio.mobile.testing.StudentLogin;
import com.evrivio.mobile.testing.TeacherLogin;
import com.evrivio.mobile.widget.dialog.BindPhoneSuccessDialog;
import com.google.gson.Gson;
import com.ixlavia.androidbase.utils.ACache;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A logged-in student (or teacher) binds a phone number, then the learning-network account, by SMS code. */
@RunWith(RobolectricTestRunner.class)
public class BindAccountJobTest {

    /**
     * These are the request paths as the StandInServer records them; answers and lookups must use
     * the same strings.
     */
    private static final String SMS = "/gateway.example/v1/sms/sentsms";
    private static final String BIND_PHONE = "/gateway.example/v1/user/bindphone";
    private static final String BIND_STUDENT = "/gateway.example/v1/user/bindstudent";

    @Before
    public void logIn() {
        UserSession.getInstance().cacheNewUser(new Gson().fromJson(
                "{\"uid\":\"42\",\"studentId\":\"S7\",\"studentName\":\"王同学\"}", OucNewUserBean.class));
        // isNewUser is a static flag; setting it together with the cached user gives every test
        // the same starting login.
        MainTabConfig.isNewUser = true;
    }

    @After
    public void logOut() {
        // UserSession comes from getInstance and outlives a single test, so logging out keeps one
        // test's user from reaching the next.
        UserSession.getInstance().logout();
    }

    @Test
    public void aStudentBindsAPhoneNumber() throws Exception {
        try (StandInServer server = new StandInServer()) {
            server.answer(SMS, "{\"status\":200}");
            server.answer(BIND_PHONE, "{\"status\":200}");
            Activity bind = Robolectric.buildActivity(OucBjBindPhoneActivity.class).setup().get();

            type(bind.findViewById(R.id.edt_phone), "13800138000");
            click(bind.findViewById(R.id.itv_get_code));
            TextView getCode = bind.findViewById(R.id.itv_get_code);
            // Waiting for the countdown text gives the SMS request time to reach the server before
            // its phone parameter is read.
            StandInServer.waitFor(() -> getCode.getText().toString().endsWith("秒后重发"));
            assertEquals("13800138000", server.request(SMS).params.get("phone"));

            click(bind.findViewById(R.id.txtConfirm));
            // Confirming with an empty code only raises a toast; the code is typed afterwards.
            assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
            type(bind.findViewById(R.id.edt_code), "1357");
            click(bind.findViewById(R.id.txtConfirm));
            StandInServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof BindPhoneSuccessDialog);
            StandInServer.Call call = server.request(BIND_PHONE);
            assertEquals("42", call.params.get("uid"));
            assertEquals("13800138000", call.params.get("phone"));
            assertEquals("1357", call.params.get("code"));
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            assertTrue(StudentLogin.texts(ShadowDialog.getLatestDialog()).contains("绑定成功"));
            // On success the cached new user is marked phone-bound (1) and holds the typed number.
            assertEquals(1, UserSession.getInstance().getNewUser().getIsbind_phone());
            assertEquals("13800138000", UserSession.getInstance().getNewUser().getStudentPhone());
            // After two more seconds of virtual time, the screen is expected to have finished on
            // its own.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertTrue(bind.isFinishing());
        }
    }

    @Test
    public void aTeacherBindsAPhoneNumber() throws Exception {
        // The student login from the setup is dropped first, so the teacher login is the only
        // session.
        UserSession.getInstance().logout();
        TeacherLogin.logIn();
        try (StandInServer server = new StandInServer()) {
            // No SMS answer is set: the code is typed directly, so only the bind call is expected.
            server.answer(BIND_PHONE, "{\"status\":200}");
            Activity bind = Robolectric.buildActivity(OucBjBindPhoneActivity.class).setup().get();
            type(bind.findViewById(R.id.edt_phone), "13900139000");
            type(bind.findViewById(R.id.edt_code), "2468");
            click(bind.findViewById(R.id.txtConfirm));
            StandInServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof BindPhoneSuccessDialog);
            assertEquals(TeacherLogin.UID, server.request(BIND_PHONE).params.get("uid"));
            // For a teacher, the update lands in the user info rather than the new-user record,
            // and it is also written to ACache under OucUserInfo.
            assertEquals(1, UserSession.getInstance().getUserInfo().getIsbind_phone());
            assertEquals("13900139000", UserSession.getInstance().getUserInfo().getPhone());
            assertTrue(ACache.get(bind).getAsString("OucUserInfo").contains("13900139000"));
        }
    }

    @Test
    public void aStudentBindsTheLearningAccountAndARefusalShowsTheServersMessage() throws Exception {
        // The phone stored on the session is shown prefilled, and that is the number sent later.
        UserSession.getInstance().getNewUser().setStudentPhone("13800138000");
        try (StandInServer server = new StandInServer()) {
            server.answer(SMS, "{\"status\":200}");
            server.answer(BIND_STUDENT, "{\"status\":500,\"message\":\"学习网账号不存在\"}");
            Activity bind = Robolectric.buildActivity(OucBjBindLearnNetworkActivity.class).setup().get();
            assertEquals("13800138000", ((TextView) bind.findViewById(R.id.edt_phone)).getText().toString());

            click(bind.findViewById(R.id.itv_get_code));
            TextView getCode = bind.findViewById(R.id.itv_get_code);
            StandInServer.waitFor(() -> getCode.getText().toString().endsWith("秒后重发"));
            click(bind.findViewById(R.id.txtConfirm));
            // With no learning account typed, confirming only raises a toast.
            assertEquals("请输入学习网账号", ShadowToast.getTextOfLatestToast());

            type(bind.findViewById(R.id.studnet_phone), "2011001234567");
            type(bind.findViewById(R.id.edt_code), "8642");
            click(bind.findViewById(R.id.txtConfirm));
            // A status of 500 shows the server's own message and leaves the screen open.
            StandInServer.waitFor(() -> "学习网账号不存在".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(bind.isFinishing());

            // The same path is answered again, this time with success. The typed values stay in
            // the fields, so one more click resubmits them.
            server.answer(BIND_STUDENT, "{\"status\":200}");
            click(bind.findViewById(R.id.txtConfirm));
            StandInServer.waitFor(bind::isFinishing);
            assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
            StandInServer.Call call = server.request(BIND_STUDENT);
            // The uid comes from the session's user (42), not from a field on the screen.
            assertEquals("42", call.params.get("uid"));
            assertEquals("13800138000", call.params.get("phone"));
            assertEquals("8642", call.params.get("code"));
            assertEquals("2011001234567", call.params.get("studentUser"));
            assertEquals(1, UserSession.getInstance().getNewUser().getIsbind_student());
        }
    }
}
