package com.evrivio.mobile.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.bean.OucUserBean;
import com.evrivio.mobile.testing.Clicks;
import com.evrivio.mobile.testing.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Nothing starts the exam service screen; tested from the screen. The current batch's pending
 * bookings are counted and listed, and an unpaid one opens the check screen to pay.
 */
@RunWith(RobolectricTestRunner.class)
public class OldExamBookingJobTest {

    @Before
    @After
    public void clicksWork() throws Exception {
        Clicks.reset();
    }

    /**
     * The cached user lives in a process-wide singleton, so it is dropped after each test.
     */
    @After
    public void logOut() {
        UserSession.getInstance().logout();
    }

    private static final String BATCHES = "/study.portal.example/api/exam/getExamBatchData";
    private static final String BOOKINGS = "/study.portal.example/api/exam/appointmentExam";

    @Test
    public void theCurrentBatchsBookingsAreCountedAndAnUnpaidOneOpensToPay() throws Exception {
        OucUserBean user = new OucUserBean();
        user.setSid("S200");
        user.setStudentId("S200");
        user.setAtid("A200");
        UserSession.getInstance().cacheUser(user);
        try (StandInServer server = new StandInServer()) {
            // Only the second entry has CURRENT_FLAG "1", so B2 must reach the bookings request
            // rather than B1, which is listed first.
            server.answer(BATCHES, "{\"msgCode\":200,\"data\":{\"PLAN_LIST\":["
                    + "{\"CURRENT_FLAG\":\"0\",\"EXAM_BATCH_CODE\":\"B1\"},{\"CURRENT_FLAG\":\"1\",\"EXAM_BATCH_CODE\":\"B2\"}]}}");
            // PENDING_APPOINTMENT 1 and ALREADY_COUNT 2 show as "1/2" on both the written and
            // online texts, and DKS_COUNT 3 fills the pending-exam text. The first course has
            // PAY_STATE "0", and it is the one clicked later.
            server.answer(BOOKINGS, "{\"msgCode\":200,\"data\":{\"PENDING_APPOINTMENT\":\"1\",\"ALREADY_COUNT\":\"2\","
                    + "\"DKS_COUNT\":\"3\",\"LIST\":[{\"TERM_NAME\":\"2026春\",\"APPOINTMENTLIST\":["
                    + "{\"COURSE_NAME\":\"高等数学\",\"EXAM_STYLE\":\"8\",\"PAY_STATE\":\"0\",\"BESPEAK_STATE\":\"1\"},"
                    + "{\"COURSE_NAME\":\"大学英语\",\"EXAM_STYLE\":\"网考\",\"PAY_STATE\":\"1\",\"BESPEAK_STATE\":\"1\"}]}]}}");

            Activity screen = Robolectric.buildActivity(OucExemActivity.class).setup().get();
            TextView written = screen.findViewById(R.id.tv_write);
            // tv_write stays empty until the bookings answer is shown, so both request checks
            // below come after both calls.
            StandInServer.waitFor(() -> written.getText().length() > 0);
            assertEquals("S200", server.request(BATCHES).params.get("studentId"));
            assertEquals("B2", server.request(BOOKINGS).params.get("EXAM_BATCH_CODE"));
            assertEquals("1/2\n笔试科目", written.getText().toString());
            assertEquals("1/2\n网考科目", ((TextView) screen.findViewById(R.id.tv_wed)).getText().toString());
            assertEquals("3\n待考试科目", ((TextView) screen.findViewById(R.id.tv_term_subject)).getText().toString());

            RecyclerView terms = screen.findViewById(R.id.recyclerViewText);
            // The adapter can still be null before the data arrives. layOut must give exactly 1
            // row, because the answer has one term.
            StandInServer.waitFor(() -> terms.getAdapter() != null && NearbyPlacesJobTest.layOut(terms) == 1);
            View term = terms.getChildAt(0);
            assertEquals("2026春", ((TextView) term.findViewById(R.id.tv_head)).getText().toString());
            // The click expands the term. Laying out again rebuilds the row, so its course list
            // can be read as visible.
            term.findViewById(R.id.tv_head).performClick();
            NearbyPlacesJobTest.layOut(terms);
            ListView courses = terms.getChildAt(0).findViewById(R.id.list);
            assertEquals(View.VISIBLE, courses.getVisibility());
            // A null view with position 0 and id 0 picks the first course, the one with PAY_STATE
            // "0".
            courses.performItemClick(null, 0, 0);

            // Reads the start from the application's shadow, which records activities started
            // through any context of the app.
            Intent check = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(OucOrderCheckActivity.class.getName(), check.getComponent().getClassName());
            assertEquals("立即支付", check.getStringExtra("type"));
            assertEquals("B2", check.getStringExtra("EXAM_BATCH_CODE"));
        }
    }
}
