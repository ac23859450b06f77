/*
 * Opens the notice list of the category stored in preferences and checks the list request, the
 * teacher entry and the notice detail. The category's name and code are written to preferences
 * before the activity starts, since the screen reads them from there. The name appears in the
 * heading and the teacher label and is passed on to the question screen; the code becomes the
 * infoType of the list request.
 */
package com.ixlavia.learnservice;

import static com.ixlavia.learnservice.LearnTesting.CAMPUS;
import static com.ixlavia.learnservice.LearnTesting.STUDENT;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.testing.StandInServer;
import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.learnservice.activitys.LearnAskQuestionActivity;
import com.ixlavia.learnservice.activitys.LearnMessageActivity;
import com.ixlavia.learnservice.activitys.LearnNotificationDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The notices of a service category, a notice's detail, and its teacher's questions. */
@RunWith(RobolectricTestRunner.class)
public class LearnMessageJobTest {

    @After
    public void logOut() {
        UserSession.getInstance().logout();
    }

    @Test
    public void theCategorysNoticesOpenTheirDetailAndTheTeacher() throws Exception {
        try (StandInServer server = new StandInServer()) {
            LearnTesting.login();
            // Both values must be in preferences before the activity is built, as its setup reads
            // them.
            PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "type_source", "考务");
            PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "type", "3");
            server.answer(CAMPUS + "home/message/list", "{\"msgCode\":200,\"data\":{\"pageInfo\":{\"totalPages\":\"1\",\"content\":["
                    + "{\"messageId\":\"M1\",\"infoTheme\":\"考试安排通知\",\"infoContent\":\"<b>请按时参加考试</b>\"}]}}}");
            server.answer(CAMPUS + "home/message/view", "{\"msgCode\":200,\"data\":{\"messageId\":\"M1\",\"infoTheme\":\"考试安排通知\","
                    + "\"infoContent\":\"6月15日考试\"}}");
            Activity messages = Robolectric.buildActivity(LearnMessageActivity.class).setup().get();
            // The expected text drops the b tags around the notice's infoContent.
            LearnTesting.waitForTexts(messages, "考务", "考试安排通知", "考务老师", "请按时参加考试");

            StandInServer.Call call = server.request(CAMPUS + "home/message/list");
            assertEquals(STUDENT, call.params.get("studentId"));
            assertEquals("3", call.params.get("infoType"));
            assertEquals("1", call.params.get("pageNumber"));
            messages.findViewById(R.id.ll_teacher).performClick();
            // The teacher entry passes the category name on to the question screen as its type
            // extra.
            assertEquals("考务", LearnTesting.nextStarted(LearnAskQuestionActivity.class).getStringExtra("type"));
            messages.findViewById(R.id.ll_message).performClick();

            Activity detail = LearnTesting.open(LearnNotificationDetailActivity.class);
            LearnTesting.waitForTexts(detail, "考试安排通知", "6月15日考试");
            // The detail screen asks for the notice by the messageId M1 of the listed notice.
            assertEquals("M1", server.request(CAMPUS + "home/message/view").params.get("id"));
        }
    }
}
