/*
 * Drives the learn-service exam screens against a local StandInServer after LearnTesting logs a
 * student in. The exam centre requests the exam plans, picks the current one by its flag and lists
 * that plan's booked exams, and its links pass the plan's code or the whole plan on to the ticket,
 * booking and plan screens. Booking requests the subjects of a plan and books one, reporting
 * success in a dialog; the rule test covers a subject that must be retaken, one with an unpaid fee
 * and one with a score below the plan's limit. The last test searches exam points by typed name
 * after an area is chosen and checks that a point toggled off is not saved.
 */
package com.ixlavia.learnservice;

import static com.ixlavia.learnservice.LearnTesting.CAMPUS;
import static com.ixlavia.learnservice.LearnTesting.STUDENT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.testing.Screens;
import com.evrivio.mobile.testing.StandInServer;
import com.ixlavia.learnservice.activitys.LearnExamActivity;
import com.ixlavia.learnservice.activitys.LearnExamCourseActivity;
import com.ixlavia.learnservice.activitys.LearnExamOrderActivity;
import com.ixlavia.learnservice.activitys.LearnExamPlanActivity;
import com.ixlavia.learnservice.activitys.LearnExamTextItemsActivity;
import com.ixlavia.learnservice.activitys.LearnExamTicketActivity;
import com.ixlavia.learnservice.bean.LearnExamBean;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The exam centre shows the booked exams and the plans; a subject is booked, within the booking rules. */
@RunWith(RobolectricTestRunner.class)
public class LearnExamJobTest {

    /**
     * Logs out after each test, since each one logs a student in.
     */
    @After
    public void logOut() {
        UserSession.getInstance().logout();
    }

    /**
     * Two plans; only B2019 has CURRENT_FLAG "1", so it is the one the centre should use.
     */
    private static final String PLANS = "{\"msgCode\":200,\"data\":{\"PLAN_LIST\":["
            + "{\"EXAM_BATCH_CODE\":\"B2018\",\"EXAM_BATCH_NAME\":\"2018秋\",\"CURRENT_FLAG\":\"0\"},"
            + "{\"EXAM_BATCH_CODE\":\"B2019\",\"EXAM_BATCH_NAME\":\"2019春\",\"CURRENT_FLAG\":\"1\"}]}}";

    @Test
    public void examCentreShowsTheBookedExamsOfTheCurrentPlan() throws Exception {
        try (StandInServer server = new StandInServer()) {
            LearnTesting.login();
            server.answer(CAMPUS + "exam/getExamBatchData", PLANS);
            // Two booked exams: state "0" should show as waiting and state "1" as passed together
            // with its score.
            server.answer(CAMPUS + "exam/myExamData", "{\"msgCode\":200,\"data\":{\"LIST\":[{\"TERM_NAME\":\"2019春\",\"EXAMLIST\":["
                    + "{\"COURSE_NAME\":\"高等数学\",\"EXAM_STATE\":\"0\",\"KSFS_FLAG\":\"8\"},"
                    + "{\"COURSE_NAME\":\"大学英语\",\"EXAM_STATE\":\"1\",\"EXAM_SCORE\":\"81\",\"KSFS_FLAG\":\"8\"}]}]}}");
            LearnExamActivity activity = Robolectric.buildActivity(LearnExamActivity.class).setup().get();
            TextView count = activity.findViewById(R.id.exam_count);
            // The heading count equals the number of exams in the reply, 2 here.
            StandInServer.waitFor(() -> "已预约的考试（2）".equals(count.getText().toString()));

            assertEquals(STUDENT, server.request(CAMPUS + "exam/getExamBatchData").params.get("studentId"));
            // The exams are requested for the plan flagged current, B2019, not for the first plan
            // in the list.
            assertEquals("B2019", server.request(CAMPUS + "exam/myExamData").params.get("EXAM_BATCH_CODE"));
            LearnTesting.waitForTexts(activity, "高等数学", "待考试", "大学英语", "已通过", "81");

            activity.findViewById(R.id.tv_exam_ticket).performClick();
            assertEquals("B2019", LearnTesting.nextStarted(LearnExamTicketActivity.class).getStringExtra("EXAM_BATCH_CODE"));
            activity.findViewById(R.id.tv_exam_order).performClick();
            LearnExamBean plan = LearnTesting.nextStarted(LearnExamOrderActivity.class).getParcelableExtra("EXAM_PLAN");
            // The booking screen receives the whole plan object, both plans included.
            assertEquals(2, plan.getPLAN_LIST().size());

            // The exam plans: only the current plan shows its times, and folding it hides them.
            activity.findViewById(R.id.tv_exam_plan).performClick();
            Activity plans = LearnTesting.open(LearnExamPlanActivity.class);
            LearnTesting.waitForTexts(plans, "2019春", "预约考试时间");
            // Booking times show under the current plan only, so the label appears exactly once.
            assertEquals(1, Collections.frequency(LearnTesting.screenTexts(plans), "预约考试时间"));
            // Tapping the current plan's row folds it, which hides its times.
            LearnTesting.clickRow(plans.getWindow().getDecorView(), "2019春");
            assertFalse(LearnTesting.screenTexts(plans).contains("预约考试时间"));
        }
    }

    @Test
    public void aSubjectOfTheCurrentPlanIsBooked() throws Exception {
        try (StandInServer server = new StandInServer()) {
            LearnTesting.login();
            server.answer(CAMPUS + "exam/getExamBatchData", PLANS);
            // One subject of plan B2019 that is paid and not yet booked (BESPEAK_STATE "0"), so it
            // shows as waiting to book with a book button.
            server.answer(CAMPUS + "exam/appointmentExam", "{\"msgCode\":200,\"data\":{\"LIST\":[{\"TERM_NAME\":\"2019春\",\"APPOINTMENTLIST\":["
                    + "{\"COURSE_NAME\":\"高等数学\",\"COURSE_ID\":\"C7\",\"REC_ID\":\"R1\",\"TEACH_PLAN_ID\":\"T1\",\"EXAM_PLAN_ID\":\"P1\","
                    + "\"EXAM_BATCH_CODE\":\"B2019\",\"KSFS_FLAG\":\"2\",\"BESPEAK_STATE\":\"0\",\"PAY_STATE\":\"1\",\"EXAM_STATE\":\"1\"}]}]}}");
            // A result of "1" marks the booking as made.
            server.answer(CAMPUS + "exam/makeAppointment", "{\"msgCode\":200,\"data\":{\"result\":\"1\"}}");
            LearnExamOrderActivity orders = Robolectric.buildActivity(LearnExamOrderActivity.class).setup().get();
            RecyclerView plans = orders.findViewById(R.id.recyclerView);
            LearnTesting.waitForTexts(orders, "2019春");
            // The first row's booking control opens the subject list for that plan.
            plans.getChildAt(0).findViewById(R.id.tv_order_exam).performClick();

            LearnExamCourseActivity course = LearnTesting.open(LearnExamCourseActivity.class);
            LearnTesting.waitForTexts(course, "高等数学", "待预约", "预约");
            // The subject list is requested for the plan passed from the row, B2019.
            assertEquals("B2019", server.request(CAMPUS + "exam/appointmentExam").params.get("EXAM_BATCH_CODE"));
            LearnTesting.click(course.getWindow().getDecorView(), "预约");
            StandInServer.waitFor(() -> LearnTesting.dialogTexts().contains("预约考试成功"));

            // The booking sends the subject's record, teaching plan, exam plan and course ids from
            // the list reply.
            StandInServer.Call book = server.request(CAMPUS + "exam/makeAppointment");
            assertEquals(STUDENT, book.params.get("studentId"));
            assertEquals("R1", book.params.get("REC_ID"));
            assertEquals("T1", book.params.get("TEACH_PLAN_ID"));
            assertEquals("P1", book.params.get("EXAM_PLAN_ID"));
            assertEquals("C7", book.params.get("COURSE_ID"));
            assertTrue(LearnTesting.dialogTexts().contains("你已经成功预约了《高等数学》考试，请留意您的准考证打印通知或短信。"));
        }
    }

    @Test
    public void bookingStopsAtAFailedCourseAnUnpaidFeeAndALowScoreAndShowsARefusal() throws Exception {
        try (StandInServer server = new StandInServer()) {
            LearnTesting.login();
            // Three subjects, each stopped by a different rule: an EXAM_STATE of "0" asks for a
            // retake, an unpaid fee (PAY_STATE "0") sends the student to pay, and NEW_EXAM_SCORE
            // 40 below EXAM_PLAN_LIMIT 60 warns of a low score.
            server.answer(CAMPUS + "exam/appointmentExam", "{\"msgCode\":200,\"data\":{\"LIST\":[{\"TERM_NAME\":\"2019春\",\"APPOINTMENTLIST\":["
                    + "{\"COURSE_NAME\":\"大学物理\",\"REC_ID\":\"R2\",\"TEACH_PLAN_ID\":\"T2\",\"EXAM_STATE\":\"0\"},"
                    + "{\"COURSE_NAME\":\"线性代数\",\"EXAM_STATE\":\"1\",\"PAY_STATE\":\"0\",\"pay_url_app\":\"http://pay.example/makeup?c=3\"},"
                    + "{\"COURSE_NAME\":\"概率论\",\"REC_ID\":\"R4\",\"EXAM_STATE\":\"1\",\"PAY_STATE\":\"1\",\"BESPEAK_STATE\":\"0\","
                    + "\"KSFS_FLAG\":\"2\",\"NEW_EXAM_SCORE\":\"40\",\"EXAM_PLAN_LIMIT\":\"60\",\"RECORD_END\":\"2019-06-01\"}]}]}}");
            server.answer(CAMPUS + "course/learningRepair", "{\"msgCode\":200,\"data\":{\"RECRESULT\":\"1\"}}");
            // A result of "0" is a refusal; its messageInfo has to appear in the failure dialog.
            server.answer(CAMPUS + "exam/makeAppointment", "{\"msgCode\":200,\"data\":{\"result\":\"0\",\"messageInfo\":\"考位已满\"}}");
            // Opened directly with the plan's code and name, as the booking screen would pass
            // them.
            Activity course = Robolectric.buildActivity(LearnExamCourseActivity.class,
                    new Intent().putExtra("EXAM_BATCH_CODE", "B2019").putExtra("EXAM_BATCH_NAME", "2019春")).setup().get();
            View screen = course.getWindow().getDecorView();
            LearnTesting.waitForTexts(course, "大学物理", "线性代数", "缴纳补考费", "概率论");

            LearnTesting.clickInRow(screen, "大学物理", R.id.tv_check);
            LearnTesting.clickInDialog("确定重修");
            StandInServer.waitFor(() -> "重修课程成功".equals(ShadowToast.getTextOfLatestToast()));
            // The retake sends the subject's REC_ID under the name CHOOSE_ID.
            assertEquals("R2", server.request(CAMPUS + "course/learningRepair").params.get("CHOOSE_ID"));
            assertEquals("T2", server.request(CAMPUS + "course/learningRepair").params.get("TEACH_PLAN_ID"));

            // Waits until the unpaid subject's row is shown again before clicking in it.
            LearnTesting.waitForTexts(course, "线性代数");
            LearnTesting.clickInRow(screen, "线性代数", R.id.tv_check);
            LearnTesting.clickInDialog("前往缴费");
            Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Paying opens the subject's pay_url_app with an ACTION_VIEW intent instead of an
            // in-app screen.
            assertEquals(Intent.ACTION_VIEW, pay.getAction());
            assertEquals("http://pay.example/makeup?c=3", pay.getDataString());

            LearnTesting.clickInRow(screen, "概率论", R.id.tv_check);
            // The low-score subject shows a warning first; booking goes ahead only after the user
            // chooses to continue.
            assertTrue(LearnTesting.dialogTexts().contains("学习成绩过低"));
            LearnTesting.clickInDialog("继续预约");
            StandInServer.waitFor(() -> LearnTesting.dialogTexts().contains("预约考试失败"));
            assertTrue(LearnTesting.dialogTexts().contains("考位已满"));
            assertEquals("R4", server.request(CAMPUS + "exam/makeAppointment").params.get("REC_ID"));
        }
    }

    @Test
    public void anExamPointIsSearchedByTheTypedNameAndAnUncheckedPointIsNotSaved() throws Exception {
        try (StandInServer server = new StandInServer()) {
            LearnTesting.login();
            server.answer(CAMPUS + "common/queryAllArea", "{\"msgCode\":200,\"data\":{\"11\":{\"name\":\"北京市\",\"cities\":"
                    + "{\"1101\":{\"name\":\"北京市\",\"areas\":{\"110108\":\"海淀区\"}}}}}}");
            server.answer(CAMPUS + "exam/queryPointList", "{\"msgCode\":200,\"data\":{\"pageInfo\":{\"content\":[{\"EXAM_POINT_ID\":\"EP1\","
                    + "\"POINT_NAME\":\"一中考点\",\"PROVINCE_NAME\":\"北京市\",\"CITY_NAME\":\"北京市\",\"ADDRESS\":\"学院路1号\"}]}}}");
            Activity points = Robolectric.buildActivity(LearnExamTextItemsActivity.class, new Intent().putExtra("EXAM_BATCH_CODE", "B2019")
                    .putExtra("EXAM_TYPE", "8").putExtra("EXAM_NAME", "高等数学")).setup().get();
            View screen = points.getWindow().getDecorView();
            ((TextView) points.findViewById(R.id.et_name)).setText("一中");
            // The area list comes in asynchronously, so the area picker is opened and confirmed
            // again until a point search has been sent.
            StandInServer.waitFor(() -> { // the city list arrives first
                Screens.click(points.findViewById(R.id.tv_address));
                LearnTesting.clickInDialog("确定");
                return server.request(CAMPUS + "exam/queryPointList") != null;
            });
            // Each point row shows name, region (province and city joined) and address on three
            // lines.
            String row = "名称：一中考点\n区域：北京市北京市\n地址：学院路1号";
            LearnTesting.waitForTexts(points, row);
            // The search is made with the name typed in before the area was chosen.
            assertEquals("一中", server.request(CAMPUS + "exam/queryPointList").params.get("POINT_NAME"));

            // Clicking the same row twice selects it and then clears it, so no point is chosen.
            LearnTesting.clickRow(screen, row);
            LearnTesting.clickRow(screen, row);
            Screens.click(points.findViewById(R.id.btn_check));
            // With nothing chosen, the check button refuses with a toast and sends no save
            // request.
            assertEquals("请先选择考点", ShadowToast.getTextOfLatestToast());
            assertNull(server.request(CAMPUS + "exam/saveExamPointApp"));
        }
    }
}
