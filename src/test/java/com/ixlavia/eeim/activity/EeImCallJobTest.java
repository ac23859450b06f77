/*
 * Drives the voice-call flow through real activities under Robolectric, with two IM users taking
 * turns on one device through imLogin. The teacher places a call from the chat menu while the
 * student is away. The student's later login starts the incoming-call screen, which rings, is
 * answered and hangs up, and that hang-up finishes both screens. A call to an id that never logged
 * in must finish at once, and a group-call picker tapped before its list arrives must stay open
 * and start nothing.
 */
package com.ixlavia.eeim.activity;

import static com.ixlavia.eeim.activity.EeImChatJobTest.imLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.activites.OucMainActivity;
import com.evrivio.mobile.testing.Screens;
import com.ixlavia.androidbase.utils.event.ToIMChatEvent;
import com.ixlavia.eeim.bean.EeImCallUserBean;
import com.ixlavia.eeim.members.activity.EelmSelectTeacherActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A teacher's voice call rings the student once the student logs in on this device; answered, it
 * connects, and a hang-up ends it on both sides. A call to a user who has no account ends at once.
 */
@RunWith(RobolectricTestRunner.class)
public class EeImCallJobTest {

    /**
     * Searches the view tree depth first and returns the first ListView it meets, or null if there
     * is none; it is used to reach the list inside the latest dialog.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens the chat with the peer and starts a voice call from its menu; returns the call screen. */
    private static Activity voiceCall(String peer, String name) {
        EventBus.getDefault().post(new ToIMChatEvent(peer, name));
        Activity chat = Robolectric.buildActivity(EeImChatActivity.class, Screens.nextStarted()).setup().get();
        Screens.click(chat.findViewById(R.id.btn_call));
        // Taps position 0 of the dialog's list; the assertions below expect this to start
        // EeImCallActivity with call type 1 and the peer as the first number.
        findList(ShadowDialog.getLatestDialog().getWindow().getDecorView()).performItemClick(null, 0, 0);
        Intent call = Screens.nextStarted();
        assertEquals(EeImCallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(1, call.getIntExtra("CallType", 0));
        assertEquals(peer, call.<EeImCallUserBean>getParcelableArrayListExtra("CallNumbers").get(0).getEeId());
        // The call screen is built from the intent the chat started, so it gets exactly the extras
        // checked above.
        return Robolectric.buildActivity(EeImCallActivity.class, call).setup().get();
    }

    /** The session is process-wide: log out as the app does, so later tests start logged out. */
    @After
    public void logOut() {
        UserSession.getInstance().logout();
    }

    @Test
    public void aCallRingsTheStudentWhoLogsInConnectsWhenAnsweredAndEndsOnBothSides() throws Exception {
        imLogin("k_student", "EE_S");
        imLogin("k_teacher", "EE_T");
        // Both ids log in once so that each has an account. The teacher logs in last, so the
        // teacher is the current user when the main screen is set up and the call is placed.
        Robolectric.buildActivity(OucMainActivity.class).setup();
        Activity calling = voiceCall("k_student", "王同学");
        assertFalse(calling.findViewById(R.id.layout_reply).isShown());
        assertFalse("the call waits for the student", calling.isFinishing());

        // Logging the student in again on this device delivers the waiting call, which shows up as
        // the next started activity.
        imLogin("k_student", "EE_S");
        Intent incoming = Screens.nextStarted();
        assertEquals("k_teacher", incoming.getStringExtra("HostId"));
        Activity ringing = Robolectric.buildActivity(EeImCallActivity.class, incoming).setup().get();
        assertEquals("邀请你语音通话", ((TextView) ringing.findViewById(R.id.tv_hint)).getText().toString());
        assertTrue(ringing.findViewById(R.id.layout_reply).isShown());
        Vibrator vibrator = (Vibrator) ringing.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue("the incoming call rings", shadowOf(vibrator).isVibrating());
        // Answering shows a toast and stops the vibration that ringing started.
        Screens.click(ringing.findViewById(R.id.tv_answered));
        assertEquals("已接通", ShadowToast.getTextOfLatestToast());
        assertFalse(shadowOf(vibrator).isVibrating());
        Screens.click(ringing.findViewById(R.id.tv_hangup));
        assertTrue(ringing.isFinishing());
        // A single hang-up on the answering side also finishes the caller's screen.
        assertTrue(calling.isFinishing());

        imLogin("k_teacher", "EE_T");
        // k_nobody never went through imLogin, so the call screen finishes as soon as it is set
        // up.
        assertTrue("the call ends when the callee has no account", voiceCall("k_nobody", "无名").isFinishing());
    }

    @Test
    public void aGroupCallsPickerTappedBeforeItsListLoadsStaysOpen() {
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), EelmSelectTeacherActivity.class).putExtra("Type", "Audio");
        Activity picker = Robolectric.buildActivity(EelmSelectTeacherActivity.class, pick).setup().get();
        // team_select is tapped right after setup, before any list data can have arrived. The
        // screen must neither finish nor start another activity, so nextStarted returns null.
        Screens.click(picker.findViewById(R.id.team_select));
        assertFalse(picker.isFinishing());
        assertEquals(null, Screens.nextStarted());
    }
}
