package com.ixlavia.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evrivio.mobile.testing.Screens;
import com.evrivio.mobile.testing.StandInServer;
import com.ixlavia.study.activitys.StudyExamActivity;
import com.ixlavia.study.activitys.StudyExamDoActivity;
import com.ixlavia.study.activitys.StudyExamExplainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 30: a course test opened from a task's sections is loaded, its instructions shown, then started. */
@RunWith(RobolectricTestRunner.class)
public class StudyExamJobTest {

    static final String EXAM = "/course.example/app/student/test/getQastoreList.do";

    @Test
    public void theTestShowsItsInstructionsAndStarts() throws Exception {
        try (StandInServer server = new StandInServer()) {
            server.answer(EXAM, "[{\"returnApp\":\"doWork\",\"workList\":{\"map\":{\"WORK_DES\":\"本测验共一题\"}}}]");
            Intent exam = StudyJobs.openAct(server, "BACT001", "0");
            assertEquals(StudyExamActivity.class.getName(), exam.getComponent().getClassName());

            StudyExamActivity loading = StudyJobs.start(exam);
            Intent[] next = new Intent[1];
            StandInServer.waitFor(() -> (next[0] = Screens.nextStarted()) != null);
            assertEquals(StudyExamExplainActivity.class.getName(), next[0].getComponent().getClassName());
            assertEquals("a1", server.request(EXAM).params.get("formMap.ACT_ID"));
            assertEquals("t1", server.request(EXAM).params.get("formMap.TASK_ID"));
            assertEquals("u1", server.request(EXAM).params.get("formMap.USER_ID"));

            StudyExamExplainActivity explain = StudyJobs.start(next[0]);
            assertNotNull(Screens.withText(explain.getWindow().getDecorView(), "本测验共一题"));
            assertTrue(loading.isFinishing());
            Screens.click(explain.findViewById(R.id.startBtn));
            assertEquals(StudyExamDoActivity.class.getName(), Screens.nextScreen());
        }
    }
}
