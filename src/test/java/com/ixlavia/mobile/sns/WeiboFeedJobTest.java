/*
 * Tests the community tab's feed pages and the rules around them. The everyone page loads by
 * public_timeline and shows posts plus a card of suggested users. Liking sends digg_weibo and
 * raises the like count, and following sends follow and hides the follow button. The following
 * page loads by get_friend_message_source, a student's like sends nothing and changes nothing, and
 * a login check with no signed-in user starts the role selection screen.
 */
package com.ixlavia.mobile.sns;

import static com.evrivio.mobile.testing.Screens.click;
import static com.ixlavia.mobile.sns.SnsTestSupport.API;
import static com.ixlavia.mobile.sns.SnsTestSupport.call;
import static com.ixlavia.mobile.sns.SnsTestSupport.inRow;
import static com.ixlavia.mobile.sns.SnsTestSupport.ok;
import static com.ixlavia.mobile.sns.SnsTestSupport.texts;
import static com.ixlavia.mobile.sns.SnsTestSupport.user;
import static com.ixlavia.mobile.sns.SnsTestSupport.waitForCall;
import static com.ixlavia.mobile.sns.SnsTestSupport.waitForText;
import static com.ixlavia.mobile.sns.SnsTestSupport.weibo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.evrivio.mobile.R;
import com.evrivio.mobile.activites.OucLoginRoleSelectionActivity;
import com.evrivio.mobile.activites.OucMainActivity;
import com.evrivio.mobile.testing.StandInServer;
import com.ixlavia.mobile.sns.extend.weibo.FollowWeiboListFragment;
import com.ixlavia.mobile.sns.extend.utils.SnsHelper;
import com.ixlavia.mobile.sns.extend.weibo.WeiboDynamicListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The community tab shows everyone's posts (with people one may know) and those of people followed;
 * liking a post and following its author go to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class WeiboFeedJobTest {

    @Test
    public void theCommunityTabShowsTheFeedAndLikesAndFollowsFromIt() throws Exception {
        try (StandInServer server = new StandInServer()) {
            SnsTestSupport.signIn();
            // A "maybe known" card goes before the first post.
            server.answer(API, ok("{\"rand\":0,\"user_list\":[{\"uid\":12,\"name\":\"Bob\",\"major\":\"Law\"}],\"weibo\":["
                    + weibo(31, "Hello campus", user(9, "Ann", "0")) + "]}"));
            OucMainActivity main = Robolectric.buildActivity(OucMainActivity.class).setup().get();
            click(main.findViewById(R.id.tab_sns));
            waitForCall(server, "public_timeline");
            StandInServer.Call feed = call(server, "public_timeline");
            assertEquals("Weibo", feed.params.get("mod"));
            // The following page test checks that its request carries the same oauth_token, tok.
            assertEquals("tok", feed.params.get("oauth_token"));

            View page = SnsTestSupport.fragment(main, WeiboDynamicListFragment.class).getView();
            StandInServer.waitFor(() -> texts(page).contains("Hello campus"));
            assertTrue(texts(page).contains("Ann"));
            // The suggested user card renders the name and major from user_list apart from the
            // post row, so the test waits for it on its own.
            StandInServer.waitFor(() -> texts(page).contains("Bob") && texts(page).contains("Law"));

            // The like answer is JSON null, so the count must rise without any data coming back.
            server.answer(API, ok("null"));
            inRow(page, "Hello campus", R.id.iv_dig).performClick();
            waitForCall(server, "digg_weibo");
            assertEquals("31", call(server, "digg_weibo").params.get("feed_id"));
            // The post starts with a like count of 2, as the student test shows where it stays 2,
            // and one like makes it 3; the count is read from this post's row.
            StandInServer.waitFor(() -> "3".equals(((TextView) inRow(page, "Hello campus", R.id.tv_dig_num)).getText().toString()));

            View follow = inRow(page, "Hello campus", R.id.tv_follow);
            // The follow button shows for Ann, the post's author, before she is followed.
            assertTrue(follow.isShown());
            follow.performClick();
            waitForCall(server, "follow");
            // user_id is the author's uid 9 from the post, not the suggested user's 12.
            assertEquals("9", call(server, "follow").params.get("user_id"));
            // Success hides the follow button in this row.
            StandInServer.waitFor(() -> !inRow(page, "Hello campus", R.id.tv_follow).isShown());
        }
    }

    @Test
    public void theFollowingPageShowsThePostsOfPeopleFollowed() throws Exception {
        try (StandInServer server = new StandInServer()) {
            SnsTestSupport.signIn();
            // This page's answers carry code 200 on success.
            server.answer(API, "{\"code\":200,\"data\":{\"rand\":5,\"weibo\":["
                    + weibo(32, "From a friend", user(9, "Ann", "1")) + "]}}");
            OucMainActivity main = Robolectric.buildActivity(OucMainActivity.class).setup().get();
            click(main.findViewById(R.id.tab_sns));
            waitForCall(server, "get_friend_message_source");
            assertEquals("tok", call(server, "get_friend_message_source").params.get("oauth_token"));
            // The post text sits inside the data object of the code 200 envelope, so the page must
            // unwrap the envelope to show it.
            waitForText(SnsTestSupport.fragment(main, FollowWeiboListFragment.class).getView(), "From a friend");
        }
    }

    @Test
    public void aStudentsLikeIsNotSent() throws Exception {
        try (StandInServer server = new StandInServer()) {
            SnsTestSupport.signIn();
            AndroidSns.isStudent = true; // as the student login sets it
            server.answer(API, ok("{\"rand\":5,\"weibo\":[" + weibo(31, "Hello campus", user(9, "Ann", "1")) + "]}"));
            OucMainActivity main = Robolectric.buildActivity(OucMainActivity.class).setup().get();
            click(main.findViewById(R.id.tab_sns));
            waitForCall(server, "public_timeline");
            View page = SnsTestSupport.fragment(main, WeiboDynamicListFragment.class).getView();
            StandInServer.waitFor(() -> texts(page).contains("Hello campus"));

            inRow(page, "Hello campus", R.id.iv_dig).performClick();
            Thread.sleep(300); // time for a request, were one sent
            // Idling the main looper runs any queued callback, so a like handled late would still
            // show before the assertions.
            shadowOf(Looper.getMainLooper()).idle();
            // call gives null here because no digg_weibo request was recorded.
            assertNull(call(server, "digg_weibo"));
            // The count stays at 2, so it was not raised on the phone either.
            assertEquals("2", ((TextView) inRow(page, "Hello campus", R.id.tv_dig_num)).getText().toString());
        }
    }

    @Test
    public void aSignedOutUserIsSentToLogIn() {
        Context app = RuntimeEnvironment.getApplication();
        // No signIn runs in this test, so isLogin reports false; the call also starts the activity
        // whose intent is read below.
        assertFalse(SnsHelper.isLogin(app));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The started intent is resolved through the package manager to learn which activity class
        // would handle it.
        ResolveInfo handler = app.getPackageManager().resolveActivity(intent, 0);
        assertEquals(OucLoginRoleSelectionActivity.class.getName(), handler.activityInfo.name);
    }
}
