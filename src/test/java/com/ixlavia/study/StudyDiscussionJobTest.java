package com.ixlavia.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.evrivio.mobile.testing.Screens;
import com.evrivio.mobile.testing.StandInServer;
import com.ixlavia.study.activitys.StudyDiscussionActivity;
import com.ixlavia.study.widget.StudyCommentDialog;

import java.net.URLEncoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A topic discussion opened from a task's sections shows its topic and requirement and takes a post. */
@RunWith(RobolectricTestRunner.class)
public class StudyDiscussionJobTest {

    static final String FORUM = "/course.example/app/forum/student/index.do";
    static final String POST = "/course.example/app/forum/student/addReply.do";

    @Test
    public void theDiscussionShowsItsTopicAndTakesAPost() throws Exception {
        try (StandInServer server = new StandInServer()) {
            // FORUM_COUNT, FORUM_TITLE and ACT_REQUIRE_MESSAGE are the values looked for on screen
            // below; the requirement is shown with a prefix added by the screen.
            server.answer(FORUM, "{\"forumInfo\":{\"FORUM_COUNT\":\"12\",\"MY_COUNT\":\"0\",\"MY_REPLAY_COUNT\":\"0\","
                    + "\"FORUMINFO\":{\"FORUM_TITLE\":\"谈谈管理的职能\",\"ACT_REQUIRE_MESSAGE\":\"发帖一次\",\"MAIN_COUNT\":\"1\",\"LAYER_COUNT\":\"1\"}}}");
            server.answer(POST, "{\"result\":1}");
            // BACT003 selects the discussion screen for the task's one activity, and "0" is the
            // completion the progress answer reports for it.
            Intent forum = StudyJobs.openAct(server, "BACT003", "0");
            assertEquals(StudyDiscussionActivity.class.getName(), forum.getComponent().getClassName());

            StudyDiscussionActivity screen = StudyJobs.start(forum);
            View root = screen.getWindow().getDecorView();
            // The forum answer arrives asynchronously, so the following text checks are only valid
            // once the title has rendered.
            StandInServer.waitFor(() -> Screens.withText(root, "谈谈管理的职能") != null);
            assertNotNull(Screens.withText(root, "要求：发帖一次"));
            assertNotNull(Screens.withText(root, "12"));
            // a1 and t1 are the activity and task ids that StudyJobs.openSections puts in the
            // sections answer.
            assertEquals("a1", server.request(FORUM).params.get("formMap.ACT_ID"));
            assertEquals("t1", server.request(FORUM).params.get("formMap.TASK_ID"));

            Screens.click(screen.findViewById(R.id.addEdit));
            StandInServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof StudyCommentDialog);
            View editor = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            Screens.click(editor.findViewById(R.id.submit_dialog));
            // Submitting with both fields empty must raise the refusal toast, and the same editor
            // stays usable for the next steps.
            assertEquals("请填完标题或内容", ShadowToast.getTextOfLatestToast());
            Screens.type(editor.findViewById(R.id.writeCommentTitle), "计划");
            Screens.type(editor.findViewById(R.id.writeCommentContent), "计划是管理的首要职能");
            Screens.click(editor.findViewById(R.id.submit_dialog));
            StandInServer.waitFor(() -> ShadowToast.showedToast("发布成功"));
            assertEquals("a1", server.request(POST).params.get("formMap.ACT_ID"));
            // The content is sent URL-encoded as UTF-8, so it is compared with the encoded form;
            // u1 is the USER_ID stored by StudyJobs.enterCourse.
            assertEquals(URLEncoder.encode("计划是管理的首要职能", "utf-8"), server.request(POST).params.get("formMap.FORUM_CONTENT"));
            assertEquals("u1", server.request(POST).params.get("formMap.USER_ID"));
        }
    }
}
