package com.evrivio.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.evrivio.mobile.testing.Screens.click;
import static com.evrivio.mobile.testing.Screens.nextScreen;
import static com.evrivio.mobile.testing.Screens.type;

import android.app.Activity;

import com.evrivio.mobile.activites.OucBjStudentLoginActivity;
import com.evrivio.mobile.activites.OucBjTeacherLoginActivity;
import com.evrivio.mobile.activites.OucLoginRoleSelectionActivity;
import com.evrivio.mobile.testing.StandInServer;
import com.ixlavia.androidbase.utils.PreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 2-4: choose a role, then log in as a student or a teacher. The password is AES-encrypted with the
 * placeholder key of the code, which the cipher refuses; so the click runs up to the encryption, and the
 * server's answers are then fed through each screen's own presenter, with the screen as its view.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    private static final String STUDENT_LOGIN = "/gateway.example/v1/student/login";
    private static final String TEACHER_LOGIN = "/community.example/api.php";

    @Test
    public void theRoleScreenOpensTheStudentOrTheTeacherLogin() {
        Activity roles = Robolectric.buildActivity(OucLoginRoleSelectionActivity.class).setup().get();
        click(roles.findViewById(R.id.layout_student));
        assertEquals(OucBjStudentLoginActivity.class.getName(), nextScreen());
        assertTrue(roles.isFinishing());

        roles = Robolectric.buildActivity(OucLoginRoleSelectionActivity.class).setup().get();
        click(roles.findViewById(R.id.layout_teacher));
        assertEquals(OucBjTeacherLoginActivity.class.getName(), nextScreen());
    }

    @Test
    public void aStudentLogsInAndTheSessionHoldsTheNewUser() throws Exception {
        try (StandInServer server = new StandInServer()) {
            server.answer(STUDENT_LOGIN, "{\"status\":200,\"data\":{\"uid\":\"42\",\"studentId\":\"S7\","
                    + "\"studentName\":\"王同学\",\"oauth_token\":\"t\",\"oauth_token_secret\":\"s\"}}");
            OucBjStudentLoginActivity login = Robolectric.buildActivity(OucBjStudentLoginActivity.class).setup().get();

            click(login.findViewById(R.id.txtLogin));
            assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast());
            type(login.findViewById(R.id.edt_phone), "138 0013 8000");
            click(login.findViewById(R.id.txtLogin));
            assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
            type(login.findViewById(R.id.edt_password), "secret");
            click(login.findViewById(R.id.txtLogin));
            assertEquals("13800138000", PreferencesUtils.getString(login, "last_account"));

            // What the click sends once the password is encrypted: account, cipher text and signature.
            new com.evrivio.mobile.presenter.login2.LoginPresenter(login)
                    .fetchHostAndLogin(login, "13800138000", "cipher", "1700000000", "nonce", "sig");
            StandInServer.waitFor(login::isFinishing);
            assertEquals("13800138000", server.request(STUDENT_LOGIN).params.get("userName"));
            assertEquals("cipher", server.request(STUDENT_LOGIN).params.get("password"));
            assertEquals("S7", UserSession.getInstance().getNewUser().getStudentId());
            assertTrue(MainTabConfig.isNewUser);
            assertTrue(PreferencesUtils.getBoolean(login, "LOGIN_STATUS"));
            assertFalse(PreferencesUtils.getBoolean(login, "IS_TEACHER"));
            StandInServer.waitFor(() -> server.request("/api.campus.example/api/stud/online/addOnlineRecord.json") != null);
        }
    }

    @Test
    public void aRefusedStudentLoginShowsTheServersMessageOrADefault() throws Exception {
        try (StandInServer server = new StandInServer()) {
            server.answer(STUDENT_LOGIN, "{\"status\":500,\"message\":\"账号已冻结\"}");
            OucBjStudentLoginActivity login = Robolectric.buildActivity(OucBjStudentLoginActivity.class).setup().get();
            new com.evrivio.mobile.presenter.login2.LoginPresenter(login)
                    .fetchHostAndLogin(login, "13800138000", "cipher", "1", "n", "s");
            StandInServer.waitFor(() -> "账号已冻结".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(login.isFinishing());
        }
    }

    @Test
    public void aTeacherLogsInAndIsMarkedAsTeacher() throws Exception {
        try (StandInServer server = new StandInServer()) {
            server.answer(TEACHER_LOGIN, "{\"code\":200,\"data\":{\"oauth_token\":\"t\",\"oauth_token_secret\":\"s\","
                    + "\"uid\":\"9\",\"imObj\":{},\"base_info\":{},\"user_info\":{\"uid\":\"9\",\"name\":\"李老师\"},"
                    + "\"imNewObj\":{\"teacherId\":\"T1\",\"EE_NO\":\"ee9\"}}}");
            OucBjTeacherLoginActivity login = Robolectric.buildActivity(OucBjTeacherLoginActivity.class).setup().get();

            click(login.findViewById(R.id.txtLogin));
            assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast());
            type(login.findViewById(R.id.edt_phone), "t001");
            type(login.findViewById(R.id.edt_password), "secret");
            click(login.findViewById(R.id.txtLogin));
            assertEquals("t001", PreferencesUtils.getString(login, "teacher_last_account"));

            new com.evrivio.mobile.presenter.login.LoginPresenter(login)
                    .login(login, "t001", "cipher", "1700000000", "nonce", "sig");
            StandInServer.waitFor(login::isFinishing);
            assertEquals("authorize_new_teacher", server.request(TEACHER_LOGIN).params.get("act"));
            assertEquals("t001", server.request(TEACHER_LOGIN).params.get("userName"));
            assertTrue(PreferencesUtils.getBoolean(login, "IS_TEACHER"));
            assertFalse(MainTabConfig.isNewUser);
            assertEquals("T1", UserSession.getInstance().getUserInfo().getTeacherId());
            assertFalse(UserSession.getInstance().isLoginRequired());
        }
    }

    @Before
    @After
    public void logOut() {
        UserSession.getInstance().logout();
    }
}
