/*
 * Drives the role-selection screen and both login screens under Robolectric against a local
 * StandInServer, whose login answer is set up with the per-test key, the password "secret", a
 * success body and a failure body. Each login test first checks the empty-field toasts, then a
 * wrong password that must leave the screen open, then the right one. After that it inspects the
 * recorded request, the saved preferences and the shared UserSession. logOut runs before and after
 * every test so session state from one login does not reach the next.
 */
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
import com.tencent.TIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.security.SecureRandom;

/** Choose a role, then log in as a student or a teacher with the password that the server's key decrypts. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    /**
     * Each path is used both to register the answer and to look up the recorded request
     * afterwards, so the two uses must match.
     */
    private static final String STUDENT_LOGIN = "/gateway.example/v1/student/login";
    private static final String TEACHER_LOGIN = "/community.example/api.php";
    /**
     * JUnit 4 builds a new instance for each test method, so every test gets its own 32 random
     * bytes, filled by the initializer below before any test reads them.
     */
    private final byte[] key = new byte[32];

    {
        new SecureRandom().nextBytes(key);
    }

    /**
     * Clicking the student tile must start the student login and finish the role screen; a second,
     * freshly built role screen is used for the teacher tile instead of the finishing one.
     */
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
    public void aStudentLogsInWithTheRightPasswordOnly() throws Exception {
        try (StandInServer server = new StandInServer()) {
            // The failure body carries status 500 and the message that must appear as a toast when
            // the password is refused.
            server.answerLogin(STUDENT_LOGIN, key, "secret", "{\"status\":200,\"data\":{\"uid\":\"42\","
                    + "\"studentId\":\"S7\",\"studentName\":\"王同学\",\"oauth_token\":\"t\",\"oauth_token_secret\":\"s\"}}",
                    "{\"status\":500,\"message\":\"密码错误\"}");
            OucBjStudentLoginActivity login = Robolectric.buildActivity(OucBjStudentLoginActivity.class).setup().get();

            // Empty account is reported before empty password, and both checks answer at once
            // without waiting for the server.
            click(login.findViewById(R.id.txtLogin));
            assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast());
            // Typed with spaces so the later asserts show them stripped: "138 0013 8000" is sent
            // as userName and saved as last_account as "13800138000".
            type(login.findViewById(R.id.edt_phone), "138 0013 8000");
            click(login.findViewById(R.id.txtLogin));
            assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
            type(login.findViewById(R.id.edt_password), "secrets");
            click(login.findViewById(R.id.txtLogin));
            // The answer arrives asynchronously, so the test polls for the server's failure
            // message as a toast instead of asserting at once.
            StandInServer.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(login.isFinishing());

            type(login.findViewById(R.id.edt_password), "secret");
            click(login.findViewById(R.id.txtLogin));
            // The screen finishing is the success signal; every assert below depends on the login
            // having completed.
            StandInServer.waitFor(login::isFinishing);
            assertEquals("13800138000", server.request(STUDENT_LOGIN).params.get("userName"));
            assertEquals("13800138000", PreferencesUtils.getString(login, "last_account"));
            // The student path stores a new-user bean in UserSession and sets
            // MainTabConfig.isNewUser, while the teacher path leaves it false.
            assertEquals("S7", UserSession.getInstance().getNewUser().getStudentId());
            assertTrue(MainTabConfig.isNewUser);
            assertTrue(PreferencesUtils.getBoolean(login, "LOGIN_STATUS"));
            assertFalse(PreferencesUtils.getBoolean(login, "IS_TEACHER"));
            // The online-record request is sent after login and may land later, so it is awaited
            // rather than asserted directly.
            StandInServer.waitFor(() -> server.request("/api.campus.example/api/stud/online/addOnlineRecord.json") != null);
        }
    }

    @Test
    public void aTeacherLogsInWithTheRightPasswordOnlyAndIsMarkedAsTeacher() throws Exception {
        try (StandInServer server = new StandInServer()) {
            // The teacher answer uses code and msg instead of status and message, and nests
            // teacherId and IM_USERID under imNewObj; those two are what the asserts below check.
            server.answerLogin(TEACHER_LOGIN, key, "secret", "{\"code\":200,\"data\":{\"oauth_token\":\"t\","
                    + "\"oauth_token_secret\":\"s\",\"uid\":\"9\",\"imObj\":{},\"base_info\":{},\"user_info\":{\"uid\":\"9\","
                    + "\"name\":\"李老师\"},\"imNewObj\":{\"teacherId\":\"T1\",\"EE_NO\":\"ee9\",\"IM_USERID\":\"im9\","
                    + "\"USER_SIG\":\"sig9\"}}}", "{\"code\":500,\"msg\":\"密码错误\"}");
            OucBjTeacherLoginActivity login = Robolectric.buildActivity(OucBjTeacherLoginActivity.class).setup().get();

            click(login.findViewById(R.id.txtLogin));
            assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast());
            // Unlike the student test, the empty-password toast is not checked; both fields are
            // filled before the next click.
            type(login.findViewById(R.id.edt_phone), "t001");
            type(login.findViewById(R.id.edt_password), "secrets");
            click(login.findViewById(R.id.txtLogin));
            StandInServer.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(login.isFinishing());

            type(login.findViewById(R.id.edt_password), "secret");
            click(login.findViewById(R.id.txtLogin));
            StandInServer.waitFor(login::isFinishing);
            // The act parameter is what marks this request as a teacher login.
            assertEquals("authorize_new_teacher", server.request(TEACHER_LOGIN).params.get("act"));
            assertEquals("t001", server.request(TEACHER_LOGIN).params.get("userName"));
            // Teacher logins save the account under their own key, apart from the student's
            // last_account.
            assertEquals("t001", PreferencesUtils.getString(login, "teacher_last_account"));
            assertTrue(PreferencesUtils.getBoolean(login, "IS_TEACHER"));
            assertFalse(MainTabConfig.isNewUser);
            assertEquals("T1", UserSession.getInstance().getUserInfo().getTeacherId());
            // Login no longer required and the IM login user set to im9 show that the session and
            // the IM login both completed.
            assertFalse(UserSession.getInstance().isLoginRequired());
            assertEquals("im9", TIMManager.getInstance().getLoginUser());
        }
    }

    /**
     * Annotated both Before and After, so logout is also called when nobody is logged in, and a
     * failed test cannot leave a session behind.
     */
    @Before
    @After
    public void logOut() {
        UserSession.getInstance().logout();
    }
}
