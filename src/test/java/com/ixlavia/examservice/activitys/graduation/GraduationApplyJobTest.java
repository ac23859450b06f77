/*
 * Covers the graduation home screen and the promise signed from it, with the main, upload and
 * apply APIs answered by a StandInServer. In the first test the home screen loads state 2 and
 * shows its panel with credit, photo and registration text. The delay button opens the promise,
 * which refuses to submit unsigned; once a stroke is drawn and confirmed, the apply request
 * carries the path the upload returned. The second test checks that a refresh broadcast reloads
 * the state and swaps panels. sign draws the stroke on the pad.
 */
package com.ixlavia.examservice.activitys.graduation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.bean.OucUserBean;
import com.evrivio.mobile.testing.Clicks;
import com.evrivio.mobile.testing.StandInServer;
import com.ixlavia.examservice.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The graduation home shows the student's state; the promise is signed and submitted. */
@RunWith(RobolectricTestRunner.class)
public class GraduationApplyJobTest {

    @Before
    @After
    public void clicksWork() throws Exception {
        Clicks.reset();
    }

    @After
    public void logOut() {
        UserSession.getInstance().logout();
    }

    private static final String MAIN = "/study.school.example/api/graduation/certif/main";
    private static final String UPLOAD = "/files.example/ossupload/uploadInterface.do";
    private static final String APPLY = "/study.example/api/graduation/certif/apply2";

    @Test
    public void aStudentChoosingToDelayGraduationSignsThePromiseAndItIsSubmitted() throws Exception {
        // The sid S100 is sent as studentId to both the main and the apply requests.
        OucUserBean user = new OucUserBean();
        user.setSid("S100");
        user.setAtid("A100");
        UserSession.getInstance().cacheUser(user);
        try (StandInServer server = new StandInServer()) {
            // STATE 2 selects the graduation_index_2 panel. CREDIT and CREDIT_TOTAL give
            // 已获得60/80学分, HAS_PHOTO 1 gives 已采集 and HAS_REGISTER 0 gives 未提交, while xm and xh fill
            // the promise text.
            server.answer(MAIN, "{\"data\":{\"STATE\":\"2\",\"CREDIT\":\"60\",\"CREDIT_TOTAL\":\"80\","
                    + "\"HAS_PHOTO\":\"1\",\"HAS_REGISTER\":\"0\",\"xm\":\"张三\",\"xh\":\"S100\"}}");
            // The upload answer's FILE_PATH is what the apply request must send as signature.
            server.answer(UPLOAD, "{\"resultList\":[{\"FILE_PATH\":\"sign/S100.jpg\"}]}");
            server.answer(APPLY, "{\"msgCode\":\"200\"}");

            Activity index = Robolectric.buildActivity(GraduationIndexActivity.class).setup().get();
            View panel = index.findViewById(R.id.graduation_index_2);
            // The panel's visibility marks the main answer as applied.
            StandInServer.waitFor(() -> panel.getVisibility() == View.VISIBLE);
            assertEquals("S100", server.request(MAIN).params.get("studentId"));
            assertEquals("已获得60/80学分", ((TextView) panel.findViewById(R.id.tv_grad_index_score)).getText().toString());
            assertEquals("已采集", ((TextView) index.findViewById(R.id.tv_grad_image_desc)).getText().toString());
            assertEquals("未提交", ((TextView) index.findViewById(R.id.tv_grad_register_desc)).getText().toString());

            panel.findViewById(R.id.bt_grad_delay_grad).performClick();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(GraduationPromiseActivity.class.getName(), next.getComponent().getClassName());
            Activity promise = Robolectric.buildActivity(GraduationPromiseActivity.class, next).setup().get();
            assertTrue(((TextView) promise.findViewById(R.id.tv_promise)).getText().toString().startsWith("本人张三（学号：S100）"));

            promise.findViewById(R.id.btn_confirm).performClick();
            // Confirming without a signature only shows this toast.
            assertEquals("请先签名确认", ShadowToast.getTextOfLatestToast());
            // Each idle between presses lets the queued work finish before the next click.
            ShadowLooper.idleMainLooper();
            promise.findViewById(R.id.btn_sign).performClick();
            // The sign button comes first, and the pad then receives a synthetic stroke.
            sign(promise.findViewById(R.id.sv_sign));
            ShadowLooper.idleMainLooper();
            promise.findViewById(R.id.btn_confirm).performClick();
            ShadowLooper.idleMainLooper();
            // The dialog's 确认 leads to the upload and then to the apply request.
            Clicks.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");

            StandInServer.waitFor(() -> server.request(APPLY) != null);
            StandInServer.Call apply = server.request(APPLY);
            // Choosing to delay graduation is sent as graduationState 1.
            assertEquals("1", apply.params.get("graduationState"));
            assertEquals("sign/S100.jpg", apply.params.get("signature"));
            assertEquals("S100", apply.params.get("studentId"));
            StandInServer.waitFor(() -> "提交申请成功".equals(ShadowToast.getTextOfLatestToast()));
            // The promise finishes after a delay that follows the success toast, and two seconds
            // of looper time covers it.
            ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
            assertTrue(promise.isFinishing());
        }
    }

    @Test
    public void aReloadShowsOnlyTheNewStatePanel() throws Exception {
        try (StandInServer server = new StandInServer()) {
            server.answer(MAIN, "{\"data\":{\"STATE\":\"2\",\"HAS_PHOTO\":\"1\",\"HAS_REGISTER\":\"0\"}}");

            Activity index = Robolectric.buildActivity(GraduationIndexActivity.class).setup().get();
            View choosing = index.findViewById(R.id.graduation_index_2);
            StandInServer.waitFor(() -> choosing.getVisibility() == View.VISIBLE);
            server.answer(MAIN, "{\"data\":{\"STATE\":\"4\",\"HAS_PHOTO\":\"1\",\"HAS_REGISTER\":\"0\"}}");
            // The broadcast triggers a fresh main request, which is now answered with STATE 4.
            index.sendBroadcast(new Intent("NOTIFICATION_REFRESH_GRADUATION_DETAIL"));
            View degree = index.findViewById(R.id.graduation_index_4);
            StandInServer.waitFor(() -> degree.getVisibility() == View.VISIBLE);
            // The earlier panel must be hidden and not left showing beside the new one.
            assertEquals(View.GONE, choosing.getVisibility());
        }
    }

    /**
     * All three events share the time t as both down and event time. The points run from 5,5
     * through 30,20 to 40,30, making one line inside the pad.
     */
    private static void sign(View pad) {
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 30, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 40, 30, 0));
    }
}
