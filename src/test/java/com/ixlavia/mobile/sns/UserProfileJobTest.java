/*
 * Covers the community profile screens. The first test opens an author's profile from the feed
 * while the server holds back its answers, so the screen is laid out before data arrives. The user
 * then follows the author, sees the fan count rise from 5 to 6, and opens the author's fans list.
 * The second test lets the profile answer arrive after resume but before the window is made
 * visible. The third caches a user in UserSession, opens the Me tab and checks its three counts,
 * then opens the list of users being followed. Each answer on the API path serves every request
 * until the next answer replaces it.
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
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.activites.OucMainActivity;
import com.evrivio.mobile.bean.OucUserBean;
import com.evrivio.mobile.bean.OucUserInfoBean;
import com.evrivio.mobile.testing.StandInServer;
import com.google.gson.Gson;
import com.ixlavia.mobile.sns.extend.user.UserDetailActivity;
import com.ixlavia.mobile.sns.extend.user.UserListActivity;
import com.ixlavia.mobile.sns.extend.weibo.WeiboDynamicListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * An author's avatar opens their profile, where the user follows them and opens their fans; the Me tab
 * shows the user's own counts and whom they follow.
 */
@RunWith(RobolectricTestRunner.class)
public class UserProfileJobTest {

    @Test
    @Config(qualifiers = "w360dp-h1600dp") // room for the profile's fans preview
    public void anAuthorsProfileIsFollowedAndItsFansListed() throws Exception {
        try (StandInServer server = new StandInServer()) {
            SnsTestSupport.signIn();
            // This feed answer is the only one in place when the SNS tab loads.
            server.answer(API, ok("{\"rand\":5,\"weibo\":[" + weibo(31, "Hello campus", user(9, "Ann", "0")) + "]}"));
            OucMainActivity main = Robolectric.buildActivity(OucMainActivity.class).setup().get();
            click(main.findViewById(R.id.tab_sns));
            waitForCall(server, "public_timeline");
            View feed = SnsTestSupport.fragment(main, WeiboDynamicListFragment.class).getView();
            StandInServer.waitFor(() -> texts(feed).contains("Hello campus"));

            // The profile answer stays in place for the "show" request and for the follow request
            // that comes later.
            server.answer(API, ok("{\"uid\":9,\"uname\":\"Ann\",\"intro\":\"Chess fan\",\"follower_count\":\"5\","
                    + "\"following_count\":\"2\",\"follow_status\":{\"following\":\"0\"},"
                    + "\"follower\":[{\"uid\":11,\"uname\":\"Bob\"}],\"following\":[]}"));
            // inRow finds the avatar in the row that shows the post, so the tap opens the author's
            // profile.
            inRow(feed, "Hello campus", R.id.iv_weibo_user_head).performClick();
            // The answers lock is held while the activity is started, so the profile's first
            // request cannot be answered before its layout is done.
            Activity profile = SnsTestSupport.startNextBeforeAnswers(server);
            assertTrue(profile instanceof UserDetailActivity);
            waitForCall(server, "show");
            // The author's uid 9 from the feed row becomes the string "9".
            assertEquals("9", call(server, "show").params.get("user_id"));
            View screen = profile.getWindow().getDecorView();
            waitForText(screen, "Chess fan");
            assertTrue(texts(screen).contains("Ann"));
            assertTrue(texts(screen).contains("粉丝 5"));
            StandInServer.waitFor(() -> texts(screen).contains("Bob")); // the fans preview

            profile.findViewById(R.id.btn_follow).performClick();
            waitForCall(server, "follow");
            assertEquals("9", call(server, "follow").params.get("user_id"));
            // The registered answer still says follower_count "5". The 6 therefore comes from the
            // screen adding one after the follow request.
            StandInServer.waitFor(() -> texts(screen).contains("粉丝 6"));
            assertTrue(texts(screen).contains("已关注"));

            server.answer(API, ok("[{\"uid\":11,\"uname\":\"Bob\",\"major\":\"Law\",\"follow_status\":{\"following\":\"0\"}}]"));
            profile.findViewById(R.id.fans_layout).performClick();
            Activity fans = SnsTestSupport.startNext();
            assertTrue(fans instanceof UserListActivity);
            waitForCall(server, "user_follower");
            // The fans list is asked for the profile owner, uid 9, not the signed-in user.
            assertEquals("9", call(server, "user_follower").params.get("user_id"));
            StandInServer.waitFor(() -> texts(fans.getWindow().getDecorView()).contains("Bob"));
        }
    }

    @Test
    public void aProfileAnsweredBeforeItsFirstLayoutShowsTheDetail() throws Exception {
        try (StandInServer server = new StandInServer()) {
            SnsTestSupport.signIn();
            server.answer(API, ok("{\"uid\":9,\"uname\":\"Ann\",\"intro\":\"Chess fan\"}"));
            Intent intent = new Intent().putExtra("user_id", 9);
            ActivityController<UserDetailActivity> profile = Robolectric.buildActivity(UserDetailActivity.class, intent);
            // Stopping at resume leaves the window not yet made visible, so the answer can land
            // before the first layout.
            TextView nick = profile.create().start().resume().get().findViewById(R.id.header_nick);
            // Waiting on the nickname shows that the answer has reached the views before visible()
            // is called.
            StandInServer.waitFor(() -> "Ann".equals(nick.getText().toString()));
            waitForText(profile.visible().get().getWindow().getDecorView(), "Chess fan");
        }
    }

    @Test
    public void theMeTabShowsTheUsersCountsAndOpensWhomTheyFollow() throws Exception {
        // Logging out first clears any user left by another test, and the finally block clears
        // this one.
        UserSession.getInstance().logout();
        Gson gson = new Gson();
        UserSession.getInstance().cacheUser(gson.fromJson("{\"name\":\"Me\"}", OucUserBean.class));
        // The uid "7" matches SnsTestSupport.ME, the id the following-list request is expected to
        // carry.
        UserSession.getInstance().cacheUserInfo(gson.fromJson("{\"uid\":\"7\"}", OucUserInfoBean.class));
        try (StandInServer server = new StandInServer()) {
            SnsTestSupport.signIn();
            server.answer(API, ok("{\"uid\":7,\"weibo_count\":\"4\",\"follower_count\":\"5\",\"following_count\":\"2\"}"));
            OucMainActivity main = Robolectric.buildActivity(OucMainActivity.class).setup().get();
            click(main.findViewById(R.id.tab_me));
            waitForCall(server, "show");
            // The waits follow the answer's counts: following 2, fans 5 and posts 4.
            StandInServer.waitFor(() -> "2".equals(((TextView) main.findViewById(R.id.txtFollow)).getText().toString()));
            assertEquals("5", ((TextView) main.findViewById(R.id.txtFans)).getText().toString());
            assertEquals("4", ((TextView) main.findViewById(R.id.txtSns)).getText().toString());

            server.answer(API, ok("[{\"uid\":9,\"uname\":\"Ann\",\"follow_status\":{\"following\":\"1\"}}]"));
            click(main.findViewById(R.id.txtFollow));
            Activity following = SnsTestSupport.startNext();
            assertTrue(following instanceof UserListActivity);
            waitForCall(server, "user_following");
            // ME is 7, so the request must carry the string "7".
            assertEquals(String.valueOf(SnsTestSupport.ME), call(server, "user_following").params.get("user_id"));
            waitForText(following.getWindow().getDecorView(), "Ann");
        } finally {
            UserSession.getInstance().logout();
        }
    }
}
