package com.ixlavia.study;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.evrivio.mobile.testing.Screens;
import com.evrivio.mobile.testing.StandInServer;
import com.ixlavia.study.activitys.StudyEboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An e-board opened from a task's sections lists the activities embedded in it. */
@RunWith(RobolectricTestRunner.class)
public class StudyEboardJobTest {

    static final String EBOARD = "/course.example/app/student/eeboard/getEeboardApp.do";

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
            assertEquals("a1", server.request(EBOARD).params.get("formMap.ACT_ID"));
            assertEquals("u1", server.request(EBOARD).params.get("formMap.USER_ID"));
        }
    }
}
