/*
 * Walks a new student from the login's register link through the SMS code and registration screen
 * to profile completion. A StandInServer answers the SMS, register, avatar upload and profile edit
 * endpoints. The register answer's eeuid EE77 links the steps and is expected again in the upload
 * body and as the profile edit's atid. Each screen is built from the intent the previous step
 * started, and server-dependent outcomes are awaited because answers arrive asynchronously.
 */
package com.evrivio.mobile;

import static com.evrivio.mobile.testing.Screens.click;
import static com.evrivio.mobile.testing.Screens.nextStarted;
import static com.evrivio.mobile.testing.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.evrivio.mobile.activites.OucBjRegisterActivity;
import com.evrivio.mobile.activites.OucBjStudentLoginActivity;
import com.evrivio.mobile.activites.OucPerfectDataActivity;
import com.evrivio.mobile.testing.StandInServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Register by phone and SMS code from the student login, then complete the profile (avatar, nickname). */
@RunWith(RobolectricTestRunner.class)
public class RegisterJobTest {

    /**
     * Each answer is registered before the flow starts and looked up afterwards by the same
     * constant.
     */
    private static final String SMS = "/gateway.example/v1/sms/sentsms";
    private static final String REGISTER = "/www.portal.example/api/register";
    private static final String AVATAR = "/user.portal.example/member/upload/avatar";
    private static final String PROFILE = "/user.portal.example/member/edit";

    @Test
    public void aNewStudentRegistersThenSetsAvatarAndNickname() throws Exception {
        try (StandInServer server = new StandInServer()) {
            server.answer(SMS, "{\"status\":200}");
            // EE77 from this answer is expected in the later avatar and profile requests.
            server.answer(REGISTER, "{\"code\":200,\"data\":{\"eeuid\":\"EE77\"}}");
            server.answer(AVATAR, "{\"success\":true,\"data\":[\"http://user.portal.example/a.jpg\"]}");
            server.answer(PROFILE, "{\"success\":true}");

            Activity login = Robolectric.buildActivity(OucBjStudentLoginActivity.class).setup().get();
            click(login.findViewById(R.id.txtRegister));
            Intent intent = nextStarted();
            assertEquals(OucBjRegisterActivity.class.getName(), intent.getComponent().getClassName());
            Activity register = Robolectric.buildActivity(OucBjRegisterActivity.class, intent).setup().get();

            TextView getCode = register.findViewById(R.id.itv_get_code);
            // Before any send the button shows its initial label, which a successful send replaces
            // with a resend label.
            assertEquals("发送验证码", getCode.getText().toString());
            // Five digits is not a valid phone, so the format toast appears.
            type(register.findViewById(R.id.edt_phone), "12345");
            click(getCode);
            assertEquals("请填写正确的手机号码", ShadowToast.getTextOfLatestToast());
            type(register.findViewById(R.id.edt_phone), "13800138000");
            click(getCode);
            StandInServer.waitFor(() -> getCode.getText().toString().startsWith("重新发送"));
            assertEquals("13800138000", server.request(SMS).params.get("phone"));

            type(register.findViewById(R.id.edt_code), "6543");
            type(register.findViewById(R.id.edt_password), "abc123");
            type(register.findViewById(R.id.edt_confirm_password), "abc124");
            // The mismatched confirmation abc124 is refused on the screen with the
            // password_different toast, and no register request reaches the server.
            click(register.findViewById(R.id.txtRegister));
            assertEquals(register.getString(R.string.password_different), ShadowToast.getTextOfLatestToast());
            assertNull(server.request(REGISTER));
            type(register.findViewById(R.id.edt_confirm_password), "abc123");
            click(register.findViewById(R.id.txtRegister));
            // The screen finishing is the success signal, and the profile screen is the next one
            // started.
            StandInServer.waitFor(register::isFinishing);
            assertEquals("6543", server.request(REGISTER).params.get("code"));
            assertEquals("abc123", server.request(REGISTER).params.get("password"));

            intent = nextStarted();
            assertEquals(OucPerfectDataActivity.class.getName(), intent.getComponent().getClassName());
            Activity profile = Robolectric.buildActivity(OucPerfectDataActivity.class, intent).setup().get();
            click(profile.findViewById(R.id.btn_submit));
            assertEquals("请上传头像", ShadowToast.getTextOfLatestToast());

            click(profile.findViewById(R.id.woIcon));
            // The avatar tap starts a picker for a result, which the test answers itself without
            // running any picker.
            Intent picker = shadowOf(profile).getNextStartedActivityForResult().intent;
            // A real 40x40 JPEG is written so the upload has a readable file, and its path comes
            // back under select_result as a one-element list.
            File photo = new File(profile.getCacheDir(), "me.jpg");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            shadowOf(profile).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                    "select_result", new ArrayList<>(Collections.singletonList(photo.getPath()))));
            // The upload starts on its own once the picker result arrives.
            StandInServer.waitFor(() -> server.request(AVATAR) != null);

            type(profile.findViewById(R.id.et_account), "小明");
            // Submitting is refused until the uploaded avatar's address has come back.
            StandInServer.waitFor(() -> {
                // Clicking inside the poll retries the submit until one request gets through; a
                // single click could come before the avatar URL returns and be refused.
                click(profile.findViewById(R.id.btn_submit));
                return server.request(PROFILE) != null;
            });
            StandInServer.waitFor(profile::isFinishing);
            assertEquals("EE77", server.request(PROFILE).params.get("atid"));
            // EE77 travels in the upload body, not in its params, so a substring check is used.
            assertTrue(server.request(AVATAR).body.contains("EE77"));
            assertEquals("小明", server.request(PROFILE).params.get("name"));
            assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        }
    }
}
