/*
 * Exercises the one-to-one chat screen against StandInServer, which answers the endpoint that
 * saves messages and records what the app sends. imLogin and findText are shared with the other IM
 * job tests. Text and voice messages go through the screen's own input and recorder, and each
 * saved message is read back as JSON from the recorded request's data parameter. Further tests
 * check a camera result after recreation, video replay, and that the player used to read a voice's
 * length is released.
 */
package com.ixlavia.eeim.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.testing.StandInServer;
import com.evrivio.mobile.activites.OucMainActivity;
import com.google.gson.Gson;
import com.ixlavia.androidbase.utils.event.ToIMChatEvent;
import com.google.gson.JsonObject;
import com.ixlavia.eeim.EeImLoginManager;
import com.ixlavia.eeim.bean.EeImUserBean;
import com.ixlavia.eeim.utils.IMFileUtil;
import com.ixlavia.eeim.utils.IMMediaUtil;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Two users chat; the text reaches the other user and is recorded on the IM server. */
@RunWith(RobolectricTestRunner.class)
public class EeImChatJobTest {

    /**
     * This is the path where the app saves each sent message; both sending tests answer it with
     * STATUS 1.
     */
    private static final String ADD_MESSAGE = "/im-server.example/message/management/addData.do";

    /** Logs a user in to IM the way the login screens do. */
    static void imLogin(String imId, String eeNo) {
        // The JSON uses the keys EeImUserBean maps, so USER_ID becomes "U-" plus the IM id and the
        // nick name is the IM id itself; other tests rely on that USER_ID shape.
        EeImUserBean user = new Gson().fromJson("{\"IM_USERID\":\"" + imId + "\",\"USER_SIG\":\"sig\",\"EE_NO\":\""
                + eeNo + "\",\"USER_ID\":\"U-" + imId + "\",\"NICK_NAME\":\"" + imId + "\"}", EeImUserBean.class);
        // The user is saved first and then logged in with its IM id and signature; switching users
        // in a test is just another call to this method.
        EeImLoginManager.getInstance().saveUserAndSync(user);
        EeImLoginManager.getInstance().login2(user.getIM_USERID(), user.getUSER_SIG());
        shadowOf(Looper.getMainLooper()).idle(); // the login answers on the main thread
    }

    /**
     * Searches depth first for a TextView whose trimmed text equals the given string exactly, and
     * returns the first match or null.
     */
    static TextView findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens the chat the way the course teacher list does: a ToIMChatEvent to the main screen. */
    private static Activity openChat(String peer, String title) {
        EventBus.getDefault().post(new ToIMChatEvent(peer, title));
        // Takes the intent from the application shadow's queue of started activities; callers set
        // up OucMainActivity first, since that is the screen the event is meant for.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(EeImChatActivity.class, intent).setup().get();
    }

    /** The session is process-wide: log out as the app does, so later tests start logged out. */
    @After
    public void logOut() {
        UserSession.getInstance().logout();
    }

    @Test
    public void aTextSentToAClassmateReachesThemAndIsRecorded() throws Exception {
        // Each test gets its own server, which try-with-resources closes.
        try (StandInServer server = new StandInServer()) {
            server.answer(ADD_MESSAGE, "{\"STATUS\":\"1\"}");
            imLogin("stu_a", "EE_A");
            Robolectric.buildActivity(OucMainActivity.class).setup();
            Activity chat = openChat("stu_b", "王同学");
            assertEquals("王同学", ((TextView) chat.findViewById(R.id.title_tv)).getText().toString());

            ((EditText) chat.findViewById(R.id.input)).setText("明天一起复习吗");
            chat.findViewById(R.id.btn_send).performClick();
            // Waits until the save request has been recorded and the sent text shows in the chat.
            StandInServer.waitFor(() -> server.request(ADD_MESSAGE) != null
                    && findText(chat.getWindow().getDecorView(), "明天一起复习吗") != null);
            assertEquals("", ((EditText) chat.findViewById(R.id.input)).getText().toString());
            JsonObject saved = new Gson().fromJson(server.request(ADD_MESSAGE).params.get("data"), JsonObject.class);
            assertEquals("明天一起复习吗", saved.get("CONTENT").getAsString());
            // SEND_ID carries the sender's EE number, while RECEIVE_ID carries the peer's IM id.
            assertEquals("EE_A", saved.get("SEND_ID").getAsString());
            assertEquals("stu_b", saved.get("RECEIVE_ID").getAsString());
            // Text is saved with type 1; the voice test below expects 3.
            assertEquals("1", saved.get("SSMS_TYEP").getAsString());

            // The receiver logs in on the same device and opens the chat in the other direction;
            // the text must appear there too.
            imLogin("stu_b", "EE_B");
            Activity reply = openChat("stu_a", "张同学");
            StandInServer.waitFor(() -> findText(reply.getWindow().getDecorView(), "明天一起复习吗") != null);
        }
    }

    @Test
    public void aVoiceMessageIsRecordedWithItsSound() throws Exception {
        try (StandInServer server = new StandInServer()) {
            server.answer(ADD_MESSAGE, "{\"STATUS\":\"1\"}");
            imLogin("stu_a", "EE_A");
            Robolectric.buildActivity(OucMainActivity.class).setup();
            EeImChatActivity chat = (EeImChatActivity) openChat("stu_b", "王同学");
            // The start time is taken before recording begins, so the loop below covers every
            // millisecond the recording's name could hold.
            long from = System.currentTimeMillis();
            chat.startVoiceRecording();
            for (long t = from; t <= System.currentTimeMillis(); t++) { // the recording is named by its start time
                // Every candidate file gets the bytes 1, 2, 3, so the sent content is known
                // whichever name the recorder chose.
                Files.write(new File(IMFileUtil.getCacheFilePath("voice_" + t + ".aac")).toPath(), new byte[] {1, 2, 3});
            }
            Thread.sleep(1100);
            chat.finishVoiceRecording();
            StandInServer.waitFor(() -> server.request(ADD_MESSAGE) != null);
            JsonObject saved = new Gson().fromJson(server.request(ADD_MESSAGE).params.get("data"), JsonObject.class);
            assertEquals("3", saved.get("SSMS_TYEP").getAsString());
            // The bytes 1, 2, 3 encode in Base64 as AQID, so this checks that the voice is sent as
            // the file's bytes in Base64.
            assertEquals("AQID", saved.get("CONTENT").getAsString());
        }
    }

    @Test
    public void aPhotoTakenWhileTheChatWasRecreatedDoesNotCloseIt() throws Exception {
        try (StandInServer server = new StandInServer()) {
            imLogin("stu_a", "EE_A");
            Robolectric.buildActivity(OucMainActivity.class).setup();
            EventBus.getDefault().post(new ToIMChatEvent("stu_b", "王同学"));
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            ActivityController<EeImChatActivity> chat = Robolectric.buildActivity(EeImChatActivity.class, intent).setup();
            chat.recreate(); // the system may recreate the chat while the camera app is open
            // The camera result goes to the recreated instance with no data intent; the chat must
            // stay open.
            chat.get().onActivityResult(273, Activity.RESULT_OK, null);
            assertFalse(chat.get().isFinishing());
        }
    }

    @Test
    public void aVideoPlaysAgainWhenTheUserComesBackToIt() {
        String path = "/sdcard/clip.mp4";
        // Robolectric plays only sources registered with it; this MediaInfo gives a 1000 ms
        // duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(1000, 0));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), EeImVideoActivity.class).putExtra("path", path);
        ActivityController<EeImVideoActivity> video = Robolectric.buildActivity(EeImVideoActivity.class, open).setup();
        // With ASSERT set, any player call made in a state that does not allow it fails the test
        // at once.
        shadowOf(video.get().mediaPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        SurfaceHolder holder = ((SurfaceView) video.get().findViewById(R.id.video)).getHolder();
        video.get().surfaceCreated(holder);
        // Takes the screen through pause, stop, restart, start and resume, the way leaving the
        // screen and coming back does.
        video.pause().stop().restart().start().resume();
        video.get().surfaceCreated(holder); // the surface is made anew when the screen shows again
        // Runs the work queued on the main thread so the player can reach the playing state.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(video.get().mediaPlayer.isPlaying());
    }

    @Test
    public void theLengthOfAVoiceIsReadWithAPlayerThatIsReleased() {
        String path = "/sdcard/voice.aac";
        // The source is registered in its context-and-Uri form with a 2000 ms duration, and
        // getDuration must match that form to read it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(path)), new ShadowMediaPlayer.MediaInfo(2000, 0));
        IMMediaUtil voice = IMMediaUtil.getInstance();
        List<ShadowMediaPlayer> made = new ArrayList<>();
        // The create listener collects the shadow of every MediaPlayer made, so the test can check
        // the one that getDuration used.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> made.add(shadow));
        assertEquals(2000, voice.getDuration(path));
        // END is the state after release, so the player used for reading was released before
        // getDuration returned.
        assertEquals(ShadowMediaPlayer.State.END, made.get(0).getState());
        assertEquals(0, voice.getDuration("/sdcard/missing.aac"));
    }
}
