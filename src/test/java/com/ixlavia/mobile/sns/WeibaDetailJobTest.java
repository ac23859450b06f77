/*
 * Walks through a community group. The SNS tab's group list and the group's page are both served
 * by one answer, and the user opens the Chess club from the list. The test checks the group's
 * counts and joins it with doFollowWeiba. It then opens a post with the server's answers held
 * back. answerNext lets the post_detail answer reach the main looper before swapping in the
 * comments answer. Finally a reply typed into EmoticonsKeyboard must reach comment_post with the
 * post's id.
 */
package com.ixlavia.mobile.sns;

import static com.evrivio.mobile.testing.Screens.click;
import static com.ixlavia.mobile.sns.SnsTestSupport.API;
import static com.ixlavia.mobile.sns.SnsTestSupport.call;
import static com.ixlavia.mobile.sns.SnsTestSupport.ok;
import static com.ixlavia.mobile.sns.SnsTestSupport.row;
import static com.ixlavia.mobile.sns.SnsTestSupport.texts;
import static com.ixlavia.mobile.sns.SnsTestSupport.user;
import static com.ixlavia.mobile.sns.SnsTestSupport.waitForCall;
import static com.ixlavia.mobile.sns.SnsTestSupport.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.evrivio.mobile.R;
import com.evrivio.mobile.activites.OucMainActivity;
import com.evrivio.mobile.testing.StandInServer;
import com.ixlavia.mobile.sns.extend.weiba.PostDetailActivity;
import com.ixlavia.mobile.sns.extend.weiba.WeibaDetailActivity;
import com.ixlavia.mobile.sns.extend.weiba.WeibaGroupListFragment;
import com.ixlavia.mobile.sns.extend.widget.keyboard.EmoticonsKeyboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;

/** A group shows its posts and can be joined; a post of it opens with its text and takes a reply. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // the post's header and its first comment on one screen
public class WeibaDetailJobTest {

    @Test
    public void aGroupIsJoinedAndItsPostReadAndAnswered() throws Exception {
        try (StandInServer server = new StandInServer()) {
            SnsTestSupport.signIn();
            // One answer serves the groups page (its recommended groups) and the group's page.
            server.answer(API, ok("{\"recommend_weiba\":[{\"weiba_id\":5,\"weiba_name\":\"Chess club\"}],\"follow\":0,\"weiba_digest\":[2],\"weiba_info\":{\"weiba_id\":5,\"weiba_name\":\"Chess club\","
                    + "\"follower_count\":12,\"thread_count\":3},\"weiba_post\":[{\"post_id\":70,\"weiba_id\":5,"
                    + "\"title\":\"Opening game\",\"content\":\"Who plays?\",\"post_time\":\"0\",\"user_info\":" + user(9, "Ann", "0") + "}]}"));
            // Tapping the SNS tab makes the group list send its "index" request, which the answer
            // above serves.
            OucMainActivity main = Robolectric.buildActivity(OucMainActivity.class).setup().get();
            click(main.findViewById(R.id.tab_sns));
            waitForCall(server, "index");
            View groups = SnsTestSupport.fragment(main, WeibaGroupListFragment.class).getView();
            // The list fills only after the answer, so the test waits for the row before tapping
            // it.
            StandInServer.waitFor(() -> row(groups, "Chess club") != null);
            row(groups, "Chess club").performClick();
            Activity group = SnsTestSupport.startNext();
            assertTrue(group instanceof WeibaDetailActivity);
            waitForCall(server, "detail");
            // The group's weiba_id 5 from the list row is sent as "5".
            assertEquals("5", call(server, "detail").params.get("weiba_id"));
            View screen = group.getWindow().getDecorView();
            waitForText(screen, "Opening game");
            waitForText(screen, "12人");
            waitForText(screen, "精华帖 (2)");

            // follow is 0 in the answer, so the unfollow layout is the one shown and tapped.
            screen.findViewById(R.id.layout_weiba_unfollow).performClick();
            waitForCall(server, "doFollowWeiba");
            assertEquals("5", call(server, "doFollowWeiba").params.get("weiba_id"));

            // This post answer carries feed_id 700, and the comments request later takes that
            // value from it.
            server.answer(API, ok("{\"post_id\":70,\"feed_id\":700,\"weiba_id\":5,\"title\":\"Opening game\","
                    + "\"content\":\"Who plays?\",\"post_time\":\"0\",\"user_info\":" + user(9, "Ann", "0") + "}"));
            row(screen, "Opening game").performClick();
            // The answers lock is held during start, so the post request is sent while the screen
            // is laid out but answered afterwards.
            Activity post = SnsTestSupport.startNextBeforeAnswers(server);
            assertTrue(post instanceof PostDetailActivity);
            // The post comes first; its comments are asked for once it is in.
            SnsTestSupport.answerNext(server, ok("[{\"comment_id\":3,\"content\":\"Count me in\",\"ctime\":\"0\","
                    + "\"user_info\":" + user(11, "Bob", "0") + "}]"));
            // answerNext waits up to 750 times 20 ms for the main looper to stop being idle, then
            // swaps in the comments answer for the request that follows.
            waitForCall(server, "weiba_comments");
            assertEquals("70", call(server, "post_detail").params.get("id"));
            // The comments are asked for by the post's feed_id, 700, not by its post_id 70.
            assertEquals("700", call(server, "weiba_comments").params.get("feed_id"));
            waitForText(post.getWindow().getDecorView(), "Count me in");
            assertTrue(texts(post.getWindow().getDecorView()).contains("Opening game"));

            EmoticonsKeyboard keyboard = post.findViewById(R.id.keyboard);
            keyboard.getEditor().setText("Me, tonight");
            keyboard.getBtnSend().performClick();
            waitForCall(server, "comment_post");
            StandInServer.Call reply = call(server, "comment_post");
            // The reply is tied to the post's id 70 from the post_detail answer.
            assertEquals("70", reply.params.get("post_id"));
            assertEquals("Me, tonight", reply.params.get("content"));
        }
    }
}
