/*
 * Drives customer service from the school's FAQ to an agent chat. It caches a student bean and a
 * user-info name, initialises CustomerService with org code "081", and starts the FAQ from a plain
 * host activity. It then builds the FAQ page from the started intent, taps its service button and
 * waits for the chat to start. The chat must be flagged as enrolled, show the enrolled title, and
 * echo a sent line as the last list item.
 */
package com.evrivio.mobile.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.activites.OucFAQWebActivity;
import com.evrivio.mobile.bean.OucUserBean;
import com.evrivio.mobile.bean.OucUserInfoBean;
import com.evrivio.mobile.testing.StandInServer;
import com.google.gson.Gson;
import com.ixlavia.imkf.chat.ChatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The customer-service FAQ page of the school, and from it a chat with an agent. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceJobTest {

    /** The session is process-wide: log out as the app does, so later tests start logged out. */
    @After
    public void logOut() {
        // Runs after every test, including a failed one, because the session outlives each test.
        UserSession.getInstance().logout();
    }

    @Test
    public void theFaqOfTheSchoolLeadsToAnAgentChatForAnEnrolledStudent() throws Exception {
        UserSession.getInstance().cacheUser(new Gson().fromJson(
                "{\"studentId\":\"S100\",\"sid\":\"9\",\"username\":\"zhangsan\"}", OucUserBean.class));
        UserSession.getInstance().cacheUserInfo(new Gson().fromJson("{\"name\":\"张三\"}", OucUserInfoBean.class));
        // The org code passed here is expected back as the orgCode query of the FAQ URL.
        CustomerService.getInstance().init(RuntimeEnvironment.getApplication(), "081");

        // A bare Activity is enough here; it only serves as the context the FAQ screen is started
        // from.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CustomerService.getInstance().startFqaActivity(host);
        Intent faq = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OucFAQWebActivity.class.getName(), faq.getComponent().getClassName());
        assertEquals("http://study.example/wx/weixin/service-online/faq_list.html?orgCode=081", faq.getStringExtra("url"));

        Activity page = Robolectric.buildActivity(OucFAQWebActivity.class, faq).setup().get();
        page.findViewById(R.id.service).performClick();
        // peekNextStartedActivity leaves the intent in place, so the getNextStartedActivity call
        // below still receives it.
        StandInServer.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The extra defaults to false here, so the test passes only if the app put isEnroll as
        // true.
        assertTrue(chat.getBooleanExtra("isEnroll", false));

        Activity agent = Robolectric.buildActivity(ChatActivity.class, chat).setup().get();
        assertEquals(agent.getString(R.string.kf_chat_title_enrolled),
                ((TextView) agent.findViewById(R.id.kf_chat_title)).getText().toString());
        ((EditText) agent.findViewById(R.id.kf_chat_input)).setText("怎么申请转专业？");
        agent.findViewById(R.id.kf_chat_send).performClick();
        ListView lines = agent.findViewById(R.id.kf_chat_list);
        // The newest list item is the sent line, prefixed with "我：".
        assertEquals("我：怎么申请转专业？", lines.getAdapter().getItem(lines.getAdapter().getCount() - 1));
        shadowOf(Looper.getMainLooper()).idle(); // re-arms ButterKnife's click debounce for the next test
    }
}
