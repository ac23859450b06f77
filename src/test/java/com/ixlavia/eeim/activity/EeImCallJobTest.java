package com.ixlavia.eeim.activity;

import static com.ixlavia.eeim.activity.EeImChatJobTest.imLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.activites.OucMainActivity;
import com.ixlavia.androidbase.utils.event.ToIMChatEvent;
import com.ixlavia.eeim.bean.EeImCallUserBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 80: a voice call from a one-to-one chat rings the peer; a peer who is not online ends the call screen. */
@RunWith(RobolectricTestRunner.class)
public class EeImCallJobTest {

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

    /** The session is process-wide: log out as the app does, so later tests start logged out. */
    @After
    public void logOut() {
        UserSession.getInstance().logout();
    }

    @Test
    public void aVoiceCallToAPeerWhoIsNotOnlineClosesTheCallScreen() throws Exception {
        imLogin("k_b", "EE_B");
        imLogin("k_a", "EE_A");
        Robolectric.buildActivity(OucMainActivity.class).setup();
        EventBus.getDefault().post(new ToIMChatEvent("k_b", "王同学"));
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity chat = Robolectric.buildActivity(EeImChatActivity.class, open).setup().get();

        chat.findViewById(R.id.btn_call).performClick();
        findList(ShadowDialog.getLatestDialog().getWindow().getDecorView()).performItemClick(null, 0, 0);
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EeImCallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(1, call.getIntExtra("CallType", 0));
        EeImCallUserBean callee = call.<EeImCallUserBean>getParcelableArrayListExtra("CallNumbers").get(0);
        assertEquals("k_b", callee.getEeId());

        Activity calling = Robolectric.buildActivity(EeImCallActivity.class, call).setup().get();
        assertFalse(calling.findViewById(R.id.layout_reply).isShown());
        assertTrue("the call ends when the peer is not online", calling.isFinishing());
    }
}
