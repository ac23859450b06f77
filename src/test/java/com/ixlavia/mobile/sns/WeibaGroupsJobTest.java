/*
 * Drives the community tab under Robolectric against a local server to check the groups flow. The
 * groups page loads recommended groups through the index call, and its more button starts the
 * group home, which loads through weiba_detail. Joining a recommended group there sends
 * doFollowWeiba. The answer is set before the tab is clicked, because a request receives the
 * answer last set for its path.
 */
package com.ixlavia.mobile.sns;

import static com.evrivio.mobile.testing.Screens.click;
import static com.ixlavia.mobile.sns.SnsTestSupport.API;
import static com.ixlavia.mobile.sns.SnsTestSupport.call;
import static com.ixlavia.mobile.sns.SnsTestSupport.inRow;
import static com.ixlavia.mobile.sns.SnsTestSupport.ok;
import static com.ixlavia.mobile.sns.SnsTestSupport.texts;
import static com.ixlavia.mobile.sns.SnsTestSupport.waitForCall;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.evrivio.mobile.R;
import com.evrivio.mobile.activites.OucMainActivity;
import com.evrivio.mobile.testing.StandInServer;
import com.ixlavia.mobile.sns.extend.weiba.WeibaGroupListFragment;
import com.ixlavia.mobile.sns.extend.weiba.WeibaHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The groups page shows recommended groups; the group home lists joined and recommended groups to join. */
@RunWith(RobolectricTestRunner.class)
public class WeibaGroupsJobTest {

    @Test
    public void theGroupsPageLeadsToTheGroupHomeWhereAGroupIsJoined() throws Exception {
        // try-with-resources closes the server when the test ends, whether or not an assertion
        // fails.
        try (StandInServer server = new StandInServer()) {
            SnsTestSupport.signIn();
            // One answer serves the groups page ("index") and both pages of the group home.
            server.answer(API, ok("{\"post\":[],\"recommend_weiba\":[{\"weiba_id\":5,\"weiba_name\":\"Chess club\","
                    + "\"follower_count\":12,\"thread_count\":3}],\"my\":[],\"commend\":[],"
                    + "\"recommend\":[{\"weiba_id\":6,\"weiba_name\":\"Photo club\",\"intro\":\"Cameras\",\"follow\":\"0\"}]}"));
            OucMainActivity main = Robolectric.buildActivity(OucMainActivity.class).setup().get();
            click(main.findViewById(R.id.tab_sns));
            waitForCall(server, "index");
            // The index request must name the Weiba module in its mod parameter.
            assertEquals("Weiba", call(server, "index").params.get("mod"));
            View groups = SnsTestSupport.fragment(main, WeibaGroupListFragment.class).getView();
            StandInServer.waitFor(() -> texts(groups).contains("Chess club"));
            // follower_count 12 from the answer is rendered with the 人 suffix as 12人.
            assertTrue(texts(groups).contains("12人"));

            groups.findViewById(R.id.more).performClick();
            Activity home = SnsTestSupport.startNext();
            assertTrue(home instanceof WeibaHomeActivity);
            waitForCall(server, "weiba_detail");
            View screen = home.getWindow().getDecorView();
            StandInServer.waitFor(() -> texts(screen).contains("Photo club"));
            // The count in brackets matches the single entry in the recommend array; a second
            // entry would make it （2）.
            assertTrue(texts(screen).contains("推荐的（1）"));

            // inRow finds the join button inside the row that shows Photo club, so the click
            // reaches that group and not Chess club.
            inRow(screen, "Photo club", R.id.btn_attention).performClick();
            waitForCall(server, "doFollowWeiba");
            // weiba_id must be Photo club's id 6 from the answer, not Chess club's 5.
            assertEquals("6", call(server, "doFollowWeiba").params.get("weiba_id"));
            // The joined group moves to "my groups", which has no join button.
            StandInServer.waitFor(() -> !inRow(screen, "Photo club", R.id.btn_attention).isShown());
            // The name is still present after the button has gone, which rules out the row having
            // simply been removed.
            assertTrue(texts(screen).contains("Photo club"));
        }
    }
}
