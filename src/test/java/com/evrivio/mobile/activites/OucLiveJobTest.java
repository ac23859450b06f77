package com.evrivio.mobile.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.bean.OucUserBean;
import com.evrivio.mobile.bean.OucUserInfoBean;
import com.evrivio.mobile.testing.Screens;
import com.evrivio.mobile.testing.StandInServer;
import com.google.gson.Gson;
import com.ixlavia.geesen.activity.LiveTutoringLiveActivity;
import com.ixlavia.geesen.activity.LiveVodActivity;
import com.ixlavia.mobile.sns.extend.SnsOauthManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The platform live list, a live's detail, and entering the live class or its replay. */
@RunWith(RobolectricTestRunner.class)
public class OucLiveJobTest {

    private static final String LIST = "/study.portal.example/api/course/queryLiveVideoList";
    private static final String INFO = "/study.portal.example/api/course/queryLiveVideoInfo";

    /**
     * Gson builds the user from JSON, so only the fields named there are set. Student id S100 is
     * what the list request and the live screen's user_id extra must carry.
     */
    static void logIn() {
        UserSession.getInstance().cacheUser(new Gson().fromJson(
                "{\"studentId\":\"S100\",\"name\":\"张三\",\"phone\":\"13800000000\"}", OucUserBean.class));
        UserSession.getInstance().cacheUserInfo(new Gson().fromJson("{\"name\":\"张三\"}", OucUserInfoBean.class));
        SnsOauthManager.getInstance().initData("token", "secret", 7, "张三", "", "");
    }

    /**
     * Depth-first in child order, it returns the first view whose whole text equals the given
     * text, or null when none does.
     */
    static TextView findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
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
    public void aLiveIsListedOpenedAndEnteredWhileItsReplayGoesToTheRecordingAndARefusalIsShown() throws Exception {
        logIn();
        try (StandInServer server = new StandInServer()) {
            // A non-200 msgCode, whose message must come up as the latest toast.
            server.answer(LIST, "{\"msgCode\":500,\"message\":\"直播服务维护中\"}");
            // The screen itself isn't kept: only the toast it raises is checked.
            Robolectric.buildActivity(OucLiveListActivity.class).setup();
            StandInServer.waitFor(() -> "直播服务维护中".equals(ShadowToast.getTextOfLatestToast()));

            // status 1 must show as 直播中, and joinNum shows as its own text, 42.
            server.answer(LIST, "{\"msgCode\":200,\"data\":{\"pageInfo\":{\"content\":["
                    + "{\"id\":\"L1\",\"lessonName\":\"高等数学直播\",\"status\":1,\"type\":0,\"startTime\":\"2026-01-01 10:00\","
                    + "\"label\":\"数学\",\"joinNum\":\"42\"}]}}}");
            // roomId and clientToken feed the live class extras. The video ids are unused while
            // the live is on.
            server.answer(INFO, "{\"msgCode\":200,\"data\":{\"id\":\"L1\",\"lessonName\":\"高等数学直播\",\"status\":1,"
                    + "\"startTime\":\"2026-01-01 10:00\",\"roomId\":\"R88\",\"clientToken\":\"T88\","
                    + "\"videoRoomId\":\"V77\",\"videoToken\":\"VT77\",\"contentUrl\":\"about:blank\"}}");

            Activity list = Robolectric.buildActivity(OucLiveListActivity.class).setup().get();
            StandInServer.waitFor(() -> findText(list.getWindow().getDecorView(), "高等数学直播") != null);
            assertEquals("S100", server.request(LIST).params.get("studentId"));
            assertEquals("1", server.request(LIST).params.get("pageNumber"));
            assertNotNull(findText(list.getWindow().getDecorView(), "直播中"));
            assertNotNull(findText(list.getWindow().getDecorView(), "42"));

            View row = findText(list.getWindow().getDecorView(), "高等数学直播");
            while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
            row.performClick();
            Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(OucLiveDetailActivity.class.getName(), open.getComponent().getClassName());

            OucLiveDetailActivity detail = Robolectric.buildActivity(OucLiveDetailActivity.class, open).setup().get();
            StandInServer.waitFor(() -> server.request(INFO) != null);
            // Runs the work queued on the main looper, so the detail answer is applied before the
            // button text is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("L1", server.request(INFO).params.get("id"));
            Button enter = detail.findViewById(R.id.btn_live);
            assertEquals("进入直播", enter.getText().toString());
            enter.performClick();
            Intent live = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(LiveTutoringLiveActivity.class.getName(), live.getComponent().getClassName());
            // room_number and room_token come from roomId and clientToken, not from the video
            // fields.
            assertEquals("R88", live.getStringExtra("room_number"));
            assertEquals("T88", live.getStringExtra("room_token"));
            assertEquals("S100", live.getStringExtra("user_id"));

            // status 2 and no roomId, so only the video room and token can be passed on.
            server.answer(INFO, "{\"msgCode\":200,\"data\":{\"id\":\"L2\",\"lessonName\":\"回放课\",\"status\":2,"
                    + "\"videoRoomId\":\"V77\",\"videoToken\":\"VT77\",\"contentUrl\":\"about:blank\"}}");
            // Started by the live_id extra alone, without a list row's intent.
            Intent byId = new Intent(RuntimeEnvironment.getApplication(), OucLiveDetailActivity.class).putExtra("live_id", "L2");
            OucLiveDetailActivity replay = Robolectric.buildActivity(OucLiveDetailActivity.class, byId).setup().get();
            // The button text changes only once the status 2 answer is applied, which is why it is
            // awaited before clicking.
            StandInServer.waitFor(() -> "观看录播".equals(((Button) replay.findViewById(R.id.btn_live)).getText().toString()));
            replay.findViewById(R.id.btn_live).performClick();
            Intent vod = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(LiveVodActivity.class.getName(), vod.getComponent().getClassName());
            assertEquals("V77", vod.getStringExtra("room_number"));
            assertEquals("VT77", vod.getStringExtra("room_token"));
            shadowOf(Looper.getMainLooper()).idle(); // re-arms ButterKnife's click debounce for the next test
        }
    }

    @Test
    public void aLoadedLiveIsSharedToTheChosenPlatform() throws Exception {
        logIn();
        try (StandInServer server = new StandInServer()) {
            server.answer(INFO, "{\"msgCode\":200,\"data\":{\"id\":\"L1\",\"lessonName\":\"高等数学直播\",\"status\":1,"
                    + "\"contentUrl\":\"about:blank\"}}");
            Intent byId = new Intent(RuntimeEnvironment.getApplication(), OucLiveDetailActivity.class).putExtra("live_id", "L1");
            OucLiveDetailActivity detail = Robolectric.buildActivity(OucLiveDetailActivity.class, byId).setup().get();
            // The share is tried only after the answer is applied, shown by the button text.
            StandInServer.waitFor(() -> "进入直播".equals(((Button) detail.findViewById(R.id.btn_live)).getText().toString()));
            Screens.click(detail.findViewById(R.id.share));
            Dialog dialog = ShadowDialog.getLatestDialog();
            RecyclerView items = dialog.findViewById(R.id.share_list);
            // The dialog's list must lay out exactly two share items before one is picked.
            StandInServer.waitFor(() -> items.getChildCount() == 2);
            Screens.click(items.getChildAt(0));
            StandInServer.waitFor(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        }
    }
}
