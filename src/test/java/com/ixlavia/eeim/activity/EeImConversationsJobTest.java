/*
 * Covers the contacts tab of the IM container screen and the conversation list of MessageActivity.
 * StandInServer answers the contacts query with one teacher and one classmate. The teacher's group
 * is opened to show the teacher, whose row starts a chat. The classmate then sends a text through
 * TIMManager, and after switching back, the message screen lists that conversation with its last
 * message. A second test checks that destroying the container screen leaves the MessageEvent
 * observer count unchanged.
 */
package com.ixlavia.eeim.activity;

import static com.ixlavia.eeim.activity.EeImChatJobTest.findText;
import static com.ixlavia.eeim.activity.EeImChatJobTest.imLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.testing.StandInServer;
import com.ixlavia.eeim.bean.EeImTextMessage;
import com.ixlavia.eeim.event.MessageEvent;
import com.ixlavia.mobile.sns.extend.conversation.MessageActivity;
import com.tencent.TIMConversationType;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMValueCallBack;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The contacts by group, and the conversation of a received message on the message screen. */
@RunWith(RobolectricTestRunner.class)
public class EeImConversationsJobTest {

    private static final String CONTACTS = "/im-server.example/contact/management/queryMyFriend.do";

    /**
     * Climbs from the matching text to the view whose parent is the RecyclerView, so the click
     * lands on the row; the text must already be on screen.
     */
    private static View row(Activity activity, String text) {
        View row = findText(activity.getWindow().getDecorView(), text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return row;
    }

    /** The session is process-wide: log out as the app does, so later tests start logged out. */
    @After
    public void logOut() {
        UserSession.getInstance().logout();
    }

    @Test
    public void aContactOpensAChatAndAReceivedMessageListsItsConversation() throws Exception {
        try (StandInServer server = new StandInServer()) {
            // The two contacts differ in USER_TYPE, 1 and 3; the first is expected to appear under
            // the group label opened below.
            server.answer(CONTACTS, "{\"STATUS\":\"1\",\"resultList\":["
                    + "{\"USER_ID\":\"U-t_c\",\"IM_USERID\":\"c_t\",\"USER_NAME\":\"李老师\",\"USER_TYPE\":\"1\"},"
                    + "{\"USER_ID\":\"U-c_b\",\"IM_USERID\":\"c_b\",\"USER_NAME\":\"王同学\",\"USER_TYPE\":\"3\"}]}");
            imLogin("c_b", "EE_B");
            // c_b logs in first only so that it exists as an IM user; c_a logs in last and is the
            // user whose screens are built.
            imLogin("c_a", "EE_A");

            ActivityController<EeImContainerActivity> first = Robolectric.buildActivity(EeImContainerActivity.class).setup();
            Activity screen = first.get();
            // The right-hand tab shows the groups loaded from the contacts query.
            screen.findViewById(R.id.im_swap_right).performClick();
            StandInServer.waitFor(() -> findText(screen.getWindow().getDecorView(), "我的老师") != null);
            assertNull("a group shows its contacts only when opened", findText(screen.getWindow().getDecorView(), "李老师"));
            row(screen, "我的老师").performClick();
            StandInServer.waitFor(() -> findText(screen.getWindow().getDecorView(), "李老师") != null);
            // Idles the main looper before the click so that pending UI work has run.
            shadowOf(Looper.getMainLooper()).idle();
            row(screen, "李老师").performClick();
            Intent teacher = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(EeImChatActivity.class.getName(), teacher.getComponent().getClassName());
            // The chat is opened with the contact's IM_USERID and USER_NAME as extras.
            assertEquals("c_t", teacher.getStringExtra("identify"));
            assertEquals("李老师", teacher.getStringExtra("im_title"));
            // The first screen is torn down before the users switch.
            first.pause().stop().destroy();

            imLogin("c_b", "EE_B");
            // While logged in as c_b, sends a text to c_a through the SDK. Both callbacks are left
            // empty because the check is made on c_a's screen.
            TIMManager.getInstance().getConversation(TIMConversationType.C2C, "c_a").sendMessage(
                    new EeImTextMessage("周末有空吗").getMessage(), new TIMValueCallBack<TIMMessage>() {
                        @Override
                        public void onError(int code, String desc) {
                        }

                        @Override
                        public void onSuccess(TIMMessage message) {
                        }
                    });
            imLogin("c_a", "EE_A");
            // With c_a current again, a new message screen must list the conversation with c_b
            // under the contact's name.
            Activity again = Robolectric.buildActivity(MessageActivity.class).setup().get();
            StandInServer.waitFor(() -> findText(again.getWindow().getDecorView(), "王同学") != null);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("周末有空吗", ((TextView) row(again, "王同学").findViewById(R.id.last_message)).getText().toString());
            row(again, "王同学").findViewById(R.id.layout_im).performClick();
            Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals("c_b", chat.getStringExtra("identify"));
            shadowOf(Looper.getMainLooper()).idle(); // re-arms ButterKnife's click debounce for the next test
        }
    }

    @Test
    public void aClosedMessageScreenStopsListeningForMessages() throws Exception {
        try (StandInServer server = new StandInServer()) {
            imLogin("c_a", "EE_A");
            Robolectric.buildActivity(EeImContainerActivity.class).setup().destroy();
            // The count is taken after one full create and destroy, so the second round must add
            // no observer; a screen that left its listener registered would raise it.
            int listeners = MessageEvent.getInstance().countObservers();
            Robolectric.buildActivity(EeImContainerActivity.class).setup().destroy();
            assertEquals(listeners, MessageEvent.getInstance().countObservers());
        }
    }
}
