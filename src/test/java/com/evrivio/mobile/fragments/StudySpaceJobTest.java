/*
 * Checks which study page OucMainActivity shows for each user type and how a new student's course
 * list behaves against a StandInServer answering the gateway course endpoint. An academic login
 * gets four course tabs and no new-student list, while a new login gets the counts panel, one row
 * per course, and taps that open a web course or show a dialog. The last test empties the list,
 * then makes a reload fail, with the reload set off by closing a course page.
 */
package com.evrivio.mobile.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evrivio.mobile.R;
import com.evrivio.mobile.activites.OucCustomWebActivity;
import com.evrivio.mobile.activites.OucMainActivity;
import com.evrivio.mobile.testing.StandInServer;
import com.evrivio.mobile.testing.StudentLogin;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The study tab picks its page by user type; a new student sees and opens the courses. */
@RunWith(RobolectricTestRunner.class)
public class StudySpaceJobTest {

    private static final String COURSES = "/gateway.example/v1/student/getCourseList";

    @After
    public void logOut() {
        StudentLogin.logOut();
    }

    @Test
    public void theStudyTabOfAnAcademicStudentShowsTheFourCourseTabs() throws Exception {
        StudentLogin.logIn();
        try (StandInServer server = new StandInServer()) {
            Activity main = Robolectric.buildActivity(OucMainActivity.class).setup().get();
            // The tabs are built after setup, so the test waits for course_tab before reading it.
            StandInServer.waitFor(() -> main.findViewById(R.id.course_tab) != null);

            TabLayout tabs = main.findViewById(R.id.course_tab);
            String[] titles = new String[tabs.getTabCount()];
            for (int i = 0; i < titles.length; i++) {
                // Each tab title is read from the tv_tab view inside the tab's custom view.
                titles[i] = ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_tab)).getText().toString();
            }
            assertEquals(Arrays.asList("学历提升", "职业培训", "企业培训", "行业课程"), Arrays.asList(titles));
            // A null newLearnRecycler shows the new-student page is not part of an academic
            // student's screen.
            assertEquals(null, main.findViewById(R.id.newLearnRecycler));
        }
    }

    @Test
    public void aNewStudentSeesTheCourseCountsAndOpensAnAppCourse() throws Exception {
        StudentLogin.logInNew();
        try (StandInServer server = new StandInServer()) {
            server.answer(COURSES, "{\"msgCode\":200,\"data\":{\"courseAll\":\"2\",\"courseNoStudy\":\"1\","
                    + "\"courseStudyIng\":\"\",\"courseStudyPass\":\"1\",\"courseStudyFail\":\"0\",\"courseList\":["
                    + "{\"chooseId\":\"C1\",\"courseName\":\"管理学\",\"courseUrl\":\"http://course.example/c1\","
                    + "\"isApp\":\"Y\",\"studyCount\":\"3\",\"studyPoint\":\"80\",\"studyState\":\"3\"},"
                    + "{\"chooseId\":\"C2\",\"courseName\":\"会计学\",\"isApp\":\"N\",\"studyState\":\"1\"}]}}");
            Activity main = Robolectric.buildActivity(OucMainActivity.class).setup().get();
            // Waiting first for the request and then for two adapter items separates the call
            // going out from the list being filled.
            StandInServer.waitFor(() -> server.request(COURSES) != null);
            RecyclerView list = main.findViewById(R.id.newLearnRecycler);
            StandInServer.waitFor(() -> list.getAdapter().getItemCount() >= 2);

            StandInServer.Call call = server.request(COURSES);
            assertEquals("U2020009", call.params.get("userName"));
            // Only checks that a signature was sent and is not empty.
            assertFalse(call.params.get("signature").isEmpty());
            assertEquals("2020春选课", text(main, R.id.learnClassName));
            // Counts in the order total, not studied, studying, passed and failed, expected as
            // "2", "1", "0", "1" and "0".
            assertEquals(Arrays.asList("2", "1", "0", "1", "0"), Arrays.asList(text(main, R.id.totalNum),
                    text(main, R.id.unLearnNum), text(main, R.id.learnNum), text(main, R.id.passNum), text(main, R.id.unpassNum)));
            // The first row, with studyState 3, is expected to label itself with the passed text.
            assertEquals("已通过", ((TextView) row(list, 0).findViewById(R.id.adapterLearnState)).getText().toString());

            // The isApp Y row opens OucCustomWebActivity with its courseUrl as url and its
            // chooseId; the isApp N row is expected to show the not-open dialog.
            row(list, 0).performClick();
            Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(OucCustomWebActivity.class.getName(), open.getComponent().getClassName());
            assertEquals("http://course.example/c1", open.getStringExtra("url"));
            assertEquals("C1", open.getStringExtra("chooseId"));

            row(list, 1).performClick();
            assertTrue(StudentLogin.texts(ShadowDialog.getLatestDialog()).contains("课程暂未开放"));
        }
    }

    @Test
    public void aNewStudentWithNoCoursesSeesTheEmptyPanelAndABusyServerIsReported() throws Exception {
        StudentLogin.logInNew();
        try (StandInServer server = new StandInServer()) {
            // An empty courseList is expected to show learnNoData and hide the list (GONE).
            server.answer(COURSES, "{\"msgCode\":200,\"data\":{\"courseList\":[]}}");
            Activity main = Robolectric.buildActivity(OucMainActivity.class).setup().get();
            StandInServer.waitFor(() -> main.findViewById(R.id.learnNoData) != null
                    && main.findViewById(R.id.learnNoData).getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, main.findViewById(R.id.newLearnRecycler).getVisibility());

            // The failing answer is registered before the reload so the reload's reply is the
            // msgCode 3 one.
            server.answer(COURSES, "{\"msgCode\":3,\"message\":\"x\"}");
            // Closing a course page makes the list reload.
            OucCustomWebActivity.startModuleCourseStudy(main, "http://course.example/c1", "C1", false);
            // setup then destroy runs the course page through its whole life; its closing makes
            // the list reload, and the busy toast is awaited.
            Robolectric.buildActivity(OucCustomWebActivity.class, shadowOf(main).getNextStartedActivity()).setup().destroy();
            StandInServer.waitFor(() -> "系统繁忙，请稍后再试...".equals(ShadowToast.getTextOfLatestToast()));
        }
    }

    /**
     * Same scroll-then-wait as tapCourse, because a row has no view holder until it is laid out.
     */
    private static View row(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        StandInServer.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Asserting the view exists makes a missing id fail with a clear assertion rather than a
     * NullPointerException.
     */
    private static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        assertNotNull(view);
        return view.getText().toString();
    }
}
