/*
 * Logs a teacher in and opens TeamNoticeListActivity for weiba 5 with one notice from the
 * community API. The test checks the list request and that a row tap starts
 * OucNoticeDetailActivity carrying a NoticeDetailBean as a Serializable extra. It then checks that
 * llay_notice starts PublicNoticeReplyActivity. An empty notice is refused with a toast and the
 * button stays enabled. A filled one finishes the screen and starts NoticeReplyService, which the
 * test runs itself; the service must send weiba_teacher_notices with the title, content and
 * weiba_id.
 */
package com.evrivio.mobile.activites.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.evrivio.mobile.R;
import com.evrivio.mobile.bean.notice.NoticeDetailBean;
import com.evrivio.mobile.testing.ListRows;
import com.evrivio.mobile.testing.Screens;
import com.evrivio.mobile.testing.StandInServer;
import com.evrivio.mobile.testing.TeacherLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A team's notices are listed and opened; a new notice is published in the background. */
@RunWith(RobolectricTestRunner.class)
public class TeamNoticesJobTest {

    private static final String SNS = "/community.example/api.php";

    @Test
    public void noticesAreListedOpenedAndPublished() throws Exception {
        TeacherLogin.logIn();
        try (StandInServer server = new StandInServer()) {
            server.answer(SNS, "{\"code\":200,\"data\":[{\"id\":3,\"title\":\"开会通知\",\"content\":\"周五开会\","
                    + "\"create_time\":\"2026-01-05\",\"attach_info\":[]}]}");
            // weiba_id 5 on this Intent must reach both the list request and, through the reply
            // screen and the service, the published notice.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamNoticeListActivity.class)
                    .putExtra("weiba_id", 5);
            Activity list = Robolectric.buildActivity(TeamNoticeListActivity.class, intent).setup().get();
            View root = list.getWindow().getDecorView();
            StandInServer.waitFor(() -> Screens.withText(root, "开会通知") != null);
            // All calls share the SNS path, so the list call is picked by its act;
            // findFirst().get() throws if it was never made.
            StandInServer.Call call = server.requests().stream()
                    .filter(c -> "weiba_teacher_notices_list".equals(c.params.get("act"))).findFirst().get();
            assertEquals("5", call.params.get("weiba_id"));
            assertEquals("0", call.params.get("max_id"));
            assertEquals(TeacherLogin.TOKEN, call.params.get("oauth_token"));

            Screens.click(ListRows.row(Screens.withText(root, "开会通知")));
            Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(OucNoticeDetailActivity.class.getName(), detail.getComponent().getClassName());
            // The row passes the notice itself as the detail extra; its id 3 matches the listed
            // one.
            assertEquals(3, ((NoticeDetailBean) detail.getSerializableExtra("detail")).getId());

            Screens.click(list.findViewById(R.id.llay_notice));
            Intent write = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(PublicNoticeReplyActivity.class.getName(), write.getComponent().getClassName());
            Activity reply = Robolectric.buildActivity(PublicNoticeReplyActivity.class, write).setup().get();
            Screens.click(reply.findViewById(R.id.llay_notice));
            // With empty fields the tap only shows a toast, and the button stays enabled for a
            // further try.
            assertEquals("文本内容不能为空", ShadowToast.getTextOfLatestToast());
            assertTrue(reply.findViewById(R.id.llay_notice).isEnabled());

            ((EditText) reply.findViewById(R.id.weibo_title)).setText("停课通知");
            ((EditText) reply.findViewById(R.id.weibo_content)).setText("明天停课");
            Screens.click(reply.findViewById(R.id.llay_notice));
            // A filled form hands the send to NoticeReplyService and finishes at once.
            assertTrue(reply.isFinishing());
            Intent upload = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals(NoticeReplyService.class.getName(), upload.getComponent().getClassName());
            // Robolectric records started services without running them, so the test builds the
            // service from the captured Intent and calls startCommand itself.
            Robolectric.buildService(NoticeReplyService.class, upload).create().startCommand(0, 1);
            // The success toast appears only after the service's request has returned, hence the
            // wait before reading the publish call.
            StandInServer.waitFor(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
            StandInServer.Call publish = server.requests().stream()
                    .filter(c -> "weiba_teacher_notices".equals(c.params.get("act"))).findFirst().get();
            assertEquals("停课通知", publish.params.get("title"));
            assertEquals("明天停课", publish.params.get("content"));
            assertEquals("5", publish.params.get("weiba_id"));
        }
    }
}
