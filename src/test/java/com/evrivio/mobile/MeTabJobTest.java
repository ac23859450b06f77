/*
 * Opens the main screen's Me tab under Robolectric, with a student seeded straight into
 * UserSession or with no session, and checks what the tab shows and where its rows lead. Profile
 * fields come from the cached session at once, while the community counts come from a
 * StandInServer and are awaited. openMeTab drains the screens started on their own, so each later
 * nextScreen sees only what a click started. logOut runs before and after each test.
 */
package com.evrivio.mobile;

import static com.evrivio.mobile.testing.Screens.click;
import static com.evrivio.mobile.testing.Screens.nextScreen;
import static com.evrivio.mobile.testing.Screens.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.evrivio.mobile.activites.OucBjBindLearnNetworkActivity;
import com.evrivio.mobile.activites.OucBjBindPhoneActivity;
import com.evrivio.mobile.activites.OucLoginRoleSelectionActivity;
import com.evrivio.mobile.activites.OucMainActivity;
import com.evrivio.mobile.activites.OucSettingActivity;
import com.evrivio.mobile.bean.OucNewUserBean;
import com.evrivio.mobile.testing.StandInServer;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The Me tab shows the profile summary and the community counts, and leads to binding, FAQ and settings. */
@RunWith(RobolectricTestRunner.class)
public class MeTabJobTest {

    /**
     * The counts request to this path is expected to carry act=show.
     */
    private static final String SNS = "/sns-api.example/api.php";

    @Before
    @After
    public void logOut() {
        UserSession.getInstance().logout();
    }

    @Test
    public void aStudentSeesTheSummaryAndCountsAndReachesTheItems() throws Exception {
        // Seeded without a login; isbind_phone 0 is what makes the tab show the unbound state and
        // refuse the student-account row.
        UserSession.getInstance().cacheNewUser(new Gson().fromJson("{\"uid\":\"42\",\"studentId\":\"S7\","
                + "\"studentName\":\"王同学\",\"isbind_phone\":0}", OucNewUserBean.class));
        // Set by hand, as the student login in the login test does, since caching the bean alone
        // does not set it.
        MainTabConfig.isNewUser = true;
        try (StandInServer server = new StandInServer()) {
            server.answer(SNS, "{\"code\":0,\"data\":{\"weibo_count\":\"12\",\"following_count\":\"3\","
                    + "\"follower_count\":\"5\"}}");
            Activity me = openMeTab();
            assertEquals("王同学", text(me, R.id.txtName));
            assertEquals("未绑定", text(me, R.id.txtBindPhoneState));
            // All three counts come in one answer, so only the first is awaited and the other two
            // are then asserted directly.
            StandInServer.waitFor(() -> "12".equals(text(me, R.id.txtSns)));
            assertEquals("show", server.request(SNS).params.get("act"));
            assertEquals("3", text(me, R.id.txtFollow));
            assertEquals("5", text(me, R.id.txtFans));

            // With the phone unbound, the student-account row only shows a toast and the next
            // click's screen is the bind-phone one.
            click(me.findViewById(R.id.layoutStudAccount));
            assertEquals("请先绑定手机", ShadowToast.getTextOfLatestToast());
            click(me.findViewById(R.id.layoutBindPhone));
            assertEquals(OucBjBindPhoneActivity.class.getName(), nextScreen());
            click(me.findViewById(R.id.layoutService));
            // The FAQ row starts a screen whose url extra must end with the FAQ page carrying the
            // URL-encoded student name and studentId S7.
            String faq = nextStarted().getStringExtra("url");
            assertTrue(faq, faq.endsWith("faq-center.html?userName=%E7%8E%8B%E5%90%8C%E5%AD%A6&studentId=S7"));
            click(me.findViewById(R.id.layoutSetting));
            assertEquals(OucSettingActivity.class.getName(), nextScreen());
        }
    }

    @Test
    public void aGuestIsAskedToLogInAndABoundPhoneLeadsOnToTheLearningAccount() throws Exception {
        try (StandInServer server = new StandInServer()) {
            Activity me = openMeTab();
            // With no session the header invites a login and the counts show a placeholder instead
            // of numbers.
            assertEquals("立即登录", text(me, R.id.txtName));
            assertEquals("--", text(me, R.id.txtSns));
            click(me.findViewById(R.id.layoutHeader));
            assertEquals(OucLoginRoleSelectionActivity.class.getName(), nextScreen());
        }
        // Logged out between the two halves so the second session starts clean.
        logOut();
        // No studentId here; isbind_phone 1 alone must switch the state to bound and send the
        // student-account row to the learning-account binding.
        UserSession.getInstance().cacheNewUser(new Gson().fromJson("{\"uid\":\"42\",\"studentName\":\"王同学\","
                + "\"isbind_phone\":1}", OucNewUserBean.class));
        MainTabConfig.isNewUser = true;
        try (StandInServer server = new StandInServer()) {
            Activity me = openMeTab();
            assertEquals("已绑定", text(me, R.id.txtBindPhoneState));
            click(me.findViewById(R.id.layoutStudAccount));
            assertEquals(OucBjBindLearnNetworkActivity.class.getName(), nextScreen());
        }
    }

    /**
     * Builds a fresh main screen, switches to the Me tab and drains every intent started so far.
     */
    private static Activity openMeTab() {
        Activity main = Robolectric.buildActivity(OucMainActivity.class).setup().get();
        click(main.findViewById(R.id.tab_me));
        // nextStarted returns null once the queue is empty, so this loop ends after popping every
        // queued start.
        while (nextStarted() != null) {
            // screens the start opened on its own (none is expected from the Me tab)
        }
        return main;
    }

    /**
     * Throws ClassCastException if the id does not belong to a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
