/*
 * Walks a practice through its life. The loading screen fetches the questions, forwards to the
 * answering screen and finishes itself. Choosing the second option and pressing check twice
 * submits the answers. The server's practice answer is then replaced with a result payload, so the
 * result screen and the review it opens show the stored answer against the correct one. Because
 * that response is swapped mid-test, the order of answer calls and waits matters.
 */
package com.ixlavia.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;

import com.evrivio.mobile.testing.Screens;
import com.evrivio.mobile.testing.StandInServer;
import com.ixlavia.study.activitys.StudyPracticeActivity;
import com.ixlavia.study.activitys.StudyPracticeDoActivity;
import com.ixlavia.study.activitys.StudyPracticeResultActivity;

import java.net.URLDecoder;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A practice opened from a task's sections is loaded, its questions answered and submitted. */
@RunWith(RobolectricTestRunner.class)
public class StudyPracticeJobTest {

    static final String PRACTICE = "/course.example/app/student/work/getQastoreListApp.do";
    static final String SUBMIT = "/course.example/app/student/test/submitTestCustomizeApp.do";

    @Test
    public void thePracticeIsLoadedAnsweredAndSubmitted() throws Exception {
        try (StandInServer server = new StandInServer()) {
            // returnApp doTest makes the loader forward to the answering screen; q1 has two
            // options, of which o2 is marked correct.
            server.answer(PRACTICE, "[{\"returnApp\":\"doTest\",\"testUserId\":\"tu1\",\"radioList\":[{\"map\":{\"QASTORE_ID\":\"q1\",\"QASTORE_TYPE\":\"radio\"}}],"
                    + "\"OPTION\":{\"q1\":[{\"map\":{\"OPTION_ID\":\"o1\",\"IS_ANSWER\":\"N\"}},{\"map\":{\"OPTION_ID\":\"o2\",\"IS_ANSWER\":\"Y\"}}]}}]");
            server.answer(SUBMIT, "{\"IS_SUCCEED\":\"Y\"}");
            // BACT002 with state 0 is expected to open StudyPracticeActivity, as the next line
            // checks.
            Intent practice = StudyJobs.openAct(server, "BACT002", "0");
            assertEquals(StudyPracticeActivity.class.getName(), practice.getComponent().getClassName());

            StudyPracticeActivity loading = StudyJobs.start(practice);
            Intent[] next = new Intent[1];
            // The answering screen starts only after the load returns, so nextStarted is polled
            // and its result kept in the array.
            StandInServer.waitFor(() -> (next[0] = Screens.nextStarted()) != null);
            assertEquals(StudyPracticeDoActivity.class.getName(), next[0].getComponent().getClassName());
            assertEquals("a1", next[0].getStringExtra("ActId"));
            assertTrue(loading.isFinishing());
            assertEquals("a1", server.request(PRACTICE).params.get("formMap.ACT_ID"));
            assertEquals("u1", server.request(PRACTICE).params.get("formMap.USER_ID"));

            // answering the last question submits the practice
            StudyPracticeDoActivity doing = StudyJobs.start(next[0]);
            RecyclerView options = doing.findViewById(R.id.recyclerView);
            // Two child views mean both options of q1 are bound; child 1 is o2.
            StandInServer.waitFor(() -> options.getChildCount() == 2);
            Screens.click(options.getChildAt(1));
            Screens.click(doing.findViewById(R.id.checkBtn));
            Screens.click(doing.findViewById(R.id.checkBtn));
            StandInServer.waitFor(() -> server.request(SUBMIT) != null);
            Map<String, String> sent = server.request(SUBMIT).params;
            assertEquals("a1", sent.get("formMap.TEST_ID"));
            // TASK_ID must repeat whatever the load request carried, so the test need not know its
            // value.
            assertEquals(server.request(PRACTICE).params.get("formMap.TASK_ID"), sent.get("formMap.TASK_ID"));
            assertEquals("tu1", sent.get("formMap.testUserId"));
            assertEquals("q1", sent.get("formMap.QASTORE_IDS"));
            // The answer object is sent URL-encoded, so it is decoded before looking for the
            // chosen option o2.
            assertTrue(URLDecoder.decode(sent.get("formMap.STUANSWEROBJ"), "utf-8").contains("o2"));

            // The result asks for the practice again, with the answer sent; its review shows that answer.
            server.answer(PRACTICE, "[{\"returnApp\":\"testResult\",\"radioList\":[{\"map\":{\"QASTORE_ID\":\"q1\",\"QASTORE_TYPE\":\"radio\"}}],"
                    + "\"RESULT\":{\"q1\":{\"QASTORE_ID\":\"q1\",\"RESULT_CONTENT\":\"o1\",\"CATCH_POINT\":\"\"}},"
                    + "\"OPTION\":{\"q1\":[{\"map\":{\"OPTION_ID\":\"o1\",\"IS_ANSWER\":\"N\"}},{\"map\":{\"OPTION_ID\":\"o2\",\"IS_ANSWER\":\"Y\"}}]}}]");
            Intent[] result = new Intent[1];
            StandInServer.waitFor(() -> (result[0] = Screens.nextStarted()) != null);
            StudyPracticeResultActivity shown = StudyJobs.start(result[0]);
            // Waits until the result grid has an adapter before pressing the analysis button.
            StandInServer.waitFor(() -> ((GridView) shown.findViewById(R.id.warnGridView)).getAdapter() != null);
            Screens.click(shown.findViewById(R.id.seeanlsBtn));
            StudyPracticeDoActivity review = StudyJobs.start(Screens.nextStarted());
            assertNotNull(Screens.withText(review.getWindow().getDecorView(), "你答错了，你选择的答案是：A，正确答案：B"));
        }
    }
}
