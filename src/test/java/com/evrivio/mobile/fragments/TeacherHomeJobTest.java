/*
 * Drives a teacher's course tab end to end against a StandInServer. TeacherLogin seeds the
 * session, then the server answers the role list with one role, "2", and the course list with one
 * course. The test checks the requests the tab sent and which of the two panels it shows. It also
 * checks the row it renders for the course and the screens started by tapping that row and two
 * service-grid items. The try-with-resources block keeps the server's address property set only
 * while this test runs.
 */
package com.evrivio.mobile.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.evrivio.mobile.R;
import com.evrivio.mobile.activites.OucMainActivity;
import com.evrivio.mobile.activites.OucOnLineGuideActivity;
import com.evrivio.mobile.activites.OucPublicRelationsActivity;
import com.evrivio.mobile.bean.TeacherNewCourseBean;
import com.evrivio.mobile.testing.Screens;
import com.evrivio.mobile.testing.StandInServer;
import com.evrivio.mobile.testing.TeacherLogin;
import com.ixlavia.eeim.activity.EeImContactsActivity;
import com.ixlavia.mobile.sns.extend.conversation.MessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The study tab of a logged-in teacher shows the service grid, the courses of the roles held and the activities. */
@RunWith(RobolectricTestRunner.class)
public class TeacherHomeJobTest {

    /**
     * Keys are the original host followed by the path, which is how StandInServer records and
     * answers requests; these two keys are also used to filter the recorded calls below.
     */
    private static final String TYPES = "/api.campus.example/api/teacher/space/getTeacherTypeList.json";
    private static final String COURSES = "/api.campus.example/api/teacher/space/getTeacherCourseList.json";

    @Test
    public void theTeacherTabLoadsTheCoursesOfTheFirstRoleHeldAndOpensThem() throws Exception {
        TeacherLogin.logIn();
        try (StandInServer server = new StandInServer()) {
            server.answer(TYPES, "{\"msgCode\":\"200\",\"data\":{\"typeList\":[{\"teacherType\":\"2\"}]}}");
            server.answer(COURSES, "{\"msgCode\":\"200\",\"data\":{\"courseList\":[{\"courseCode\":\"C1\","
                    + "\"courseName\":\"高等数学\",\"className\":\"一班\",\"studCount\":\"30\"}]}}");
            Activity main = Robolectric.buildActivity(OucMainActivity.class).setup().get();
            Screens.click(main.findViewById(R.id.tab_course));
            // Waits until at least two course-list requests have arrived. The last one is the
            // request whose teacherType and userName are checked below.
            StandInServer.waitFor(() -> server.request(COURSES) != null && server.requests().stream()
                    .filter(c -> c.path.equals(COURSES)).count() >= 2);

            assertEquals(TeacherLogin.USERNAME, server.request(TYPES).params.get("userName"));
            // The activities request is found by its "act" parameter rather than its path; get()
            // throws if no such request was sent.
            StandInServer.Call activities = server.requests().stream()
                    .filter(c -> "weiba_teacher_activitys_list".equals(c.params.get("act"))).findFirst().get();
            assertEquals("1", activities.params.get("page"));
            assertEquals("20", activities.params.get("count"));
            assertEquals(TeacherLogin.UID, activities.params.get("uid"));
            // reduce((a, b) -> b) keeps only the final matching call, which is the latest
            // course-list request.
            StandInServer.Call last = server.requests().stream().filter(c -> c.path.equals(COURSES))
                    .reduce((a, b) -> b).get();
            assertEquals("2", last.params.get("teacherType"));
            assertEquals(TeacherLogin.USERNAME, last.params.get("userName"));
            assertEquals(View.GONE, main.findViewById(R.id.llay_zhuchi).getVisibility());
            assertEquals(View.VISIBLE, main.findViewById(R.id.llay_zeren).getVisibility());

            RecyclerView courses = main.findViewById(R.id.recView);
            // The response is handled off the main thread and the rows are bound later, so this
            // loop idles the looper until the single course row exists.
            StandInServer.waitFor(() -> courses.getChildCount() == 1);
            View row = courses.getChildAt(0);
            assertEquals("高等数学", ((TextView) row.findViewById(R.id.tv_yangshi)).getText().toString());
            Screens.click(row);
            // getNextStartedActivity removes the intent it returns, so later checks see only
            // activities started after this one.
            Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(OucPublicRelationsActivity.class.getName(), open.getComponent().getClassName());
            assertEquals("2", open.getStringExtra("teacherType"));
            assertEquals("C1", ((TeacherNewCourseBean) open.getSerializableExtra("teacherCourseBean")).getCourseCode());

            GridView grid = main.findViewById(R.id.teacher_space_grid);
            // Clicks grid position 2 (id 2) with no view.
            grid.performItemClick(null, 2, 2);
            assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent()
                    .getClassName().equals(OucOnLineGuideActivity.class.getName()));

            grid.performItemClick(null, 0, 0); // 通讯录: the IM conversations and contacts
            // Screens.nextStarted idles the looper before taking the intent, and MessageActivity
            // is built from that intent so it gets the extras the app sent.
            Activity messages = Robolectric.buildActivity(MessageActivity.class, Screens.nextStarted()).setup().get();
            Screens.click(messages.findViewById(R.id.contact));
            assertEquals(EeImContactsActivity.class.getName(), Screens.nextScreen());
        }
    }
}
