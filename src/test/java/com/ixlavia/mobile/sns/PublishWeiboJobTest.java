/*
 * Drives microblog publishing. The compose screen validates the text, hands it to UploadService in
 * a started-service intent and finishes itself. The publish helper then runs that service by hand
 * so the post request reaches the API path. One test publishes from the feed tab, then has a post
 * refused and finds it in MyWeiboDraftActivity and back on the compose screen. Another checks that
 * two refused posts are both kept. A third checks that empty and overlong text is refused without
 * starting the service. Answers are registered on the single API path before each action, so the
 * feed's later reload sees whatever the latest answer holds.
 */
package com.ixlavia.mobile.sns;

import static com.evrivio.mobile.testing.Screens.click;
import static com.ixlavia.mobile.sns.SnsTestSupport.API;
import static com.ixlavia.mobile.sns.SnsTestSupport.call;
import static com.ixlavia.mobile.sns.SnsTestSupport.ok;
import static com.ixlavia.mobile.sns.SnsTestSupport.row;
import static com.ixlavia.mobile.sns.SnsTestSupport.texts;
import static com.ixlavia.mobile.sns.SnsTestSupport.user;
import static com.ixlavia.mobile.sns.SnsTestSupport.waitForCall;
import static com.ixlavia.mobile.sns.SnsTestSupport.waitForText;
import static com.ixlavia.mobile.sns.SnsTestSupport.weibo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.evrivio.mobile.R;
import com.evrivio.mobile.activites.OucMainActivity;
import com.evrivio.mobile.testing.StandInServer;
import com.ixlavia.mobile.sns.extend.draft.MyWeiboDraftActivity;
import com.ixlavia.mobile.sns.extend.service.UploadService;
import com.ixlavia.mobile.sns.extend.weibo.PublishWeiboActivity;
import com.ixlavia.mobile.sns.extend.weibo.WeiboDynamicListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The feed's publish button opens the compose screen, whose post the upload service sends; a post the
 * server refuses is kept in the drafts box.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishWeiboJobTest {

    @Test
    public void aPostIsPublishedFromTheFeedAndARefusedOneLandsInTheDrafts() throws Exception {
        try (StandInServer server = new StandInServer()) {
            SnsTestSupport.signIn();
            // The feed starts empty, so the post text can only appear after the second answer is
            // in place.
            server.answer(API, ok("{\"weibo\":[]}"));
            OucMainActivity main = Robolectric.buildActivity(OucMainActivity.class).setup().get();
            click(main.findViewById(R.id.tab_sns));
            waitForCall(server, "public_timeline");
            View feed = SnsTestSupport.fragment(main, WeiboDynamicListFragment.class).getView();

            // The server takes the post, and the feed has it when it is asked again.
            server.answer(API, ok("{\"weibo\":[" + weibo(40, "Hello from the library", user(SnsTestSupport.ME, "Me", "1")) + "]}"));
            feed.findViewById(R.id.publish).performClick();
            // startNext builds whatever the publish button asked for; publish asserts that it is
            // the compose screen.
            publish(SnsTestSupport.startNext(), "Hello from the library");
            waitForCall(server, "post_weibo");
            StandInServer.Call post = call(server, "post_weibo");
            assertEquals("Weibo", post.params.get("mod"));
            assertEquals("Hello from the library", post.params.get("content"));
            // showedToast matches any toast shown so far, not only the latest, so a later toast
            // cannot hide this one.
            StandInServer.waitFor(() -> ShadowToast.showedToast("发布成功"));
            // The registered answer now holds the post, so the feed's next request shows it.
            StandInServer.waitFor(() -> texts(feed).contains("Hello from the library"));

            // A code of 1 with no data is the refusal that sends the post to the drafts box.
            server.answer(API, "{\"code\":1,\"msg\":\"busy\"}");
            publish(Robolectric.buildActivity(PublishWeiboActivity.class).setup().get(), "Kept for later");
            StandInServer.waitFor(() -> ShadowToast.showedToast("发布失败，已加入草稿箱"));
            // A new drafts screen is started with no intent, so the draft must have been stored
            // outside the compose activity.
            Activity drafts = SnsTestSupport.start(MyWeiboDraftActivity.class, null);
            StandInServer.waitFor(() -> texts(drafts.getWindow().getDecorView()).contains("Kept for later"));
            // A draft opens again on the compose screen.
            row(drafts.getWindow().getDecorView(), "Kept for later").performClick();
            Activity again = SnsTestSupport.startNext();
            // The draft row opens the compose screen with the draft's text already in the editor.
            assertEquals("Kept for later", ((EditText) again.findViewById(R.id.weibo_content)).getText().toString());
        }
    }

    @Test
    public void anEmptyOrOverlongPostIsNotSent() {
        SnsTestSupport.signIn();
        PublishWeiboActivity compose = Robolectric.buildActivity(PublishWeiboActivity.class).setup().get();
        compose.findViewById(R.id.publish).performClick();
        assertEquals("文本内容不能为空", ShadowToast.getTextOfLatestToast());

        StringBuilder text = new StringBuilder();
        // The loop runs from 0 to MAX_CONTENT_LENGTH inclusive, giving one character more than the
        // limit; for a limit of 140 it appends 141.
        for (int i = 0; i <= PublishWeiboActivity.MAX_CONTENT_LENGTH; i++) {
            text.append('x');
        }
        ((EditText) compose.findViewById(R.id.weibo_content)).setText(text);
        compose.findViewById(R.id.publish).performClick();
        assertEquals("文本内容超出限定长度", ShadowToast.getTextOfLatestToast());
        // Neither tap started UploadService, so both checks stopped the post before any upload.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    public void twoRefusedPostsAreBothKeptInTheDrafts() throws Exception {
        try (StandInServer server = new StandInServer()) {
            SnsTestSupport.signIn();
            server.answer(API, "{\"code\":1,\"msg\":\"busy\"}");
            publish(Robolectric.buildActivity(PublishWeiboActivity.class).setup().get(), "First draft");
            StandInServer.waitFor(() -> ShadowToast.showedToast("发布失败，已加入草稿箱"));
            // Without the reset, the wait below would be satisfied at once by the first refusal's
            // toast.
            ShadowToast.reset();
            publish(Robolectric.buildActivity(PublishWeiboActivity.class).setup().get(), "Second draft");
            StandInServer.waitFor(() -> ShadowToast.showedToast("发布失败，已加入草稿箱"));
            Activity drafts = SnsTestSupport.start(MyWeiboDraftActivity.class, null);
            // Waiting for the second draft and then finding the first shows that the second
            // refusal did not replace the first.
            waitForText(drafts.getWindow().getDecorView(), "Second draft");
            assertTrue(texts(drafts.getWindow().getDecorView()).contains("First draft"));
        }
    }

    /** Types the text, taps publish and runs the upload service the screen starts. */
    private static void publish(Activity compose, String text) {
        assertTrue(compose instanceof PublishWeiboActivity);
        ((EditText) compose.findViewById(R.id.weibo_content)).setText(text);
        compose.findViewById(R.id.publish).performClick();
        // The screen closes as soon as it hands the text off, before any answer comes back.
        assertTrue(compose.isFinishing());
        // getNextStartedService takes the intent the screen started, which is then checked to
        // target UploadService.
        Intent upload = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UploadService.class.getName(), upload.getComponent().getClassName());
        // Robolectric does not run started services by itself. Creating the service and calling
        // startCommand with flags 0 and start id 1 sends the post synchronously from this thread's
        // view.
        Robolectric.buildService(UploadService.class, upload).create().startCommand(0, 1);
    }
}
