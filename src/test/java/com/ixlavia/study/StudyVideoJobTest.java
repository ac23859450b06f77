/*
 * Tests the questions a video asks during playback. The first test loads one video with a single
 * radio question at time 30, and moving the progress bar to 30 must start the question screen.
 * Checking without a choice gives a toast; choosing the second option sends it as wrong, explains
 * it with option letters, and again shows the check button once more. The second test builds four
 * questions timed empty, 50, 53 and 50, moves to 56 and expects q3 to be asked, then ends with the
 * back-button check from StudyJobs.
 */
package com.ixlavia.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SeekBar;

import com.evrivio.mobile.testing.Screens;
import com.evrivio.mobile.testing.StandInServer;
import com.ixlavia.study.activitys.StudyVideoActivity;
import com.ixlavia.study.activitys.StudyVideoTopicActivity;
import com.ixlavia.study.bean.StudyVideoTopicOptionBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A course video asks its question when playback reaches it, and the answer is sent and judged. */
@RunWith(RobolectricTestRunner.class)
public class StudyVideoJobTest {

    static final String VIDEO = "/course.example/app/video/student/getVideoInfoApp.do";
    static final String QUESTIONS = "/course.example/app/video/student/getVideoQaApp.do";
    static final String ANSWER = "/course.example/app/video/student/updVideoQaRecordApp.do";

    @Test
    public void theVideoAsksItsQuestionAtItsTimeAndTheAnswerIsJudged() throws Exception {
        try (StandInServer server = new StandInServer()) {
            server.answer(VIDEO, "{\"videoList\":[{\"map\":{\"VIDEO_NAME\":\"导学视频\",\"VIDEO_URL\":\"http://course.example/v1.mp4\","
                    + "\"IS_VIDEO_SUCCESS\":\"N\",\"ALL_TIME\":\"100\"}}],\"videoQaHtml\":[{\"qa_type\":\"radio\",\"qa_id\":\"q1\","
                    + "\"qa_time\":\"30\",\"is_right\":\"\"}]}");
            server.answer(QUESTIONS, "{\"qaInfoList\":[{\"QASTORE_ID\":\"q1\",\"QA_TIME\":\"30\"}],"
                    + "\"radioList\":[{\"map\":{\"QASTORE_ID\":\"q1\",\"QASTORE_TYPE\":\"radio\",\"QA_TIME\":\"30\",\"IS_RIGHT\":\"\"}}],"
                    + "\"OPTION\":{\"q1\":[{\"map\":{\"OPTION_ID\":\"o1\",\"IS_ANSWER\":\"Y\"}},{\"map\":{\"OPTION_ID\":\"o2\",\"IS_ANSWER\":\"N\"}}]}}");
            server.answer(ANSWER, "[{\"RESULT\":\"SUCCESS\"}]");
            Intent video = StudyJobs.openAct(server, "BACT004", "0");
            assertEquals(StudyVideoActivity.class.getName(), video.getComponent().getClassName());

            StudyVideoActivity screen = StudyJobs.start(video);
            StandInServer.waitFor(() -> server.request(VIDEO) != null && screen.findViewById(R.id.recyclerView) != null
                    && ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 1);
            assertEquals("a1", server.request(VIDEO).params.get("formMap.ACT_ID"));
            // The trailing spaces are part of the expected row text.
            assertNotNull(Screens.withText(StudyJobs.row(screen.findViewById(R.id.recyclerView), 0), "单选题  "));

            ((SeekBar) screen.findViewById(R.id.progress)).setProgress(30);
            Intent asked = Screens.nextStarted();
            assertEquals(StudyVideoTopicActivity.class.getName(), asked.getComponent().getClassName());
            StudyVideoTopicActivity question = StudyJobs.start(asked);
            Screens.click(question.findViewById(R.id.checkBtn));
            assertEquals("请先选择答案", ShadowToast.getTextOfLatestToast());
            // Row 1 is option o2.
            StudyJobs.row(question.findViewById(R.id.recyclerView), 1).performClick();
            Screens.click(question.findViewById(R.id.checkBtn));
            StandInServer.waitFor(() -> question.findViewById(R.id.correctAns) != null);
            assertEquals("q1", server.request(ANSWER).params.get("formMap.QA_ID"));
            assertEquals("o2", server.request(ANSWER).params.get("formMap.QA_CONTENT"));
            assertEquals("N", server.request(ANSWER).params.get("formMap.IS_RIGHT"));
            // o2 is the second option and o1 the first, so the text reads B chosen and A correct.
            assertNotNull(Screens.withText(question.getWindow().getDecorView(), "你答错了，你选择的答案是：B，正确答案：A"));
            Screens.click(question.findViewById(R.id.againBtn));
            assertEquals(View.VISIBLE, question.findViewById(R.id.checkBtn).getVisibility());
        }
    }

    @Test
    public void aQuestionWithNoTimeOrSharingATimeLeavesTheOthersOnTheBar() throws Exception {
        StudyJobs.freshEventBus();
        try (StandInServer server = new StandInServer()) {
            // q0 has no time, q1 and q3 share 50, and q2 is at 53; each index becomes the suffix
            // of its question id.
            String[] times = {"", "50", "53", "50"};
            StringBuilder qa = new StringBuilder(), info = new StringBuilder(), radio = new StringBuilder();
            // Builds three matching JSON arrays, with a comma before every element but the first.
            for (int i = 0; i < times.length; i++) {
                String sep = i == 0 ? "" : ",";
                qa.append(sep).append("{\"qa_id\":\"q" + i + "\",\"qa_time\":\"" + times[i] + "\",\"is_right\":\"\"}");
                info.append(sep).append("{\"QASTORE_ID\":\"q" + i + "\"}");
                radio.append(sep).append("{\"map\":{\"QASTORE_ID\":\"q" + i + "\",\"QASTORE_TYPE\":\"radio\"}}");
            }
            server.answer(VIDEO, "{\"videoList\":[{\"map\":{\"VIDEO_NAME\":\"导学视频\",\"VIDEO_URL\":\"http://course.example/v1.mp4\","
                    + "\"ALL_TIME\":\"100\"}}],\"videoQaHtml\":[" + qa + "]}");
            // OPTION is empty, since only which question gets asked matters here.
            server.answer(QUESTIONS, "{\"qaInfoList\":[" + info + "],\"radioList\":[" + radio + "],\"OPTION\":{}}");
            StudyVideoActivity screen = StudyJobs.start(StudyJobs.openAct(server, "BACT004", "0"));
            StandInServer.waitFor(() -> screen.findViewById(R.id.recyclerView) != null
                    && ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 4);
            ((SeekBar) screen.findViewById(R.id.progress)).setProgress(56);
            StudyVideoTopicOptionBean asked = Screens.nextStarted().getParcelableExtra("TopicOption");
            assertEquals("q3", asked.getTopicBean().getQASTORE_ID());

            StudyJobs.backLeavesFullscreenThenAsksToLeave(screen);
        }
    }
}
