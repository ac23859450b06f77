/*
 * Walks the friend-request flow across several IM screens, with StandInServer answering the
 * search, profile, save-friend and contacts endpoints. User f_a searches, opens f_b's profile and
 * sends a request with a note. f_b then logs in on the same device, sees the new-friend entry,
 * opens the requests and accepts one. The recorded requests are checked through their data
 * parameter. A second test closes the requests screen before any list arrives.
 */
package com.ixlavia.eeim.activity;

import static com.ixlavia.eeim.activity.EeImChatJobTest.findText;
import static com.ixlavia.eeim.activity.EeImChatJobTest.imLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.testing.Screens;
import com.evrivio.mobile.testing.StandInServer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixlavia.mobile.sns.extend.conversation.MessageActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** From the message screen, find a user, view the profile, ask them to be a friend, and the other side accepts. */
@RunWith(RobolectricTestRunner.class)
public class EeImFriendJobTest {

    private static final String SEARCH = "/im-server.example/contactGroup/management/searchList.do";
    private static final String PROFILE = "/im-server.example/personal/management/queryUserInfomation.do";
    private static final String SAVE = "/im-server.example/personal/management/saveNewFriend.do";
    private static final String CONTACTS = "/im-server.example/contact/management/queryMyFriend.do";

    /**
     * Parses the data parameter of the request recorded for that path as a JSON object; the path
     * must have been requested first.
     */
    private static JsonObject data(StandInServer server, String path) {
        return new Gson().fromJson(server.request(path).params.get("data"), JsonObject.class);
    }

    /**
     * Climbs from the matching text to the child of the RecyclerView and clicks that row.
     */
    private static void clickRow(Activity activity, String text) {
        View row = findText(activity.getWindow().getDecorView(), text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
    }

    /** The session is process-wide: log out as the app does, so later tests start logged out. */
    @After
    public void logOut() {
        UserSession.getInstance().logout();
    }

    @Test
    public void aFoundUserIsAskedToBeAFriendAndAcceptsTheRequest() throws Exception {
        try (StandInServer server = new StandInServer()) {
            server.answer(SEARCH, "{\"STATUS\":\"1\",\"USERLIST\":[{\"USER_ID\":\"U-f_b\",\"IM_USERID\":\"f_b\","
                    + "\"USER_NAME\":\"王同学\",\"USER_DEC\":\"数学系\"}]}");
            server.answer(PROFILE, "{\"USER_NAME\":\"王同学\",\"USER_TYPE\":\"1\",\"USER_MOOD\":\"好好学习\"}");
            server.answer(SAVE, "\"ok\"");
            server.answer(CONTACTS, "{\"STATUS\":\"1\",\"resultList\":[]}");
            imLogin("f_b", "EE_B");
            // f_b logs in first only so that it exists as an IM user; f_a logs in last and makes
            // the request.
            imLogin("f_a", "EE_A");

            Activity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
            Screens.click(messages.findViewById(R.id.find_friend));
            Activity search = Robolectric.buildActivity(EeImSearchFriendActivity.class, Screens.nextStarted()).setup().get();
            EditText input = search.findViewById(R.id.inputSearch);
            input.setText("王");
            // A key-up of Enter on the field starts the search.
            input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
            StandInServer.waitFor(() -> findText(search.getWindow().getDecorView(), "王同学") != null);
            assertEquals("王", data(server, SEARCH).get("KEYWORD").getAsString());
            // USER_ID is the current user's id as imLogin builds it: "U-" plus the IM id.
            assertEquals("U-f_a", data(server, SEARCH).get("USER_ID").getAsString());
            assertEquals("0", data(server, SEARCH).get("CURRENT").getAsString());

            clickRow(search, "王同学");
            Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals("f_b", open.getStringExtra("EeImUserId"));
            Activity profile = Robolectric.buildActivity(EeImUserInfoActivity.class, open).setup().get();
            // The profile answer has USER_TYPE 1, and the wait is for the label shown for that
            // type; the mood text from the same answer must show too.
            StandInServer.waitFor(() -> findText(profile.getWindow().getDecorView(), "课程老师") != null);
            assertEquals("f_b", data(server, PROFILE).get("IM_USERID").getAsString());
            assertTrue(findText(profile.getWindow().getDecorView(), "好好学习") != null);

            // The verify screen is opened directly with the target's IM id rather than through the
            // profile.
            Intent ask = new Intent(RuntimeEnvironment.getApplication(), EeImVerifyFriendActivity.class).putExtra("EeImUserId", "f_b");
            Activity verify = Robolectric.buildActivity(EeImVerifyFriendActivity.class, ask).setup().get();
            ((EditText) verify.findViewById(R.id.edit_proving)).setText("我是张同学");
            verify.findViewById(R.id.sendBtn).performClick();
            StandInServer.waitFor(() -> "等待对方验证".equals(ShadowToast.getTextOfLatestToast()));
            // Sending the request shows the toast awaited above and closes the verify screen.
            assertTrue(verify.isFinishing());

            imLogin("f_b", "EE_B");
            Activity inbox = Robolectric.buildActivity(MessageActivity.class).setup().get();
            // f_b's message screen must show the new-friend entry once the request has arrived;
            // the wait also checks that the view exists.
            StandInServer.waitFor(() -> inbox.findViewById(R.id.new_friend) != null && inbox.findViewById(R.id.new_friend).isShown());
            Screens.click(inbox.findViewById(R.id.new_friend));
            Activity requests = Robolectric.buildActivity(EeImNewFriendMsgActivity.class, Screens.nextStarted()).setup().get();
            StandInServer.waitFor(() -> findText(requests.getWindow().getDecorView(), "我是张同学") != null);
            assertTrue(findText(requests.getWindow().getDecorView(), "同意") != null);
            // Clicking the request row accepts it, which sends the save call awaited next.
            clickRow(requests, "我是张同学");
            StandInServer.waitFor(() -> server.request(SAVE) != null);
            // The requester is FROM_ID and the accepting user is TO_ID, so the ids follow the
            // direction of the request.
            assertEquals("f_a", data(server, SAVE).get("FROM_ID").getAsString());
            assertEquals("f_b", data(server, SAVE).get("TO_ID").getAsString());
            // The save call must carry the same APP_ID as the contacts query, which serves as the
            // reference value.
            assertEquals(data(server, CONTACTS).get("APP_ID"), data(server, SAVE).get("APP_ID"));
            shadowOf(Looper.getMainLooper()).idle();
            // The row changes to its accepted label once the save has gone through.
            StandInServer.waitFor(() -> findText(requests.getWindow().getDecorView(), "已接受") != null);
            shadowOf(Looper.getMainLooper()).idle(); // re-arms ButterKnife's click debounce for the next test
        }
    }

    @Test
    public void theRequestsScreenClosedBeforeTheListArrivesDoesNotCrash() throws Exception {
        try (StandInServer server = new StandInServer()) {
            imLogin("f_a", "EE_A");
            // The screen is created and destroyed at once, while no endpoint has an answer
            // registered in this test.
            Robolectric.buildActivity(EeImNewFriendMsgActivity.class).create().destroy();
            // Runs whatever the destroyed screen left on the main looper; the test passes if
            // nothing throws.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
