/*
 * Follows an enrolled course from the exam list into its detail screen and through cancelling its
 * enrolment, with each exam API answered by a StandInServer. The list loads a batch and its one
 * course, and a row click starts ExamDetailActivity. The detail screen shows the course, asks for
 * classmates by recId and, after the 确认 dialog, posts a cancellation built from ids out of the
 * batch, the course and the cached user. Clicks is reset before and after each test, and
 * UserSession is logged out after it.
 */
package com.ixlavia.examservice.activitys.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.bean.OucUserBean;
import com.evrivio.mobile.testing.Clicks;
import com.evrivio.mobile.testing.StandInServer;
import com.ixlavia.examservice.R;
import com.ixlavia.examservice.activitys.exam.home.ExamHomeExamListActivity;

import java.util.concurrent.TimeUnit;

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

/** An enrolled course opened from the exam list is shown in detail and its enrolment is cancelled. */
@RunWith(RobolectricTestRunner.class)
public class ExamDetailJobTest {

    @Before
    @After
    public void clicksWork() throws Exception {
        Clicks.reset();
    }

    @After
    public void logOut() {
        UserSession.getInstance().logout();
    }

    private static final String CANCEL = "/exam-api.example/api/2/exam/cancelAppointment";
    private static final String CLASSMATES = "/exam-api.example/api/2/exam/joinClassmate";

    @Test
    public void anEnrolledCourseIsShownAndItsEnrolmentCancelled() throws Exception {
        // The cached user's sid becomes the studentId of the cancel request, checked as S600.
        OucUserBean user = new OucUserBean();
        user.setSid("S600");
        user.setAtid("A600");
        UserSession.getInstance().cacheUser(user);
        try (StandInServer server = new StandInServer()) {
            // The batch code EB6 flows through to the cancel request's examBatchCode.
            server.answer("/exam-api.example/api/2/exam/getExamBatchData",
                    "{\"infos\":[{\"status\":\"1\",\"name\":\"2026年春季考试\",\"examBatchCode\":\"EB6\"}]}");
            // This is the one course: recId R6 and examPlanId P6 are checked later in the
            // classmates and cancel requests.
            server.answer("/exam-api.example/api/2/exam/appointmentExam", "{\"data\":{\"CAN_COUNT\":\"1\"},"
                    + "\"examCourse\":[{\"courseName\":\"会计学\",\"recId\":\"R6\",\"examPlanId\":\"P6\",\"examDay\":\"5\",\"type\":\"8\"}]}");
            server.answer(CLASSMATES, "{\"list\":[]}");
            server.answer(CANCEL, "{\"msgCode\":\"200\"}");

            Activity list = Robolectric.buildActivity(ExamHomeExamListActivity.class).setup().get();
            ListView courses = list.findViewById(R.id.lv_courseListView);
            // The list fills only after both answers arrive, so the test waits for one row before
            // clicking.
            StandInServer.waitFor(() -> courses.getAdapter().getCount() == 1);
            // A null view with position 0 fires the list's item listener without a drawn row.
            courses.performItemClick(null, 0, 0);
            Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(ExamDetailActivity.class.getName(), open.getComponent().getClassName());

            Activity detail = Robolectric.buildActivity(ExamDetailActivity.class, open).setup().get();
            assertEquals("会计学", ((TextView) detail.findViewById(R.id.tv_courseName1)).getText().toString());
            // The classmates request is sent after setup, so the test waits for it before checking
            // its recId.
            StandInServer.waitFor(() -> server.request(CLASSMATES) != null);
            assertEquals("R6", server.request(CLASSMATES).params.get("recId"));

            detail.findViewById(R.id.btn_cancelBk).performClick();
            // This runs the click's queued work so the confirmation dialog exists when
            // getLatestDialog reads it.
            ShadowLooper.idleMainLooper();
            Clicks.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
            StandInServer.waitFor(() -> "取消报考成功".equals(ShadowToast.getTextOfLatestToast()));
            StandInServer.Call cancel = server.request(CANCEL);
            assertEquals("EB6", cancel.params.get("examBatchCode"));
            assertEquals("R6", cancel.params.get("recId"));
            assertEquals("P6", cancel.params.get("examPlanId"));
            assertEquals("S600", cancel.params.get("studentId"));
            // The screen finishes only after a delay that follows the success toast, and two
            // seconds of looper time covers it.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            assertTrue(detail.isFinishing());
        }
    }
}
