/*
 * Exercises questionnaires. The first test loads one radio topic with two options and checks that
 * submitting with no choice is refused by a toast. It then picks the second option, submits it
 * under the topic id, and expects the result screen to show the participant count and the chosen
 * option's letter and text. The second test mixes a radio topic with a sort topic, started
 * directly with its extras, and expects the button still to read 提交.
 */
package com.ixlavia.study;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evrivio.mobile.testing.Screens;
import com.evrivio.mobile.testing.StandInServer;
import com.ixlavia.study.activitys.StudyQuestionNairesActivity;
import com.ixlavia.study.activitys.StudyQuestionNairesResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A questionnaire opened from a task's sections is answered, submitted and its statistics shown. */
@RunWith(RobolectricTestRunner.class)
public class StudyQuestionnaireJobTest {

    static final String VOTE = "/course.example/app/vote/student/goVoteInfo.do";
    static final String SUBMIT = "/course.example/app/vote/student/submitVote.do";

    @Test
    public void anAnsweredQuestionnaireIsSubmittedAndItsStatisticsShown() throws Exception {
        try (StandInServer server = new StandInServer()) {
            // dynaStuCount 25 feeds the participant line on the result screen; options o1 and o2
            // both belong to topic s1.
            server.answer(VOTE, "[{\"dynaStuCount\":\"25\",\"voteSubList\":[{\"map\":{\"VOTE_SUBJECT_ID\":\"s1\",\"SUBJECT_TYPE\":\"radio\",\"SUBJECT_TITLE\":\"课程难度\"}}],"
                    + "\"voteOptList\":[{\"map\":{\"VOTE_SUBJECT_ID\":\"s1\",\"VOTE_RESULT_ID\":\"o1\",\"RESULT_CONTENT\":\"适中\"}},"
                    + "{\"map\":{\"VOTE_SUBJECT_ID\":\"s1\",\"VOTE_RESULT_ID\":\"o2\",\"RESULT_CONTENT\":\"偏难\"}}]}]");
            server.answer(SUBMIT, "{\"RESULT\":\"SUCCESS\"}");
            Intent vote = StudyJobs.openAct(server, "BACT005", "0");
            assertEquals(StudyQuestionNairesActivity.class.getName(), vote.getComponent().getClassName());

            StudyQuestionNairesActivity screen = StudyJobs.start(vote);
            // The list may not exist until the load arrives, so it is null-checked; its two items
            // are the two options of s1, and row 1 is o2.
            StandInServer.waitFor(() -> screen.findViewById(R.id.recyclerView) != null
                    && ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 2);
            TextView next = screen.findViewById(R.id.nextBtn);
            // With a single topic the next button already reads 提交.
            assertEquals("提交", next.getText().toString());
            Screens.click(next);
            // Submitting with no option chosen is refused with this toast.
            assertEquals("还有题没答完喔", ShadowToast.getTextOfLatestToast());

            StudyJobs.row(screen.findViewById(R.id.recyclerView), 1).performClick();
            Screens.click(next);
            StandInServer.waitFor(() -> server.request(SUBMIT) != null);
            // The param name joins answer_ with the topic id s1 and holds the chosen option id o2.
            assertEquals("o2", server.request(SUBMIT).params.get("formMap.answer_s1"));
            assertEquals("a1", server.request(SUBMIT).params.get("formMap.ACT_ID"));
            assertEquals("u1", server.request(SUBMIT).params.get("formMap.USER_ID"));
            Intent[] opened = new Intent[1];
            StandInServer.waitFor(() -> (opened[0] = Screens.nextStarted()) != null);
            assertEquals(StudyQuestionNairesResultActivity.class.getName(), opened[0].getComponent().getClassName());

            StudyQuestionNairesResultActivity result = StudyJobs.start(opened[0]);
            View root = result.getWindow().getDecorView();
            // The count line uses dynaStuCount 25 from the first response.
            StandInServer.waitFor(() -> Screens.withText(root, "共25人参与，结果如下(左右滑动查看)：") != null);
            // B is the letter of the second option, followed by its text 偏难.
            StandInServer.waitFor(() -> Screens.withText(root, "B偏难") != null);
        }
    }

    @Test
    public void aTopicOfAnUnknownTypeLeavesTheQuestionnaireSubmittable() throws Exception {
        try (StandInServer server = new StandInServer()) {
            // s2 has type sort and no options in voteOptList, so the screen meets a topic of a
            // type it is not set up to answer.
            server.answer(VOTE, "[{\"voteSubList\":[{\"map\":{\"VOTE_SUBJECT_ID\":\"s1\",\"SUBJECT_TYPE\":\"radio\",\"SUBJECT_TITLE\":\"课程难度\"}},"
                    + "{\"map\":{\"VOTE_SUBJECT_ID\":\"s2\",\"SUBJECT_TYPE\":\"sort\",\"SUBJECT_TITLE\":\"排序\"}}],"
                    + "\"voteOptList\":[{\"map\":{\"VOTE_SUBJECT_ID\":\"s1\",\"VOTE_RESULT_ID\":\"o1\",\"RESULT_CONTENT\":\"适中\"}}]}]");
            StudyJobs.enterCourse();
            // Started directly with ActId, TaskId and ActType extras, after enterCourse, instead
            // of through the sections screen.
            StudyQuestionNairesActivity screen = StudyJobs.start(new Intent(RuntimeEnvironment.getApplication(), StudyQuestionNairesActivity.class)
                    .putExtra("ActId", "a1").putExtra("TaskId", "t1").putExtra("ActType", "BACT005"));
            StandInServer.waitFor(() -> screen.findViewById(R.id.recyclerView) != null);
            // The button must still read 提交 although s2 has an unknown type.
            assertEquals("提交", ((TextView) screen.findViewById(R.id.nextBtn)).getText().toString());
        }
    }
}
