/*
 * Exercises OucCustomWebActivity's web view and script bridge. The first test starts a course page
 * through startModuleCourseStudy and checks the loaded URL and the Referer header. It advances the
 * main looper two minutes so the reading report reaches SIGNED, then calls the Phone bridge to
 * start the roll page and the chat screen and to end the page. The second test calls inShare twice
 * and expects the latest GridShareDialog to offer two items, including WeChat friends. After a tap
 * it expects a success toast and Platform.lastShared holding the second call's text, title and
 * URL. StudentLogin is logged out after each test.
 */
package com.evrivio.mobile.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import cn.sharesdk.framework.Platform;

import com.evrivio.mobile.R;
import com.evrivio.mobile.fragments.HomePortalJobTest;
import com.evrivio.mobile.share.GridShareDialog;
import com.evrivio.mobile.testing.StandInServer;
import com.evrivio.mobile.testing.StudentLogin;
import com.ixlavia.imkf.chat.ChatActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A web service page opens inside the app, with the pay referer, reports the reading of a course
 * page and answers its script bridge. The page's share call offers WeChat and shares what the last call gave.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageJobTest {

    private static final String SIGNED = "/api.campus.example/api/teacher/course/submitSigned.json";

    @After
    public void logOut() {
        StudentLogin.logOut();
    }

    @Test
    public void aCoursePageLoadsWithTheRefererAndReportsTheReadingEveryTwoMinutes() throws Exception {
        StudentLogin.logInNew();
        try (StandInServer server = new StandInServer()) {
            // Any body serves here, because only the request's parameters are checked.
            server.answer(SIGNED, "\"ok\"");
            // The helper starts an Intent rather than a built screen, so the test takes it back
            // from the shadow application and builds the activity from it.
            OucCustomWebActivity.startModuleCourseStudy(RuntimeEnvironment.getApplication(), "http://course.example/c1", "CH1", false);
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            OucCustomWebActivity page = Robolectric.buildActivity(OucCustomWebActivity.class, intent).setup().get();
            WebView web = HomePortalJobTest.webIn(page.findViewById(R.id.web_container));
            assertEquals("http://course.example/c1", shadowOf(web).getLastLoadedUrl());
            assertEquals("https://pay.example/bill_pay/", shadowOf(web).getLastAdditionalHttpHeaders().get("Referer"));

            // Advancing the looper's clock fires the timed report without a real two-minute wait;
            // the request still reaches the server after the timer runs, hence the following wait.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
            StandInServer.waitFor(() -> server.request(SIGNED) != null);
            StandInServer.Call signed = server.request(SIGNED);
            assertEquals("CH1", signed.params.get("courseId"));
            assertEquals("3", signed.params.get("agree"));
            assertEquals("N9", signed.params.get("content"));

            // rollService must open a second OucCustomWebActivity on the roll page, with the
            // studentId appended to its url.
            HomePortalJobTest.js(web, "Phone", "rollService");
            Intent roll = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(OucCustomWebActivity.class.getName(), roll.getComponent().getClassName());
            assertTrue(roll.getStringExtra("url").startsWith("http://topics.example/2018/qxym/xueji.html?tag=0&studentId="));

            HomePortalJobTest.js(web, "Phone", "consulting");
            // The chat screen is started after the bridge call returns, so the test waits until an
            // Intent is pending before taking it.
            StandInServer.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            assertEquals(ChatActivity.class.getName(),
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

            HomePortalJobTest.js(web, "Phone", "toSpace");
            // toSpace ends the page instead of starting another screen.
            assertTrue(page.isFinishing());
        }
    }

    @Test
    public void thePagesShareCallOffersWechatAndReportsTheShare() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OucCustomWebActivity.class)
                .putExtra("url", "http://topics.example/2018/news.html");
        OucCustomWebActivity page = Robolectric.buildActivity(OucCustomWebActivity.class, intent).setup().get();
        WebView web = HomePortalJobTest.webIn(page.findViewById(R.id.web_container));
        // Dismissing the first dialog makes the second call's dialog the latest one, so the checks
        // below see only the second call's values.
        HomePortalJobTest.js(web, "Phone", "inShare", "招生简章", "招生", "Wechat", "http://topics.example/2018/enrol.html");
        ShadowDialog.getLatestDialog().dismiss();
        HomePortalJobTest.js(web, "Phone", "inShare", "开学典礼", "新闻", "Wechat", "http://topics.example/2018/news.html");

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof GridShareDialog);
        assertTrue(dialog.isShowing());
        RecyclerView items = dialog.findViewById(R.id.share_list);
        // Exactly two share items are expected, and WeChat friends must be one of them.
        StandInServer.waitFor(() -> items.getChildCount() == 2);
        assertTrue(StudentLogin.texts(items).contains(page.getString(R.string.share_wechat_friends)));
        // Tapping the first item must show 分享成功 and close the dialog.
        items.getChildAt(0).performClick();
        StandInServer.waitFor(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!dialog.isShowing());
        // lastShared holds the second call's arguments, so the first call's values were replaced.
        assertEquals("开学典礼", Platform.lastShared.getText());
        assertEquals("新闻", Platform.lastShared.getTitle());
        assertEquals("http://topics.example/2018/news.html", Platform.lastShared.getUrl());
    }
}
