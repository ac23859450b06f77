/*
 * Covers three JPush receiver paths: the push alias after a student login, an opened notification
 * leading to the detail screen, and a received notification that has no extras. Each broadcast
 * goes through the application and is followed by idling the main looper, so the receiver has run
 * before the assertions. The last test registers a subscriber on the process-wide EventBus and
 * counts the OucJPushEvent posts it gets.
 */
package com.evrivio.mobile.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.evrivio.mobile.event.OucJPushEvent;
import com.evrivio.mobile.testing.StudentLogin;
import com.ixlavia.learnservice.LearnTesting;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.activitys.LearnNotificationDetailActivity;
import com.ixlavia.learnservice.bean.LearnNotificationContentBean;

import cn.jpush.android.api.JPushInterface;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Pushes reach the signed-in user's alias; opening a pushed notification shows the message on the notification detail screen. */
@RunWith(RobolectricTestRunner.class)
public class PushJobTest {

    @Test
    public void aStudentSigningInInPlaceOfAnotherGetsThePushAlias() {
        // LearnTesting.login() runs first, and StudentLogin.logIn() then takes its place. The
        // alias expected is "A7", the atid that StudentLogin caches.
        LearnTesting.login();
        StudentLogin.logIn();
        assertEquals("A7", JPushInterface.getAlias());
        // Logs out so the next test starts with no user.
        StudentLogin.logOut();
    }

    @Test
    public void anOpenedExamNoticeShowsItsTitleAndTypeOnTheDetailScreen() {
        Intent opened = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED);
        opened.putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "考试安排");
        // The JSON extra carries the message id, type, title, content and time. The assertions
        // below pin the id extra, the info type the receiver derives, and the title that the
        // detail screen shows.
        opened.putExtra(JPushInterface.EXTRA_EXTRA, "{\"id\":\"M9\",\"type\":\"12\",\"title\":\"期末考试安排\","
                + "\"content\":\"请于周六参加考试\",\"time\":\"2026-06-01\"}");
        RuntimeEnvironment.getApplication().sendBroadcast(opened);
        // Robolectric queues broadcast delivery on the main looper; without this idle no activity
        // would have been started yet.
        shadowOf(Looper.getMainLooper()).idle();

        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the notification opens a screen", detail);
        assertEquals(LearnNotificationDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("M9", detail.getStringExtra("id"));
        LearnNotificationContentBean message = detail.getParcelableExtra("OucNotificationContentBean");
        assertEquals("考试通知", message.getInfoType());

        // Builds the detail screen from the captured intent, so it reads exactly the extras the
        // receiver put.
        Activity screen = Robolectric.buildActivity(LearnNotificationDetailActivity.class, detail).setup().get();
        assertEquals("期末考试安排", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void aReceivedNoticeWithoutExtrasStillCountsAsNew() {
        Received received = new Received();
        EventBus.getDefault().register(received);
        // The subscriber is unregistered in finally so that a failed assertion cannot leave it on
        // the shared default bus for later tests.
        try {
            Intent notice = new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED);
            notice.putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "系统通知");
            RuntimeEnvironment.getApplication().sendBroadcast(notice);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, received.events.size());
        } finally {
            EventBus.getDefault().unregister(received);
        }
    }

    public static class Received {
        final List<OucJPushEvent> events = new ArrayList<>();

        @Subscribe
        public void onEvent(OucJPushEvent event) {
            events.add(event);
        }
    }
}
