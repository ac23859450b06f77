/*
 * Tests the e-board screen that the app opens for an activity of type BACT014. The first test
 * checks that the embedded activity list loads from the board answer. It also checks that back
 * first leaves fullscreen before asking to leave. The second feeds acts with different pop times
 * and checks that moving the video's progress bar starts the act due at that time. The third shows
 * that leaving a board whose acts are all done reports a full completion percent. Tests that
 * depend on EventBus subscribers drop the default bus first, so screens left by earlier tests do
 * not receive their events.
 */
package com.ixlavia.study;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;

import com.evrivio.mobile.testing.Clicks;
import com.evrivio.mobile.testing.Screens;
import com.evrivio.mobile.testing.StandInServer;
import com.ixlavia.study.activitys.StudyEboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** An e-board opened from a task's sections lists the activities embedded in it. */
@RunWith(RobolectricTestRunner.class)
public class StudyEboardJobTest {

    static final String EBOARD = "/course.example/app/student/eeboard/getEeboardApp.do";
    static final String CHECK = "/course.example/app/student/eeboard/editBoardTime.do";
    static final String SUBMIT = "/course.example/app/student/eeboard/checkEboardComplete.do";

    /**
     * Builds one ACT_LIST entry as JSON, using the id as the name so the act can be found on
     * screen by its id; an empty popTime or proOver is sent as an empty string.
     */
    static String act(String id, String popTime, String proOver) {
        return "{\"ACT_ID\":\"" + id + "\",\"ACT_NAME\":\"" + id + "\",\"ACT_TYPE_ID\":\"BACT001\",\"POP_TIME\":\""
                + popTime + "\",\"PRO_OVER\":\"" + proOver + "\"}";
    }

    @Test
    public void theEboardListsItsEmbeddedActivities() throws Exception {
        try (StandInServer server = new StandInServer()) {
            server.answer(EBOARD, "{\"ACT_NAME\":\"电子讲义\",\"VIDEO_URL\":\"http://course.example/e.m3u8\","
                    + "\"ACT_LIST\":[{\"ACT_ID\":\"x1\",\"ACT_NAME\":\"随堂测验\",\"ACT_TYPE_NAME\":\"测验\",\"PRO_OVER\":\"\"}]}");
            Intent eboard = StudyJobs.openAct(server, "BACT014", "0");
            assertEquals(StudyEboardActivity.class.getName(), eboard.getComponent().getClassName());

            StudyEboardActivity screen = StudyJobs.start(eboard);
            View root = screen.getWindow().getDecorView();
            StandInServer.waitFor(() -> Screens.withText(root, "随堂测验") != null);
            // The board request must carry the tapped activity's id and the USER_ID stored by
            // StudyJobs.enterCourse.
            assertEquals("a1", server.request(EBOARD).params.get("formMap.ACT_ID"));
            assertEquals("u1", server.request(EBOARD).params.get("formMap.USER_ID"));

            StudyJobs.backLeavesFullscreenThenAsksToLeave(screen);
        }
    }

    @Test
    public void eachActPopsUpAtItsOwnTimeOnTheVideo() throws Exception {
        StudyJobs.freshEventBus();
        try (StandInServer server = new StandInServer()) {
            // With ALL_TIME 100, only x1 has pop time 60. x2 and x5 share 50, x4 has 53 and x3 has
            // none. Seeking to 60 therefore tells x1 apart from earlier and duplicated times.
            server.answer(EBOARD, "{\"VIDEO_URL\":\"http://course.example/e.m3u8\",\"ALL_TIME\":\"100\",\"ACT_LIST\":["
                    + act("x1", "60", "") + "," + act("x2", "50", "") + "," + act("x3", "", "") + "," + act("x4", "53", "") + ","
                    + act("x5", "50", "") + "]}");
            StudyEboardActivity screen = StudyJobs.start(StudyJobs.openAct(server, "BACT014", "0"));
            StandInServer.waitFor(() -> Screens.withText(screen.getWindow().getDecorView(), "x1") != null);
            ((SeekBar) screen.findViewById(R.id.progress)).setProgress(60);
            assertEquals("x1", Screens.nextStarted().getExtras().getString("ActId"));
        }
    }

    @Test
    public void aBoardWithEveryActDoneIsSentAsFullyDone() throws Exception {
        StudyJobs.freshEventBus();
        try (StandInServer server = new StandInServer()) {
            String done = act("y", "", "Y");
            // All six entries have PRO_OVER Y. Six done out of six gives the 100.0 percent checked
            // below.
            server.answer(EBOARD, "{\"ALL_TIME\":\"600\",\"ACT_LIST\":[" + String.join(",", done, done, done, done, done, done) + "]}");
            server.answer(CHECK, "[]");
            server.answer(SUBMIT, "[]");
            StudyEboardActivity screen = StudyJobs.start(StudyJobs.openAct(server, "BACT014", "0"));
            StandInServer.waitFor(() -> Screens.withText(screen.getWindow().getDecorView(), "y") != null);
            screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            // Idling the main looper lets the leave dialog show before its confirm button is
            // looked up.
            ShadowLooper.idleMainLooper();
            Clicks.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
            StandInServer.waitFor(() -> server.request(SUBMIT) != null);
            // The percent is sent as the text of a double, hence "100.0" rather than "100".
            assertEquals("100.0", server.request(SUBMIT).params.get("formMap.STU_ACT_PERCENT"));
        }
    }
}
