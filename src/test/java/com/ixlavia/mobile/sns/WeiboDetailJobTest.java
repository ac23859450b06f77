/*
 * Checks the post detail flow from the feed. The feed loads by public_timeline, and a click on a
 * post starts WeiboDetailActivity, which loads comments with weibo_comments. A comment typed into
 * the emoticons keyboard is sent with comment_weibo, and a dialog opened from that comment's row
 * removes it through delComment. Each answer is set just before the click or send that triggers
 * the matching request, since a later request receives the newest answer.
 */
package com.ixlavia.mobile.sns;

import static com.evrivio.mobile.testing.Screens.click;
import static com.ixlavia.mobile.sns.SnsTestSupport.API;
import static com.ixlavia.mobile.sns.SnsTestSupport.call;
import static com.ixlavia.mobile.sns.SnsTestSupport.inRow;
import static com.ixlavia.mobile.sns.SnsTestSupport.ok;
import static com.ixlavia.mobile.sns.SnsTestSupport.row;
import static com.ixlavia.mobile.sns.SnsTestSupport.texts;
import static com.ixlavia.mobile.sns.SnsTestSupport.user;
import static com.ixlavia.mobile.sns.SnsTestSupport.waitForCall;
import static com.ixlavia.mobile.sns.SnsTestSupport.weibo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.evrivio.mobile.R;
import com.evrivio.mobile.activites.OucMainActivity;
import com.evrivio.mobile.testing.StandInServer;
import com.ixlavia.mobile.sns.extend.weibo.WeiboDetailActivity;
import com.ixlavia.mobile.sns.extend.weibo.WeiboDynamicListFragment;
import com.ixlavia.mobile.sns.extend.widget.keyboard.EmoticonsKeyboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A post opened from the feed shows its comments; the user comments on it and deletes the comment. */
@RunWith(RobolectricTestRunner.class)
public class WeiboDetailJobTest {

    @Test
    public void aPostShowsItsCommentsAndTakesAndDeletesTheUsersComment() throws Exception {
        try (StandInServer server = new StandInServer()) {
            SnsTestSupport.signIn();
            // The feed answer holds one post with id 31, which every later request in this test
            // must carry as feed_id.
            server.answer(API, ok("{\"rand\":5,\"weibo\":[" + weibo(31, "Hello campus", user(9, "Ann", "1")) + "]}"));
            OucMainActivity main = Robolectric.buildActivity(OucMainActivity.class).setup().get();
            click(main.findViewById(R.id.tab_sns));
            waitForCall(server, "public_timeline");
            View feed = SnsTestSupport.fragment(main, WeiboDynamicListFragment.class).getView();
            StandInServer.waitFor(() -> row(feed, "Hello campus") != null);

            // The comment list answer is set before the click so that the detail screen's first
            // request gets it; unlike the feed answer, it is a bare array.
            server.answer(API, ok("[{\"comment_id\":3,\"content\":\"Nice post\",\"ctime\":\"0\","
                    + "\"user_info\":" + user(11, "Bob", "0") + "}]"));
            row(feed, "Hello campus").performClick();
            Activity detail = SnsTestSupport.startNext();
            assertTrue(detail instanceof WeiboDetailActivity);
            waitForCall(server, "weibo_comments");
            // The detail screen asks for the comments of the post that was clicked, 31.
            assertEquals("31", call(server, "weibo_comments").params.get("feed_id"));
            View screen = detail.getWindow().getDecorView();
            StandInServer.waitFor(() -> texts(screen).contains("Nice post"));
            assertTrue(texts(screen).contains("Hello campus"));
            // Bob has no group badge, so his comment shows none.
            assertFalse(inRow(screen, "Nice post", R.id.comment_user_approve).isShown());

            // cid 78 is the id the server gives the new comment; the delete must later send this
            // same value.
            server.answer(API, ok("{\"cid\":\"78\"}"));
            EmoticonsKeyboard keyboard = detail.findViewById(R.id.keyboard);
            keyboard.getEditor().setText("Thanks all");
            // The send button reads the editor's text, so the text is set first.
            keyboard.getBtnSend().performClick();
            waitForCall(server, "comment_weibo");
            StandInServer.Call comment = call(server, "comment_weibo");
            assertEquals("Thanks all", comment.params.get("content"));
            assertEquals("31", comment.params.get("feed_id"));
            StandInServer.waitFor(() -> texts(screen).contains("Thanks all"));
            // With Nice post already listed, the new comment brings the shown count to 2.
            assertTrue(texts(screen).contains("评论 2"));

            // The user's own comment offers delete.
            row(screen, "Thanks all").performClick();
            // The menu is the newest dialog, opened by the row click, and its items are found by
            // text in its window.
            View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            StandInServer.waitFor(() -> row(menu, "删除") != null);
            row(menu, "删除").performClick();
            waitForCall(server, "delComment");
            // commentid carries the cid from the send answer, 78.
            assertEquals("78", call(server, "delComment").params.get("commentid"));
            StandInServer.waitFor(() -> !texts(screen).contains("Thanks all"));
            // The count no longer reads 2 once the comment is gone.
            assertFalse(texts(screen).contains("评论 2"));
        }
    }
}
