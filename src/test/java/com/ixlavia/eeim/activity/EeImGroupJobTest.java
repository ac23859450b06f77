/*
 * Drives group creation end to end against a StandInServer: the contact picker loads two contacts,
 * one row is checked and sent on, the naming screen refuses an empty name, and then, with a name
 * and the 创建群 choice, it posts the group. The requests the picker and the create step send are
 * read back from the server, and their JSON data parameters are decoded with Gson to check the
 * fields. Login comes from EeImChatJobTest.imLogin and view lookup from its findText, and the
 * shared UserSession is logged out after each test.
 */
package com.ixlavia.eeim.activity;

import static com.ixlavia.eeim.activity.EeImChatJobTest.findText;
import static com.ixlavia.eeim.activity.EeImChatJobTest.imLogin;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.testing.StandInServer;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Create a chat group from checked contacts, named by the user. */
@RunWith(RobolectricTestRunner.class)
public class EeImGroupJobTest {

    /**
     * These are the paths the StandInServer answers, and server.request reads back the calls
     * recorded under them.
     */
    private static final String CONTACTS = "/im-server.example/contact/management/queryMyFriend.do";
    private static final String CREATE = "/im-server.example/contactGroup/management/createGroup.do";

    /** The session is process-wide: log out as the app does, so later tests start logged out. */
    @After
    public void logOut() {
        UserSession.getInstance().logout();
    }

    @Test
    public void aGroupIsCreatedWithTheCheckedContactsOnlyAndNeedsAName() throws Exception {
        try (StandInServer server = new StandInServer()) {
            // Two contacts are offered so that the GROUP_USERS check proves a filter: g_b is
            // clicked and t_c is not, so only g_b may be sent.
            server.answer(CONTACTS, "{\"STATUS\":\"1\",\"resultList\":["
                    + "{\"USER_ID\":\"U-g_b\",\"IM_USERID\":\"g_b\",\"USER_NAME\":\"王同学\",\"USER_TYPE\":\"3\"},"
                    + "{\"USER_ID\":\"U-t_c\",\"IM_USERID\":\"t_c\",\"USER_NAME\":\"李老师\",\"USER_TYPE\":\"1\"}]}");
            server.answer(CREATE, "{\"STATUS\":\"1\"}");
            // Login must come before the picker is built, because the contacts request carries the
            // logged-in user's USER_ID, which is checked as U-g_a below.
            imLogin("g_a", "EE_A");

            Activity pick = Robolectric.buildActivity(EeImGroupCreateActivity.class).setup().get();
            // The contacts load asynchronously, so the test waits for the row's text before it
            // searches the list.
            StandInServer.waitFor(() -> findText(pick.getWindow().getDecorView(), "王同学") != null);
            assertEquals("U-g_a", new Gson().fromJson(server.request(CONTACTS).params.get("data"), JsonObject.class)
                    .get("USER_ID").getAsString());
            View row = findText(pick.getWindow().getDecorView(), "王同学");
            while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
            row.performClick();
            // This runs the main-looper work queued by the row click before the send button is
            // pressed.
            shadowOf(Looper.getMainLooper()).idle();
            pick.findViewById(R.id.sendBtn).performClick();
            // The picker moves on to the naming screen by an Intent, which is replayed into
            // EeImVerifyGroupActivity so that its extras, the checked contacts, reach it.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

            Activity name = Robolectric.buildActivity(EeImVerifyGroupActivity.class, next).setup().get();
            name.findViewById(R.id.sendBtn).performClick();
            assertEquals("群组名称不能为空", ShadowToast.getTextOfLatestToast());
            // Idling here, as at the end, keeps the second sendBtn press from being swallowed by
            // the click debounce.
            shadowOf(Looper.getMainLooper()).idle();
            ((EditText) name.findViewById(R.id.edit_proving)).setText("复习小组");
            name.findViewById(R.id.sendBtn).performClick();
            // A named group opens a choice dialog, which is captured as the latest dialog before
            // idling so its 创建群 entry can be found and clicked.
            Dialog choice = ShadowDialog.getLatestDialog();
            shadowOf(Looper.getMainLooper()).idle();
            findText(choice.getWindow().getDecorView(), "创建群").performClick();

            StandInServer.waitFor(() -> "创建群组成功".equals(ShadowToast.getTextOfLatestToast()));
            // The create request sends its data as a JSON array, and the single group object is
            // its first element.
            JsonObject group = new Gson().fromJson(server.request(CREATE).params.get("data"), JsonArray.class)
                    .get(0).getAsJsonObject();
            assertEquals("复习小组", group.get("GROUP_NAME").getAsString());
            assertEquals("Public", group.get("GROUP_TYPE").getAsString());
            // The owner is the logged-in IM user g_a, and GROUP_USERS holds only the checked
            // contact.
            assertEquals("g_a", group.get("OWNER_ID").getAsString());
            assertEquals("[\"g_b\"]", group.get("GROUP_USERS").toString());
            // After success the app moves on to EeImGroupActivity.
            assertEquals(EeImGroupActivity.class.getName(),
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
            shadowOf(Looper.getMainLooper()).idle(); // re-arms ButterKnife's click debounce for the next test
        }
    }
}
