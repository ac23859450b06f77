/*
 * Runs the credit screen on canned campus replies and follows a course from the term list to its
 * grade detail and to a reset that needs two confirmations. The credit figures, class name and
 * term list arrive separately, so each check waits for its own view before asserting. The term
 * RecyclerView is measured and laid out by hand so its rows exist. The second test opens the reset
 * dialog on its own to check which score it shows.
 */
package com.ixlavia.learnservice;

import static com.ixlavia.learnservice.LearnTesting.CAMPUS;
import static com.ixlavia.learnservice.LearnTesting.STUDENT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.testing.StandInServer;
import com.ixlavia.learnservice.activitys.LearnCreditActivity;
import com.ixlavia.learnservice.activitys.LearnGradeDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Grades and credits of the signed-in student; a course opens its grade detail and can be reset. */
@RunWith(RobolectricTestRunner.class)
public class LearnGradeJobTest {

    @After
    public void logOut() {
        // Signing out of the shared session keeps this test's login from carrying over to the next
        // test.
        UserSession.getInstance().logout();
    }

    @Test
    public void creditsAreSummedGradesListedAndACourseOpensItsDetail() throws Exception {
        try (StandInServer server = new StandInServer()) {
            LearnTesting.login();
            server.answer(CAMPUS + "index/getHeadTeacher", "{\"msgCode\":200,\"data\":{\"BJMC\":\"19秋计算机\",\"ZYMC\":\"计算机科学\"}}");
            // Two credit rows test the summing: XF_COUNT 40 plus 30 gives the total of 70, while
            // the second row's GET_POINT of x and empty LIMIT_SCORE must leave the earned and
            // minimum figures at 30 and 76.
            server.answer(CAMPUS + "course/getCreditDetail", "{\"msgCode\":200,\"data\":["
                    + "{\"GET_POINT\":\"30\",\"XF_COUNT\":\"40\",\"LIMIT_SCORE\":\"76\"},"
                    + "{\"GET_POINT\":\"x\",\"XF_COUNT\":\"30\",\"LIMIT_SCORE\":\"\"}]}");
            // Only the current term, TERM_NAME 2, carries courses; term 1 has no TERM array, yet
            // the list must still count two terms.
            server.answer(CAMPUS + "course/gradesAndRedits", "{\"msgCode\":200,\"data\":["
                    + "{\"TERM_NAME\":\"2\",\"IS_CURRENT\":\"Y\",\"TERM\":[{\"KCMC\":\"数据结构\",\"SCORE_STATE\":\"1\",\"XF\":\"4\",\"SUM_SCORE\":\"88\",\"TEACH_PLAN_ID\":\"TP1\"}]},"
                    + "{\"TERM_NAME\":\"1\",\"IS_CURRENT\":\"N\"}]}");
            LearnCreditActivity activity = Robolectric.buildActivity(LearnCreditActivity.class).setup().get();
            TextView all = activity.findViewById(R.id.tv_all);
            // The wait is on the total label because the credit reply arrives asynchronously; the
            // asserts below assume the other two labels from that reply are set by then.
            StandInServer.waitFor(() -> "70\n总学分".equals(all.getText().toString()));

            assertEquals(STUDENT, server.request(CAMPUS + "course/gradesAndRedits").params.get("studentId"));
            assertEquals("30\n已修学分", ((TextView) activity.findViewById(R.id.tv_get)).getText().toString());
            assertEquals("76\n最低毕业学分", ((TextView) activity.findViewById(R.id.tv_lowest)).getText().toString());
            StandInServer.waitFor(() -> "19秋计算机".equals(((TextView) activity.findViewById(R.id.tv_school)).getText().toString()));

            RecyclerView terms = activity.findViewById(R.id.recyclerView);
            StandInServer.waitFor(() -> terms.getAdapter() != null && terms.getAdapter().getItemCount() == 2);
            // Without a measure and layout pass the RecyclerView creates no child views, so
            // getChildAt(0) would return null.
            terms.measure(0, 0);
            terms.layout(0, 0, 1080, 4000);
            // TERM_NAME 2 is shown inside the term heading text.
            assertEquals("第2学期", ((TextView) terms.getChildAt(0).findViewById(R.id.tv_head)).getText().toString());
            ListView courses = terms.getChildAt(0).findViewById(R.id.list);
            // A click on position 0 with no view is enough for the list's item listener to start
            // the detail screen with that course's extras.
            courses.performItemClick(null, 0, 0);
            Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(LearnGradeDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals("数据结构", detail.getStringExtra("KCMC"));
            assertEquals("88", detail.getStringExtra("SUM_SCORE"));

            // A course reset: after both dialogs' 确认 the reset is asked for that course and the last dialog closes.
            courses.getChildAt(0).findViewById(R.id.btn_reset).performClick();
            // The latest dialog is read again after this click because the first confirm puts up
            // the second dialog, which is kept to check its closing.
            ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
            Dialog confirm = ShadowDialog.getLatestDialog();
            confirm.findViewById(R.id.confirm).performClick();
            // The reset request goes out asynchronously, so the test waits for it before reading
            // its parameters.
            StandInServer.waitFor(() -> server.request(CAMPUS + "course/learningRepair") != null);
            assertEquals(STUDENT, server.request(CAMPUS + "course/learningRepair").params.get("studentId"));
            assertEquals("TP1", server.request(CAMPUS + "course/learningRepair").params.get("TEACH_PLAN_ID"));
            assertFalse(confirm.isShowing());
        }
    }

    @Test
    public void theResetDialogShowsTheCoursesTotalScore() throws Exception {
        try (StandInServer server = new StandInServer()) {
            LearnTesting.login();
            server.answer(CAMPUS + "course/gradesAndRedits", "{\"msgCode\":200,\"data\":[{\"TERM_NAME\":\"2\",\"IS_CURRENT\":\"Y\",\"TERM\":["
                    + "{\"KCMC\":\"数据结构\",\"SCORE_STATE\":\"0\",\"STUDY_SCORE\":\"40\",\"EXAM_SCORE\":\"20\",\"SUM_SCORE\":\"52\",\"TEACH_PLAN_ID\":\"TP1\"}]},"
                    + "{\"TERM_NAME\":\"1\",\"IS_CURRENT\":\"N\"}]}");
            LearnCreditActivity activity = Robolectric.buildActivity(LearnCreditActivity.class).setup().get();
            RecyclerView terms = activity.findViewById(R.id.recyclerView);
            StandInServer.waitFor(() -> terms.getAdapter() != null && terms.getAdapter().getItemCount() == 2);
            // Layout is repeated on each poll because the course ListView inside the first term
            // row gets its one child only after its data is bound.
            StandInServer.waitFor(() -> {
                terms.measure(0, 0);
                terms.layout(0, 0, 1080, 4000);
                return ((ListView) terms.getChildAt(0).findViewById(R.id.list)).getChildCount() == 1;
            });
            ListView courses = terms.getChildAt(0).findViewById(R.id.list);
            courses.getChildAt(0).findViewById(R.id.btn_reset).performClick();
            // Running the main looper's pending work lets the reset dialog show before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            // The dialog shows SUM_SCORE 52, not the 60 that STUDY_SCORE 40 plus EXAM_SCORE 20
            // would give.
            assertEquals("52", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.total_score)).getText().toString());
        }
    }
}
