package com.ixlavia.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evrivio.mobile.testing.Screens;
import com.evrivio.mobile.testing.StandInServer;
import com.ixlavia.study.activitys.StudyPracticeActivity;
import com.ixlavia.study.activitys.StudyPracticeDoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 31: a practice opened from a task's sections is loaded and its questions opened. */
@RunWith(RobolectricTestRunner.class)
public class StudyPracticeJobTest {

    static final String PRACTICE = "/course.example/app/student/work/getQastoreListApp.do";

    @Test
    public void thePracticeIsLoadedAndItsQuestionsOpened() throws Exception {
        try (StandInServer server = new StandInServer()) {
            server.answer(PRACTICE, "[{\"returnApp\":\"doTest\",\"radioList\":[{\"map\":{\"QASTORE_ID\":\"q1\",\"QASTORE_TYPE\":\"radio\"}}]}]");
            Intent practice = StudyJobs.openAct(server, "BACT002", "0");
            assertEquals(StudyPracticeActivity.class.getName(), practice.getComponent().getClassName());

            StudyPracticeActivity loading = StudyJobs.start(practice);
            Intent[] next = new Intent[1];
            StandInServer.waitFor(() -> (next[0] = Screens.nextStarted()) != null);
            assertEquals(StudyPracticeDoActivity.class.getName(), next[0].getComponent().getClassName());
            assertEquals("a1", next[0].getStringExtra("ActId"));
            assertTrue(loading.isFinishing());
            assertEquals("a1", server.request(PRACTICE).params.get("formMap.ACT_ID"));
            assertEquals("u1", server.request(PRACTICE).params.get("formMap.USER_ID"));
        }
    }
}
