/*
 * Checks the exam list screen built directly from its class. The screen asks for exam batches,
 * then for the enrolled courses of the batch it got, and shows counts, a title and course rows
 * from those answers. The first test follows 报考 to course choosing and checks the batch and course
 * data handed over in the intent. The other tests cover a row's exam-time text, the empty state
 * where the plan button starts nothing, and picking an exam point on ExamSchoolModifyActivity
 * through the result of the chooser it starts. Clicks is reset around each test and UserSession is
 * logged out after it.
 */
package com.ixlavia.examservice.activitys.exam.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
import com.ixlavia.examservice.activitys.exam.ExamCourseChooseListActivity;
import com.ixlavia.examservice.activitys.exam.ExamSchoolModifyActivity;
import com.ixlavia.examservice.bean.ExamBean;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Nothing in the app opens the exam list; tested from that screen. The open exam batch shows the
 * student's enrolled courses and counts, and 报考 goes on to choosing courses.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamEnrolJobTest {

    @Before
    @After
    public void clicksWork() throws Exception {
        Clicks.reset();
    }

    @After
    public void logOut() {
        UserSession.getInstance().logout();
    }

    private static final String BATCHES = "/exam-api.example/api/2/exam/getExamBatchData";
    private static final String ENROLLED = "/exam-api.example/api/2/exam/appointmentExam";

    @Test
    public void theOpenBatchShowsTheEnrolledCoursesAndLeadsOnToEnrol() throws Exception {
        // The cached sid S300 is sent as studentId on both the batches and the enrolled requests.
        OucUserBean user = new OucUserBean();
        user.setSid("S300");
        user.setAtid("A300");
        UserSession.getInstance().cacheUser(user);
        try (StandInServer server = new StandInServer()) {
            // EB1 is both the enrolled request's examBatchCode and the batch carried in the choose
            // intent.
            server.answer(BATCHES, "{\"infos\":[{\"status\":\"1\",\"name\":\"2026年春季考试\","
                    + "\"examBatchCode\":\"EB1\",\"bookEnd\":\"2026-05-01\",\"endDay\":\"12\"}]}");
            // CAN_COUNT 2 becomes tv_kbkCount, and MAX_COUNT 4 fills the 每学期最多报考4门课程 line. The
            // other counts are sent but not checked.
            server.answer(ENROLLED, "{\"data\":{\"ALREADY_COUNT\":\"1\",\"CAN_COUNT\":\"2\",\"MAX_COUNT\":\"4\","
                    + "\"PENDING_COUNT\":\"1\"},\"examCourse\":[{\"courseName\":\"高等数学\",\"typeName\":\"笔试\"}]}");

            Activity screen = Robolectric.buildActivity(ExamHomeExamListActivity.class).setup().get();
            TextView canEnrol = screen.findViewById(R.id.tv_kbkCount);
            // The header is bound only after both answers arrive, so non-empty count text marks
            // the load as done.
            StandInServer.waitFor(() -> canEnrol.getText().length() > 0);
            assertEquals("S300", server.request(BATCHES).params.get("studentId"));
            assertEquals("S300", server.request(ENROLLED).params.get("studentId"));
            assertEquals("EB1", server.request(ENROLLED).params.get("examBatchCode"));
            assertEquals("2", canEnrol.getText().toString());
            assertEquals("每学期最多报考4门课程", ((TextView) screen.findViewById(R.id.tv_maxCount)).getText().toString());
            assertEquals("2026年春季考试", ((TextView) screen.findViewById(R.id.tv_examTitle)).getText().toString());
            assertEquals("已报考课程", ((TextView) screen.findViewById(R.id.tv_bkText)).getText().toString());
            ListView courses = screen.findViewById(R.id.lv_courseListView);
            assertEquals(1, courses.getAdapter().getCount());
            assertEquals("高等数学", ((ExamBean) courses.getAdapter().getItem(0)).getCourseName());

            // 报考 starts ExamCourseChooseListActivity with the batch as the serializable exam extra
            // and the course data under courseDataBean.
            screen.findViewById(R.id.btn_bk).performClick();
            Intent choose = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(ExamCourseChooseListActivity.class.getName(), choose.getComponent().getClassName());
            assertEquals("EB1", ((ExamBean) choose.getSerializableExtra("exam")).getExamBatchCode());
            assertTrue(choose.hasExtra("courseDataBean"));
        }
    }

    @Test
    public void anEnrolledCourseRowShowsItsExamTime() throws Exception {
        try (StandInServer server = new StandInServer()) {
            server.answer(BATCHES, "{\"infos\":[{\"status\":\"1\",\"name\":\"2026年春季考试\",\"examBatchCode\":\"EB1\"}]}");
            // This course has start and end times, which the row joins as 考试时间：start - end.
            server.answer(ENROLLED, "{\"examCourse\":[{\"courseName\":\"高等数学\","
                    + "\"examSt\":\"2026-06-01 09:00\",\"examEnd\":\"2026-06-01 11:00\"}]}");

            Activity screen = Robolectric.buildActivity(ExamHomeExamListActivity.class).setup().get();
            ListView courses = screen.findViewById(R.id.lv_courseListView);
            StandInServer.waitFor(() -> courses.getAdapter().getCount() == 1);
            // getView with no recycled view builds the row straight from the adapter, so its text
            // can be read without laying out the list.
            TextView time = courses.getAdapter().getView(0, null, courses).findViewById(R.id.tv_courseTime);
            assertEquals("考试时间：2026-06-01 09:00 - 2026-06-01 11:00", time.getText().toString());
        }
    }

    @Test
    public void withNoExamsThePlanButtonOpensNothing() throws Exception {
        try (StandInServer server = new StandInServer()) {
            server.answer(BATCHES, "{\"infos\":[]}");

            Activity screen = Robolectric.buildActivity(ExamHomeExamListActivity.class).setup().get();
            TextView enrolled = screen.findViewById(R.id.tv_bkText);
            StandInServer.waitFor(() -> "暂无报考课程".equals(enrolled.getText().toString()));
            screen.findViewById(R.id.btn_examPlan).performClick();
            // With no batch, the plan button must start no activity at all.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        }
    }

    @Test
    public void aMachineExamPointIsPickedForMachineExamCoursesOnly() throws Exception {
        try (StandInServer server = new StandInServer()) {
            // The exam point list comes back empty, yet the list below shows one row, matching the
            // single course passed in the intent.
            server.answer("/exams.example/api/2/exam/myExamPoint", "{\"examPoint\":[]}");
            ExamBean exam = new ExamBean();
            exam.setExamBatchCode("EB1");
            ExamBean course = new ExamBean();
            // Type 11 is passed on to the point chooser as its EXAM_TYPE extra.
            course.setType("11");
            Intent open = new Intent(RuntimeEnvironment.getApplication(), ExamSchoolModifyActivity.class)
                    .putExtra("exam", exam).putExtra("appointmentCourses", new ArrayList<>(Collections.singletonList(course)));

            Activity points = Robolectric.buildActivity(ExamSchoolModifyActivity.class, open).setup().get();
            ListView slots = points.findViewById(R.id.dataListView);
            StandInServer.waitFor(() -> slots.getAdapter().getCount() == 1);
            slots.getAdapter().getView(0, null, slots).findViewById(R.id.bt_examSchoolModify).performClick();
            // The chooser is started for a result, so the choice returns through receiveResult and
            // not through a new screen.
            ShadowActivity.IntentForResult choose = shadowOf(points).getNextStartedActivityForResult();
            assertEquals("11", choose.intent.getStringExtra("EXAM_TYPE"));
            ExamBean picked = new ExamBean();
            picked.setPOINT_NAME("第一机考考点");
            // The result holds the picked point under chooseKD with the same EXAM_TYPE, and the
            // row's item takes its POINT_NAME.
            shadowOf(points).receiveResult(choose.intent, Activity.RESULT_OK,
                    new Intent().putExtra("chooseKD", picked).putExtra("EXAM_TYPE", "11"));
            assertEquals("第一机考考点", ((ExamBean) slots.getAdapter().getItem(0)).getPOINT_NAME());
        }
    }
}
