/*
 * Drives the forgot-password screen reached from the student login, against a StandInServer that
 * answers the SMS send and reset endpoints. One test walks the success path past a malformed phone
 * and a mismatched confirmation. The other makes both endpoints refuse and checks that the
 * messages land in the warning text instead of toasts. Server answers arrive asynchronously, so
 * outcomes are awaited with waitFor before asserting.
 */
package com.evrivio.mobile;

import static com.evrivio.mobile.testing.Screens.click;
import static com.evrivio.mobile.testing.Screens.nextStarted;
import static com.evrivio.mobile.testing.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.evrivio.mobile.activites.OucBjStudentLoginActivity;
import com.evrivio.mobile.activites.OucForgetPasswordActivity;
import com.evrivio.mobile.testing.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Reset the password with an SMS code, from the student login's "forgot password". */
@RunWith(RobolectricTestRunner.class)
public class PasswordResetJobTest {

    /**
     * The phone number is part of the send path, so this answer matches only a send for
     * 13800138000, the number both tests type.
     */
    private static final String SEND = "/www.portal.example/api/sms/send/13800138000";
    private static final String RESET = "/www.portal.example/slogin/password/reset";

    @Test
    public void aCodeIsSentAndThePasswordReset() throws Exception {
        try (StandInServer server = new StandInServer()) {
            server.answer(SEND, "{\"success\":true}");
            server.answer(RESET, "{\"status\":200}");
            Activity reset = open();

            // Ten digits, one short of the eleven typed later, so the format toast appears.
            type(reset.findViewById(R.id.mobile), "1380013800");
            click(reset.findViewById(R.id.send_verify_code));
            assertEquals("请输入正确格式的手机号码", ShadowToast.getTextOfLatestToast());
            type(reset.findViewById(R.id.mobile), "13800138000");
            click(reset.findViewById(R.id.send_verify_code));
            StandInServer.waitFor(() -> "验证码发送成功，请注意查收".equals(ShadowToast.getTextOfLatestToast()));
            TextView send = reset.findViewById(R.id.send_verify_code);
            // After a successful send the button switches to a resend label.
            StandInServer.waitFor(() -> send.getText().toString().startsWith("重新发送"));

            type(reset.findViewById(R.id.verify_code), "2468");
            type(reset.findViewById(R.id.password), "newpass");
            // Confirmation differs by one character; the mismatch is caught on the screen, as the
            // null reset request below shows.
            type(reset.findViewById(R.id.confirm_password), "newpas");
            click(reset.findViewById(R.id.confirm));
            assertEquals("密码不一致，请重新输入", ShadowToast.getTextOfLatestToast());
            assertNull(server.request(RESET));

            type(reset.findViewById(R.id.confirm_password), "newpass");
            click(reset.findViewById(R.id.confirm));
            // Success shows as the screen finishing, followed by the success toast.
            StandInServer.waitFor(reset::isFinishing);
            assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
            StandInServer.Call call = server.request(RESET);
            // The reset call carries the phone from the first field, the SMS code and the new
            // password.
            assertEquals("13800138000", call.params.get("phone"));
            assertEquals("2468", call.params.get("code"));
            assertEquals("newpass", call.params.get("password"));
        }
    }

    @Test
    public void refusalsAreShownOnTheScreen() throws Exception {
        try (StandInServer server = new StandInServer()) {
            // Both endpoints refuse: send reports success false, and reset returns status 400 with
            // a message.
            server.answer(SEND, "{\"success\":false}");
            server.answer(RESET, "{\"status\":400,\"message\":\"验证码错误\"}");
            Activity reset = open();
            // Refusals show in this warning view, so it is read instead of the latest toast.
            TextView warning = reset.findViewById(R.id.tv_warm);

            type(reset.findViewById(R.id.mobile), "13800138000");
            click(reset.findViewById(R.id.send_verify_code));
            StandInServer.waitFor(() -> "验证码发送失败,请点击重新发送".contentEquals(warning.getText()));

            type(reset.findViewById(R.id.verify_code), "1111");
            type(reset.findViewById(R.id.password), "p");
            type(reset.findViewById(R.id.confirm_password), "p");
            click(reset.findViewById(R.id.confirm));
            StandInServer.waitFor(() -> "验证码错误".contentEquals(warning.getText()));
            // A refused reset keeps the screen open.
            assertFalse(reset.isFinishing());
        }
    }

    /**
     * Builds the reset screen from the intent that the login's forgot-password link started, after
     * checking that it targets the reset screen, so the screen gets whatever extras the link put
     * in.
     */
    private static Activity open() {
        Activity login = Robolectric.buildActivity(OucBjStudentLoginActivity.class).setup().get();
        click(login.findViewById(R.id.txtForgetPassword));
        Intent intent = nextStarted();
        assertEquals(OucForgetPasswordActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(OucForgetPasswordActivity.class, intent).setup().get();
    }
}
