/*
 * Drives the school-roll screens under Robolectric against a StandInServer that answers campus API
 * paths with canned JSON and records each request. Each test signs the student in through
 * LearnTesting.login, registers its answers and builds a screen. It then waits on screen text,
 * toasts or started screens, because the answers arrive after setup returns. The first test
 * follows the roll screen to its info screen and then to the admission notice. The second checks
 * that a failed confirmation on the audit result screen shows the server's message and that a
 * second back press closes it.
 */
package com.ixlavia.learnservice;

import static com.ixlavia.learnservice.LearnTesting.CAMPUS;
import static com.ixlavia.learnservice.LearnTesting.STUDENT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.testing.Screens;
import com.evrivio.mobile.testing.StandInServer;
import com.ixlavia.learnservice.activitys.LearnEnrolActivity;
import com.ixlavia.learnservice.activitys.LearnNewSchoolRollActivity;
import com.ixlavia.learnservice.activitys.LearnSchoolRollInfoActivity;
import com.ixlavia.learnservice.activitys.OucCheckSuccessActivity;
import com.ixlavia.learnservice.widght.GroupTextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The school-roll service shows the student's status; with a passed audit the admission notice opens. */
@RunWith(RobolectricTestRunner.class)
public class LearnSchoolRollJobTest {

    @After
    public void logOut() {
        // Clears the user cached by LearnTesting.login so the next test does not start already
        // signed in.
        UserSession.getInstance().logout();
    }

    @Test
    public void theRollStatusIsShownAndAPassedAuditOpensTheAdmissionNotice() throws Exception {
        try (StandInServer server = new StandInServer()) {
            LearnTesting.login();
            // msgCode is a number in this answer and a quoted string in the getStatus answer, and
            // the screens are expected to handle both shapes.
            server.answer(CAMPUS + "roll/getBaseInfo", "{\"msgCode\":200,\"data\":{\"info\":{\"xjzt\":\"2\",\"xm\":\"张三\"}}}");
            server.answer(CAMPUS + "getStatus", "{\"msgCode\":\"200\",\"data\":{\"content\":{\"auditState\":\"1\"}}}");
            Activity roll = Robolectric.buildActivity(LearnNewSchoolRollActivity.class).setup().get();
            TextView state = roll.findViewById(R.id.tv_rollstate);
            // Waits for both the status text and the getStatus request, so the audit state has
            // been asked for before the admission notice is clicked.
            StandInServer.waitFor(() -> "在籍".equals(state.getText().toString()) && server.request(CAMPUS + "getStatus") != null);
            assertEquals(STUDENT, server.request(CAMPUS + "roll/getBaseInfo").params.get("studentId"));

            roll.findViewById(R.id.schoolroll_info).performClick();
            Activity info = LearnTesting.open(LearnSchoolRollInfoActivity.class);
            StandInServer.waitFor(() -> info.findViewById(R.id.real_name) != null
                    && "张三".equals(((GroupTextView) info.findViewById(R.id.real_name)).getContent()));
            // The click is repeated on each poll until a start is recorded;
            // peekNextStartedActivity leaves that intent queued so nextStarted can check its
            // class.
            StandInServer.waitFor(() -> {
                roll.findViewById(R.id.admission_notice).performClick();
                return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
            });
            LearnTesting.nextStarted(LearnEnrolActivity.class);
        }
    }

    @Test
    public void backLeavesTheAuditResultOnceConfirmingHasFailed() throws Exception {
        try (StandInServer server = new StandInServer()) {
            LearnTesting.login();
            server.answer(CAMPUS + "roll/confirm", "{\"msgCode\":500,\"message\":\"系统维护中\"}");
            Activity result = Robolectric.buildActivity(OucCheckSuccessActivity.class).setup().get();
            // The first back press sends roll/confirm, whose 500 answer is expected to surface
            // only as a toast of its message while the screen stays open.
            Screens.click(result.findViewById(R.id.back_layout));
            StandInServer.waitFor(() -> "系统维护中".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(STUDENT, server.request(CAMPUS + "roll/confirm").params.get("studentId"));

            Screens.click(result.findViewById(R.id.back_layout));
            assertTrue(result.isFinishing());
        }
    }
}
