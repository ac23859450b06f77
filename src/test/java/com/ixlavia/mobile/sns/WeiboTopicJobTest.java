/*
 * Tests the topic screens. From the feed, the header arrow starts SearchTopicActivity, which lists
 * recommended topics from all_topic, and a topic row starts WeiboTopicActivity, which loads that
 * topic's posts with topic_timeline. On the compose screen the topic button starts the search for
 * a result. Typing sends search_topic with the key, and picking a row finishes the search and
 * hands the topic back to be written into the post text.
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
import static com.ixlavia.mobile.sns.SnsTestSupport.weibo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.evrivio.mobile.R;
import com.evrivio.mobile.activites.OucMainActivity;
import com.evrivio.mobile.testing.StandInServer;
import com.ixlavia.mobile.sns.extend.weibo.PublishWeiboActivity;
import com.ixlavia.mobile.sns.extend.weibo.SearchTopicActivity;
import com.ixlavia.mobile.sns.extend.weibo.WeiboDynamicListFragment;
import com.ixlavia.mobile.sns.extend.weibo.WeiboTopicActivity;
import com.ixlavia.mobile.sns.extend.widget.keyboard.MenuKeyboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Topics are browsed from the feed header and picked by search on the compose screen. */
@RunWith(RobolectricTestRunner.class)
public class WeiboTopicJobTest {

    /**
     * Shared topic record with id 4, name Exam week and count 12; screens show the name as #Exam
     * week# and the count as 已有12条分享.
     */
    private static final String TOPIC = "{\"topic_id\":4,\"topic_name\":\"Exam week\",\"count\":12}";

    @Test
    public void theFeedHeaderLeadsToAllTopicsAndATopicsPosts() throws Exception {
        try (StandInServer server = new StandInServer()) {
            SnsTestSupport.signIn();
            // The feed answer carries a topic list and no posts, because only the header is used
            // here.
            server.answer(API, ok("{\"rand\":5,\"topic\":[" + TOPIC + "],\"weibo\":[]}"));
            OucMainActivity main = Robolectric.buildActivity(OucMainActivity.class).setup().get();
            click(main.findViewById(R.id.tab_sns));
            waitForCall(server, "public_timeline");
            View feed = SnsTestSupport.fragment(main, WeiboDynamicListFragment.class).getView();
            // findViewById returns null until the header is built, so the wait ends once the arrow
            // exists.
            StandInServer.waitFor(() -> feed.findViewById(R.id.img_arrow) != null);

            // In the all_topic answer, commends holds the topics listed under 推荐话题, and lists is
            // empty.
            server.answer(API, ok("{\"commends\":[" + TOPIC + "],\"lists\":[]}"));
            feed.findViewById(R.id.img_arrow).performClick();
            Activity topics = SnsTestSupport.startNext();
            assertTrue(topics instanceof SearchTopicActivity);
            waitForCall(server, "all_topic");
            View screen = topics.getWindow().getDecorView();
            StandInServer.waitFor(() -> texts(screen).contains("#Exam week#"));
            assertTrue(texts(screen).contains("推荐话题"));
            assertTrue(texts(screen).contains("已有12条分享"));

            // The topic_timeline answer, with one post in feeds, is set before the row click that
            // triggers it.
            server.answer(API, ok("{\"detail\":{},\"feeds\":[" + weibo(5, "Good luck all", user(9, "Ann", "1")) + "]}"));
            row(screen, "#Exam week#").performClick();
            Activity posts = SnsTestSupport.startNext();
            assertTrue(posts instanceof WeiboTopicActivity);
            waitForCall(server, "topic_timeline");
            // The request names the topic without the # marks shown on screen.
            assertEquals("Exam week", call(server, "topic_timeline").params.get("topic_name"));
            StandInServer.waitFor(() -> texts(posts.getWindow().getDecorView()).contains("Good luck all"));
        }
    }

    @Test
    public void aTopicFoundBySearchIsInsertedIntoThePost() throws Exception {
        try (StandInServer server = new StandInServer()) {
            SnsTestSupport.signIn();
            // The search_topic answer is a bare array and serves both the search on start and the
            // search for the key exam.
            server.answer(API, ok("[" + TOPIC + "]"));
            PublishWeiboActivity compose = Robolectric.buildActivity(PublishWeiboActivity.class).setup().get();
            ((MenuKeyboard) compose.findViewById(R.id.keyboard)).getBtnTopic().performClick();
            // The compose screen starts the search for a result; its intent is kept to start the
            // search and later to route the result back.
            ShadowActivity.IntentForResult pick = shadowOf(compose).getNextStartedActivityForResult();
            Activity search = SnsTestSupport.start(SearchTopicActivity.class, pick.intent);
            // The search screen sends search_topic when it starts, before any key is typed.
            waitForCall(server, "search_topic");

            ((EditText) search.findViewById(R.id.input_search_query)).setText("exam");
            // The wait scans the recorded requests for one whose key is exam, because the call
            // name is the same as the first search's.
            StandInServer.waitFor(() -> server.requests().stream().anyMatch(c -> "exam".equals(c.params.get("key"))));
            View list = search.findViewById(R.id.search_list);
            StandInServer.waitFor(() -> row(list, "#Exam week#") != null);
            row(list, "#Exam week#").performClick();
            // Picking a row finishes the search screen with its result set.
            assertTrue(search.isFinishing());

            // The result code and intent set by the search are delivered to the compose screen, as
            // on a real return.
            shadowOf(compose).receiveResult(pick.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
            // The content was empty before, so afterwards it holds only the topic, #Exam week#.
            assertEquals("#Exam week#", ((EditText) compose.findViewById(R.id.weibo_content)).getText().toString());
        }
    }
}
