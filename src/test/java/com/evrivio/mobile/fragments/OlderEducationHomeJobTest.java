/*
 * Hosts OucEducationIndexNewFragment in a bare FragmentActivity with enrolment, notice and
 * head-teacher answers registered. It then checks the shown project, the project switch, the
 * notice request and list, and the first grid item's target screen. The enrolment answer uses
 * AcademicHomeJobTest.ENROLL, so both tests answer the same path.
 */
package com.evrivio.mobile.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.evrivio.mobile.R;
import com.evrivio.mobile.activites.LearnSchoolRollActivity;
import com.evrivio.mobile.testing.StandInServer;
import com.evrivio.mobile.testing.StudentLogin;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The older education home shows the enrolled projects (switchable), the notices and the function
 * grid. Nothing in the app hosts this page any more, so the test puts it into a plain fragment host.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderEducationHomeJobTest {

    private static final String NOTICES = "/study.portal.example/api/home/message/list";
    private static final String TEACHER = "/study.portal.example/api/index/getHeadTeacher";

    @After
    public void logOut() {
        StudentLogin.logOut();
    }

    @Test
    public void theProjectsNoticesAndGridOfTheStudentAreShown() throws Exception {
        StudentLogin.logIn();
        try (StandInServer server = new StandInServer()) {
            // Two enrolment entries: the first is shown on load, txt_change is expected visible
            // with two, and one click moves to the second title.
            server.answer(AcademicHomeJobTest.ENROLL, "{\"success\":true,\"data\":{\"profession\":{\"xueli\":{\"list\":["
                    + "{\"title\":\"会计学(本科)\",\"teaching_class_name\":\"2019秋会计1班\",\"student_id\":\"K7\"},"
                    + "{\"title\":\"法学(专科)\",\"teaching_class_name\":\"2018春法学2班\",\"student_id\":\"K8\"}]}}}}");
            server.answer(NOTICES, "{\"msgCode\":200,\"data\":{\"pageInfo\":{\"content\":["
                    + "{\"messageId\":\"M1\",\"infoType\":\"学籍通知\",\"infoTheme\":\"请核对学籍信息\",\"isEnabled\":\"0\",\"isStick\":\"0\"}]}}}");
            // An empty data object suffices for the head-teacher call; the test only checks that
            // it was sent with STUDENT_ID.
            server.answer(TEACHER, "{\"msgCode\":200,\"data\":{}}");
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            host.getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new OucEducationIndexNewFragment()).commitNow();
            TextView project = host.findViewById(R.id.study_course_name);
            // Waiting on the project title covers the enrolment reply; the class name from the
            // same entry is read right after.
            StandInServer.waitFor(() -> "会计学(本科)".equals(project.getText().toString()));
            assertEquals("2019秋会计1班", ((TextView) host.findViewById(R.id.class_name)).getText().toString());
            assertEquals(StudentLogin.ID_NO, server.request(AcademicHomeJobTest.ENROLL).params.get("id_card"));
            assertEquals(StudentLogin.STUDENT_ID, server.request(TEACHER).params.get("studentId"));

            View change = host.findViewById(R.id.txt_change);
            assertEquals(View.VISIBLE, change.getVisibility());
            change.performClick();
            assertEquals("法学(专科)", project.getText().toString());

            RecyclerView notices = host.findViewById(R.id.recyclerView);
            StandInServer.waitFor(() -> StudentLogin.texts(notices).contains("请核对学籍信息"));
            StandInServer.Call asked = server.request(NOTICES);
            assertEquals(StudentLogin.STUDENT_ID, asked.params.get("studentId"));
            // The notice request asks for pageSize 999 and a fixed comma-separated infoType list.
            assertEquals("999", asked.params.get("pageSize"));
            assertEquals("1,2,11,12,13,14,15,16,17,18,19,20,21", asked.params.get("infoType"));

            GridView grid = host.findViewById(R.id.study_grid);
            assertTrue(StudentLogin.texts(grid).contains("学籍"));
            // performItemClick with position 0 and the first child goes to the grid's item
            // listener, which is expected to open LearnSchoolRollActivity.
            grid.performItemClick(grid.getChildAt(0), 0, 0);
            assertEquals(LearnSchoolRollActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                    .getNextStartedActivity().getComponent().getClassName());
        }
    }
}
