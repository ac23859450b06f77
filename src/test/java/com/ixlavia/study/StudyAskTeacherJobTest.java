/*
 * Follows the ask-the-teacher tool of a course. Tool 4 of the opened course starts
 * StudySolveQuestionActivity, which fetches the answered questions and lists them in a
 * RecyclerView. Its right icon starts StudyAddQuestionActivity for a result, and that screen
 * checks its content before sending the question to the add path and finishing. Both answers are
 * set before any screen starts.
 */
package com.ixlavia.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.evrivio.mobile.testing.Screens;
import com.evrivio.mobile.testing.StandInServer;
import com.ixlavia.study.activitys.StudyAddQuestionActivity;
import com.ixlavia.study.activitys.StudySolveQuestionActivity;

import java.net.URLEncoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The teacher's answered questions from the tool tab, and a new question asked. */
@RunWith(RobolectricTestRunner.class)
public class StudyAskTeacherJobTest {

    /**
     * These are the paths the server answers, and the screens must request exactly them.
     */
    static final String QUESTIONS = "/course.example/app/student/questions/getQuestionsListApp.do";
    static final String ASK = "/course.example/app/student/questions/addQuestion.do";

    @Test
    public void answeredQuestionsAreListedAndANewQuestionIsSent() throws Exception {
        try (StandInServer server = new StandInServer()) {
            // The list answer is an array holding one page object, whose RESULT_LIST holds one
            // question under map.
            server.answer(QUESTIONS, "[{\"pages\":\"1\",\"RESULT_LIST\":[{\"map\":{\"SUBJECT_ID\":\"q1\",\"SUBJECT_TITLE\":\"什么是计划职能\","
                    + "\"SUBJECT_CONTENT\":\"请老师讲解\",\"REALNAME\":\"学生\",\"CREATED_DT\":\"2020-01-02 10:00\"}}]}]");
            server.answer(ASK, "[{\"SUBJECT_ID\":\"q2\"}]");
            Intent questions = StudyJobs.tool(StudyJobs.openCourse(server), 4);
            assertEquals(StudySolveQuestionActivity.class.getName(), questions.getComponent().getClassName());
            StudySolveQuestionActivity screen = StudyJobs.start(questions);
            RecyclerView answered = screen.findViewById(R.id.recyclerView);
            // The wait needs both an adapter and at least one item, so it ends only once the
            // answer has been listed.
            StandInServer.waitFor(() -> answered.getAdapter() != null && answered.getAdapter().getItemCount() > 0);
            // The list request must ask for page 1 with READLY set to 1.
            assertTrue(server.requests().stream().anyMatch(call -> call.path.equals(QUESTIONS)
                    && "1".equals(call.params.get("formMap.READLY")) && "1".equals(call.params.get("formMap.CURRENTPAGE"))));
            assertNotNull(Screens.withText(StudyJobs.row(answered, 0), "什么是计划职能"));

            Screens.click(screen.findViewById(R.id.rightIcon));
            // The next intent started for a result is the ask screen.
            Intent asking = shadowOf(screen).getNextStartedActivityForResult().intent;
            assertEquals(StudyAddQuestionActivity.class.getName(), asking.getComponent().getClassName());
            StudyAddQuestionActivity ask = StudyJobs.start(asking);
            Screens.type(ask.findViewById(R.id.txt_addUQTitle), "组织职能");
            Screens.click(ask.findViewById(R.id.rightBtn));
            // With a title but no content, the send is refused by a toast and no request is made
            // yet.
            assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
            Screens.type(ask.findViewById(R.id.txt_addUQContent), "组织结构有哪些类型");
            Screens.click(ask.findViewById(R.id.rightBtn));
            // On success the screen finishes; the wait covers the round trip to the server.
            StandInServer.waitFor(ask::isFinishing);
            assertEquals("发表成功", ShadowToast.getTextOfLatestToast());
            // The title arrives URL-encoded in UTF-8, so it is compared with URLEncoder's form of
            // the text.
            assertEquals(URLEncoder.encode("组织职能", "utf-8"), server.request(ASK).params.get("formMap.SUBJECT_TITLE"));
            assertEquals("u1", server.request(ASK).params.get("formMap.USER_ID"));
            assertEquals("tc1", server.request(ASK).params.get("formMap.TERMCOURSE_ID"));
        }
    }
}
