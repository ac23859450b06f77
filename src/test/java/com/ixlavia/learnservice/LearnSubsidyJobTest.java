/*
 * Checks the subsidy list screen against a StandInServer that answers the grants path, and checks
 * the scholarship screen's link to its questions. The list request must carry the atid, name and
 * ID number that LearnTesting.login caches for the student. A row's check link opens a web screen
 * on that subsidy's status.
 */
package com.ixlavia.learnservice;

import static com.ixlavia.learnservice.LearnTesting.ID_NO;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.testing.StandInServer;
import com.ixlavia.learnservice.activitys.LearnAskQuestionActivity;
import com.ixlavia.learnservice.activitys.LearnScholarshipActivity;
import com.ixlavia.learnservice.activitys.LearnSubsidySActivity;
import com.ixlavia.learnservice.activitys.LearnWebActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The subsidies the student applied for, each with its review status page; the scholarship page's questions. */
@RunWith(RobolectricTestRunner.class)
public class LearnSubsidyJobTest {

    @After
    public void logOut() {
        UserSession.getInstance().logout();
    }

    private static final String GRANTS = "/grants.example/index.php";

    @Test
    public void appliedSubsidiesAreListedAndOpenTheirStatusPage() throws Exception {
        try (StandInServer server = new StandInServer()) {
            LearnTesting.login();
            server.answer(GRANTS, "{\"status\":1,\"msg\":\"\",\"data\":[{\"id\":\"9\",\"project_title\":\"2019春助学金\",\"subsidy_price\":\"500\"}]}");
            Activity activity = Robolectric.buildActivity(LearnSubsidySActivity.class).setup().get();
            LearnTesting.waitForTexts(activity, "2019春助学金");

            // Every value checked here comes from the user cached by LearnTesting.login, while
            // sign is only required to be present.
            StandInServer.Call call = server.request(GRANTS);
            assertEquals("subsidy_list", call.params.get("m"));
            assertEquals("A1", call.params.get("atid"));
            assertEquals("张三", call.params.get("name"));
            assertEquals(ID_NO, call.params.get("idcard"));
            assertNotNull(call.params.get("sign"));
            activity.findViewById(R.id.tv_check).performClick();
            String url = LearnTesting.nextStarted(LearnWebActivity.class).getStringExtra("url");
            // The id is matched with & on both sides, so a longer id such as 90 would not pass,
            // and the url itself is the failure message.
            assertTrue(url, url.contains("m=subsidy_status") && url.contains("&id=9&") && url.contains("atid=A1"));
        }
    }

    @Test
    public void theScholarshipPageLeadsToItsQuestions() throws Exception {
        try (StandInServer server = new StandInServer()) {
            LearnTesting.login();
            Activity activity = Robolectric.buildActivity(LearnScholarshipActivity.class).setup().get();
            activity.findViewById(R.id.tv_question).performClick();
            // The question screen receives its topic through the type extra, which is expected as
            // 奖学 for the scholarship page.
            assertEquals("奖学", LearnTesting.nextStarted(LearnAskQuestionActivity.class).getStringExtra("type"));
        }
    }
}
