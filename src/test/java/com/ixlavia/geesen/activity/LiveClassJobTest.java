/*
 * Drives the live class and recorded class screens from intents that carry a room number, token,
 * title and user fields, against a local StandInServer that records the join log request. The live
 * test checks that the join is logged with the user and room and that the loading view is hidden,
 * then sends a chat line with an emoticon and reads it back from the chat list, and finally opens
 * a room with an empty number and expects the failure message. The recorded class test checks the
 * same log for playback and expects an error toast when the room number is empty.
 */
package com.ixlavia.geesen.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.evrivio.mobile.R;
import com.evrivio.mobile.testing.StandInServer;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Joining a live class (with chat) or a recorded one, with the join log, and a room that cannot be had. */
@RunWith(RobolectricTestRunner.class)
public class LiveClassJobTest {

    /**
     * Join log path; both screens send the user and the room under upper-case parameter names.
     */
    private static final String LOGS = "/query.example/recordLiveLogs";

    /**
     * Builds the intent each screen reads; only the room number changes between cases, so an empty
     * number stands for a room that cannot be had.
     */
    private static Intent room(Class<?> screen, String number) {
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("room_number", number).putExtra("room_token", "T88").putExtra("title", "高等数学直播")
                .putExtra("user_name", "张三").putExtra("user_id", "S100").putExtra("mobile", "13800000000");
    }

    @Test
    public void joiningALiveClassLogsTheJoinAndHidesTheLoadingView() throws Exception {
        try (StandInServer server = new StandInServer()) {
            // Answers the log request with a bare JSON string so the join can complete.
            server.answer(LOGS, "\"ok\"");
            LiveTutoringLiveActivity live = Robolectric.buildActivity(LiveTutoringLiveActivity.class,
                    room(LiveTutoringLiveActivity.class, "R88")).setup().get();
            View loading = live.findViewById(R.id.live_loading);
            // Waits on both the hidden loading view and the logged request, since neither one
            // alone shows that the join finished.
            StandInServer.waitFor(() -> loading.getVisibility() == View.GONE && server.request(LOGS) != null);
            // Each log field is copied from an intent extra: user_id to USER_ID, user_name to
            // USER_NAME, room_number to ACTIVITY_MARK, and DATA_SOURCE is fixed to "android".
            assertEquals("S100", server.request(LOGS).params.get("USER_ID"));
            assertEquals("张三", server.request(LOGS).params.get("USER_NAME"));
            assertEquals("R88", server.request(LOGS).params.get("ACTIVITY_MARK"));
            assertEquals("android", server.request(LOGS).params.get("DATA_SOURCE"));

            // In the chat tab an emoticon goes into the line, and the sent line shows in the chat list.
            ((ViewPager) live.findViewById(R.id.mViewPager)).setCurrentItem(1);
            // This button brings up the emoticon panel.
            live.findViewById(R.id.shift).performClick();
            // Runs main-thread tasks posted up to 50 ms ahead, so the panel is laid out before its
            // grid is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            GridView emoticons = live.findViewById(R.id.emoji_container).findViewById(R.id.allexpressionGrid);
            // The first emoticon goes into the line as the token [表情1], before the text appended
            // next.
            emoticons.getChildAt(0).performClick();
            ((EditText) live.findViewById(R.id.editor)).append("好");
            live.findViewById(R.id.send).performClick();
            ListView chat = live.findViewById(R.id.gs_talkingcontext);
            // The chat list has header views, so a sent line exists only once the count goes past
            // them; its position is the header count.
            StandInServer.waitFor(() -> chat.getAdapter().getCount() > chat.getHeaderViewsCount());
            View line = chat.getAdapter().getView(chat.getHeaderViewsCount(), null, chat);
            // The shown line is the user name, a fixed separator, then the line as typed, with the
            // emoticon token in place.
            assertEquals("张三 说：[表情1]好", ((TextView) line.findViewById(R.id.live_chat_content)).getText().toString());

            // An empty room number cannot be joined; the same loading view must then show the
            // failure message.
            LiveTutoringLiveActivity noRoom = Robolectric.buildActivity(LiveTutoringLiveActivity.class,
                    room(LiveTutoringLiveActivity.class, "")).setup().get();
            TextView msg = noRoom.findViewById(R.id.live_loading_msg);
            String failure = noRoom.getString(R.string.live_onfailure);
            StandInServer.waitFor(() -> failure.equals(msg.getText().toString()));
            // On failure the loading view stays visible and carries the message instead of being
            // hidden.
            assertEquals(View.VISIBLE, noRoom.findViewById(R.id.live_loading).getVisibility());
        }
    }

    @Test
    public void aRecordedClassIsLoggedAndAMissingRecordingIsReported() throws Exception {
        try (StandInServer server = new StandInServer()) {
            server.answer(LOGS, "\"ok\"");
            // Playback logs its join the same way, with the room number as ACTIVITY_MARK.
            Robolectric.buildActivity(LiveVodActivity.class, room(LiveVodActivity.class, "V77")).setup();
            StandInServer.waitFor(() -> server.request(LOGS) != null);
            assertEquals("V77", server.request(LOGS).params.get("ACTIVITY_MARK"));
            assertEquals("S100", server.request(LOGS).params.get("USER_ID"));

            // With no room number, the failure is reported as a toast rather than on a loading
            // view.
            Robolectric.buildActivity(LiveVodActivity.class, room(LiveVodActivity.class, "")).setup();
            StandInServer.waitFor(() -> "未知错误".equals(ShadowToast.getTextOfLatestToast()));
        }
    }
}
