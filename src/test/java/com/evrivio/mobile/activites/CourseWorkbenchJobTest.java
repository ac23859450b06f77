/*
 * Opens a teacher's course workbench with a course bean and a teacher type in the intent, and
 * follows it through the assignment tab to one assignment's detail. After the course tab is
 * clicked, the work-list request carries teacherType, the login user name, and the course and
 * class codes. Clicking a row starts OucJobDetalActivity with the work id, and that screen then
 * requests the figures for the work and the course and shows the total as a headcount.
 */
package com.evrivio.mobile.activites;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evrivio.mobile.R;
import com.evrivio.mobile.bean.TeacherNewCourseBean;
import com.evrivio.mobile.testing.Screens;
import com.evrivio.mobile.testing.StandInServer;
import com.evrivio.mobile.testing.TeacherLogin;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A teacher's course workbench lists the course's assignments and opens an assignment's figures. */
@RunWith(RobolectricTestRunner.class)
public class CourseWorkbenchJobTest {

    /**
     * Both endpoints answer msgCode as the string "200", not as a number.
     */
    private static final String WORKS = "/lms.example/api/oucapp/teacher/getCourseWorkList";
    private static final String DETAIL = "/lms.example/api/oucapp/teacher/getCourseWorkDetail";

    @Test
    public void theAssignmentTabListsWorksAndADetailShowsItsCounts() throws Exception {
        TeacherLogin.logIn();
        try (StandInServer server = new StandInServer()) {
            server.answer(WORKS, "{\"msgCode\":\"200\",\"data\":{\"workList\":[{\"workId\":\"W7\","
                    + "\"workName\":\"第一次作业\",\"taskName\":\"形考\"}]}}");
            server.answer(DETAIL, "{\"msgCode\":\"200\",\"data\":{\"allCount\":\"30\",\"submitRate\":\"50\","
                    + "\"correctRate\":\"20\",\"submitCount\":\"15\",\"noSubmitCount\":\"15\"}}");
            // The course bean is parsed from JSON and passed as a serialized intent extra.
            TeacherNewCourseBean course = new Gson().fromJson(
                    "{\"courseCode\":\"C1\",\"classCode\":\"K2\",\"courseName\":\"高等数学\"}", TeacherNewCourseBean.class);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), OucPublicRelationsActivity.class)
                    .putExtra("teacherCourseBean", course).putExtra("teacherType", "1");
            Activity bench = Robolectric.buildActivity(OucPublicRelationsActivity.class, intent).setup().get();
            assertEquals("高等数学", ((TextView) bench.findViewById(R.id.tv_my_school_work)).getText().toString());

            // The work-list request is awaited after the tab click rather than assumed to have
            // been sent during setup.
            Screens.click(bench.findViewById(R.id.tab_course));
            StandInServer.waitFor(() -> server.request(WORKS) != null);
            assertEquals("1", server.request(WORKS).params.get("teacherType"));
            assertEquals(TeacherLogin.USERNAME, server.request(WORKS).params.get("userName"));
            assertEquals("C1", server.request(WORKS).params.get("courseCode"));
            assertEquals("K2", server.request(WORKS).params.get("classCode"));

            // Rows appear only once the asynchronous answer is bound; the first row holds the
            // single work.
            StandInServer.waitFor(() -> ((RecyclerView) bench.findViewById(R.id.recView)).getChildCount() > 0);
            View row = ((RecyclerView) bench.findViewById(R.id.recView)).getChildAt(0);
            assertEquals("第一次作业", ((TextView) row.findViewById(R.id.tv_job_title)).getText().toString());
            Screens.click(row);
            Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(OucJobDetalActivity.class.getName(), open.getComponent().getClassName());
            assertEquals("W7", open.getStringExtra("workId"));

            Activity detail = Robolectric.buildActivity(OucJobDetalActivity.class, open).setup().get();
            StandInServer.waitFor(() -> server.request(DETAIL) != null);
            assertEquals("W7", server.request(DETAIL).params.get("workId"));
            assertEquals("C1", server.request(DETAIL).params.get("courseCode"));
            TextView all = detail.findViewById(R.id.tv_all_stu);
            // allCount "30" is shown as "(30人)", the total in parentheses with a people suffix.
            StandInServer.waitFor(() -> "(30人)".equals(all.getText().toString()));
            // The course name also reaches the detail screen, alongside the work id from the row's
            // intent.
            assertEquals("高等数学", ((TextView) detail.findViewById(R.id.tv_my_school_work)).getText().toString());
        }
    }
}
