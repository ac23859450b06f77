/*
 * Opens an enterprise course video screen with a course id and checks its loads and its comment
 * flow against a StandInServer. The detail request carries the id and an atid, and its answer
 * fills the title and the counts. The comment list is requested on a path that embeds the course
 * id. The comment dialog refuses an empty message with a toast, and a filled one is posted, after
 * which the dialog closes.
 */
package com.evrivio.mobile.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evrivio.mobile.R;
import com.evrivio.mobile.testing.Screens;
import com.evrivio.mobile.testing.StandInServer;
import com.evrivio.mobile.testing.StudentLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** An enterprise course video shows its details and comments, and takes a new comment. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class EnterpriseVideoJobTest {

    private static final String DETAIL = "/www.portal.example/api/course/detail";
    /**
     * The comment list path embeds the course id C9 and two further segments that the request is
     * expected to use.
     */
    private static final String COMMENTS = "/www.portal.example/api/course/comment_list/C9/1/81";
    private static final String COMMENT = "/www.portal.example/api/course/comment";

    @Test
    public void theVideoShowsItsDetailsAndCommentsAndTakesAComment() throws Exception {
        StudentLogin.logIn();
        try (StandInServer server = new StandInServer()) {
            server.answer(DETAIL, "{\"code\":200,\"data\":{\"title\":\"企业管理导论\",\"author\":\"张教授\","
                    + "\"playNum\":\"12\",\"comment\":\"1\",\"videourl\":\"http://video.example/c9.mp4\"}}");
            server.answer(COMMENTS, "{\"code\":200,\"data\":{\"data\":[{\"author\":\"李四\",\"content\":\"讲得好\"}],"
                    + "\"pages\":{\"total\":\"1\",\"totalpage\":\"1\"}}}");
            server.answer(COMMENT, "{\"code\":200,\"data\":{}}");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), OucEnterpriseVideoDetailActivity.class)
                    .putExtra("courseId", "C9");
            Activity video = Robolectric.buildActivity(OucEnterpriseVideoDetailActivity.class, intent).setup().get();
            View root = video.getWindow().getDecorView();
            StandInServer.waitFor(() -> Screens.withText(root, "讲得好") != null
                    && "企业管理导论".equals(((TextView) video.findViewById(R.id.txt_title)).getText().toString()));
            assertEquals("C9", server.request(DETAIL).params.get("id"));
            // Neither the intent nor any answer supplies A7; the screen sends it from the login
            // state that StudentLogin set up.
            assertEquals("A7", server.request(DETAIL).params.get("atid"));
            // playNum "12" and comment "1" gain suffixes, for example 12 becomes 12次播放.
            assertEquals("12次播放", ((TextView) video.findViewById(R.id.txt_play_count)).getText().toString());
            assertEquals("1条留言", ((TextView) video.findViewById(R.id.txt_comment)).getText().toString());

            Screens.click(video.findViewById(R.id.comment));
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Sending with the edit box empty must only raise the toast checked next.
            Screens.click(dialog.findViewById(R.id.txt_send));
            assertEquals("评论内容不能为空...", ShadowToast.getTextOfLatestToast());
            ((EditText) dialog.findViewById(R.id.edit_message)).setText("收获很大");
            Screens.click(dialog.findViewById(R.id.txt_send));
            // The post is asynchronous, so the test waits for both the recorded request and the
            // dialog closing.
            StandInServer.waitFor(() -> server.request(COMMENT) != null && !dialog.isShowing());
            assertEquals("收获很大", server.request(COMMENT).params.get("content"));
            assertEquals("C9", server.request(COMMENT).params.get("course_id"));
            // Here the comment list is only checked for having been requested.
            assertNotNull(server.request(COMMENTS));
        }
    }
}
