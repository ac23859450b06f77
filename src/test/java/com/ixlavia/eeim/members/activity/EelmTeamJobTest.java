/*
 * Tests following a colleague, and the colleague list's refresh and search, against a
 * StandInServer that answers every call on one API path and tells calls apart by their act
 * parameter. The first test goes from the team screen's head-office entry to the colleague list,
 * opens a colleague's profile and presses add twice: once against a refusing answer that must
 * leave the screen open, then against a success that finishes it. The other tests check that a
 * refresh stops its spinner and that a search intent sends no organisation list request.
 * UserSession is logged out after each test.
 */
package com.ixlavia.eeim.members.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.testing.StandInServer;
import com.ixlavia.mobile.sns.extend.SnsOauthManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A teacher picks the head office, sees its colleagues and follows one of them. */
@RunWith(RobolectricTestRunner.class)
public class EelmTeamJobTest {

    /**
     * Every call shares this path. The test relies on calling answer again for it to change what
     * the following calls receive.
     */
    private static final String API = "/api.example/api.php";

    /**
     * This searches the view tree depth first for a TextView whose text equals the string exactly.
     * It checks the view itself before its children, in child order, and returns null when nothing
     * matches.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * This scans every recorded request and keeps the last one whose act matches, so a repeated
     * act yields its most recent call. It returns null when no such call was made.
     */
    private static StandInServer.Call call(StandInServer server, String act) {
        StandInServer.Call last = null;
        for (StandInServer.Call call : server.requests()) {
            if (act.equals(call.params.get("act"))) last = call;
        }
        return last;
    }

    /** The session is process-wide: log out as the app does, so later tests start logged out. */
    @After
    public void logOut() {
        UserSession.getInstance().logout();
    }

    @Test
    public void aColleagueOfTheHeadOfficeIsFollowedAndARefusalKeepsTheScreen() throws Exception {
        SnsOauthManager.getInstance().initData("token", "secret", 7, "陈老师", "", "");
        try (StandInServer server = new StandInServer()) {
            // The colleague list answer holds one colleague with uid 12 and follow 0. The uid
            // comes back below as the follow request's user_id.
            server.answer(API, "{\"code\":200,\"data\":[{\"uid\":12,\"uname\":\"周老师\",\"follow\":0,"
                    + "\"teacher_organization_name\":\"教务处\",\"teacher_str\":\"课程老师\"}]}");
            Activity start = Robolectric.buildActivity(EelmCreatTeamActivity.class).setup().get();
            // The head-office entry starts the colleague list by Intent, and that Intent is
            // replayed into EelmSelectFriendsActivity so its extras reach the list.
            start.findViewById(R.id.llay_zongbu).performClick();
            Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

            Activity colleagues = Robolectric.buildActivity(EelmSelectFriendsActivity.class, open).setup().get();
            StandInServer.waitFor(() -> findText(colleagues.getWindow().getDecorView(), "周老师") != null);
            // The list request is checked for the module, organisation name and type that the
            // head-office choice leads to.
            StandInServer.Call list = call(server, "getOrganizeUserList");
            assertEquals("Teacher", list.params.get("mod"));
            assertEquals("国家开放大学", list.params.get("name"));
            assertEquals("1", list.params.get("type"));

            View row = findText(colleagues.getWindow().getDecorView(), "周老师");
            while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
            row.performClick();
            Intent profile = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

            // From here the API answers with code 500, so pressing add must show 添加失败 and leave
            // the profile open.
            server.answer(API, "{\"code\":500,\"msg\":\"busy\"}");
            Activity refused = Robolectric.buildActivity(EelmAddFriensActivity.class, profile).setup().get();
            refused.findViewById(R.id.btn_add_friends).performClick();
            StandInServer.waitFor(() -> "添加失败".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(refused.isFinishing());

            server.answer(API, "{\"code\":200}");
            // A fresh profile is built from the same intent, now against a code 200 answer. It is
            // idled before the press so the work queued during setup runs first.
            Activity follow = Robolectric.buildActivity(EelmAddFriensActivity.class, profile).setup().get();
            assertEquals("周老师", ((TextView) follow.findViewById(R.id.tv_name)).getText().toString());
            shadowOf(Looper.getMainLooper()).idle();
            follow.findViewById(R.id.btn_add_friends).performClick();
            StandInServer.waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
            // On success the profile finishes, and the latest teacher_follow call carries the
            // colleague's uid 12 as user_id.
            assertTrue(follow.isFinishing());
            assertEquals("12", call(server, "teacher_follow").params.get("user_id"));
            assertEquals("User", call(server, "teacher_follow").params.get("mod"));
        }
    }

    @Test
    public void aFailedRefreshOfTheColleaguesStopsItsSpinner() throws Exception {
        try (StandInServer server = new StandInServer()) {
            Activity colleagues = Robolectric.buildActivity(EelmSelectFriendsActivity.class).setup().get();
            // Waiting for the first list request keeps the initial load from overlapping the
            // refresh below.
            StandInServer.waitFor(() -> call(server, "getOrganizeUserList") != null);
            SwipeRefreshLayout pull = colleagues.findViewById(R.id.refreshLayout);
            // The cast shows that the activity is its own OnRefreshListener. The spinner is
            // switched on by hand and onRefresh is called directly, as a pull gesture would do.
            pull.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) colleagues).onRefresh();
            // Two calls on the path, the initial load and the refresh, plus a stopped spinner show
            // that the refresh's outcome reached the code that clears it.
            StandInServer.waitFor(() -> server.requests().stream().filter(c -> API.equals(c.path)).count() == 2 && !pull.isRefreshing());
        }
    }

    @Test
    public void aSearchListsOnlyTheColleaguesFound() throws Exception {
        try (StandInServer server = new StandInServer()) {
            server.answer(API, "{\"code\":200,\"data\":[{\"uid\":12,\"uname\":\"周老师\"}]}");
            // The searchNamename extra, with its key used exactly as written, makes the screen
            // search by that name.
            Intent search = new Intent(RuntimeEnvironment.getApplication(), EelmSelectFriendsActivity.class).putExtra("searchNamename", "周");
            Activity found = Robolectric.buildActivity(EelmSelectFriendsActivity.class, search).setup().get();
            StandInServer.waitFor(() -> findText(found.getWindow().getDecorView(), "周老师") != null);
            assertNull("the organisation list would replace the results", call(server, "getOrganizeUserList"));
        }
    }
}
