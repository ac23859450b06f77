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
import com.ixlavia.study.activitys.StudyExamResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 30: a course test opened from a task's sections is loaded, its instructions shown, started, answered and handed in. */
@RunWith(RobolectricTestRunner.class)
public class StudyExamJobTest {

    static final String EXAM = "/course.example/app/student/test/getQastoreList.do";
    static final String SUBMIT = "/course.example/app/student/work/submitWorkCustomizeApp.do";

    @Test
    public void theTestShowsItsInstructionsAndStarts() throws Exception {
        try (StandInServer server = new StandInServer()) {
            server.answer(EXAM, "[{\"returnApp\":\"doWork\",\"WORK_USER_ID\":\"wu1\",\"qaIdsStr\":\"q1\",\"workList\":{\"map\":{\"WORK_DES\":\"本测验共一题\",\"WORK_ID\":\"w1\"}},"
                    + "\"topicInfoMapBeanList\":[{\"map\":{\"QASTORE_ID\":\"q1\",\"QASTORE_TYPE\":\"radio\",\"QASTORE_CONTENT\":\"1+1=?\"}}],"
                    + "\"OPTION\":{\"q1\":[{\"map\":{\"OPTION_ID\":\"o1\",\"IS_ANSWER\":\"N\"}},{\"map\":{\"OPTION_ID\":\"o2\",\"IS_ANSWER\":\"Y\"}}]}}]");
            server.answer(SUBMIT, "[{\"IS_SUCCEED\":\"Y\"}]");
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
            Intent doing = Screens.nextStarted();
            assertEquals(StudyExamDoActivity.class.getName(), doing.getComponent().getClassName());

            // Answer the one question (B), go on to the answer card and hand the test in: the answers go with the course's ids.
            StudyExamDoActivity questions = StudyJobs.start(doing);
            Screens.click(StudyJobs.row(questions.findViewById(R.id.recyclerView), 1));
            Screens.click(questions.findViewById(R.id.nextBtn));
            Screens.click(StudyJobs.start(Screens.nextStarted()).findViewById(R.id.submitBtn));
            StandInServer.waitFor(() -> server.request(SUBMIT) != null);
            java.util.Map<String, String> sent = server.request(SUBMIT).params;
            assertEquals("tc1|c1|u1|course1|t1|w1|wu1|q1", String.join("|", sent.get("formMap.TERMCOURSE_ID"), sent.get("formMap.CLASS_ID"),
                    sent.get("formMap.USER_ID"), sent.get("formMap.COURSE_ID"), sent.get("formMap.TASK_ID"), sent.get("formMap.WORK_ID"),
                    sent.get("formMap.WORK_USER_ID"), sent.get("formMap.qaIdsStr")));
            assertTrue(java.net.URLDecoder.decode(sent.get("formMap.STUANSWEROBJ"), "utf-8").contains("\"o2\""));
            Intent[] result = new Intent[1];
            StandInServer.waitFor(() -> (result[0] = Screens.nextStarted()) != null);
            assertEquals(StudyExamResultActivity.class.getName(), result[0].getComponent().getClassName());
        }
    }
}
