/*
 * Logs a teacher in and opens OucTeacherActiveListActivity with one live record, then follows the
 * tapped row into OucActiveDetailActivity. RECORD is a format string whose %s fills the number
 * field, so the same record is served once with room 123 and once with an empty number. With a
 * number, the join button must start LiveTutoringLiveActivity with a BeanLiveInfo whose join
 * address ends in that number. Without one, the tap only shows the not-started toast.
 */
package com.evrivio.mobile.activites.active;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evrivio.mobile.R;
import com.evrivio.mobile.testing.ListRows;
import com.evrivio.mobile.testing.Screens;
import com.evrivio.mobile.testing.StandInServer;
import com.evrivio.mobile.testing.TeacherLogin;
import com.ixlavia.geesen.activity.LiveTutoringLiveActivity;
import com.ixlavia.geesen.bean.BeanLiveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The activity records list; a record's detail lets the user join its live session. */
@RunWith(RobolectricTestRunner.class)
public class ActivityRecordJobTest {

    private static final String SNS = "/community.example/api.php";
    /**
     * Only number varies between the two uses; id 31 must come back as both the detail Intent's id
     * extra and the activity_detail request's id.
     */
    private static final String RECORD = "{\"id\":31,\"title\":\"期末答疑\",\"type\":2,\"type_desc\":\"线上直播\","
            + "\"begin_desc\":\"进行中\",\"time\":\"01-05 10:00\",\"teacher_info\":\"王老师\",\"intro\":\"答疑直播\","
            + "\"number\":\"%s\",\"studentClientToken\":\"stok\"}";

    @Test
    public void aRecordOpensItsDetailWhoseLiveSessionCanBeJoinedOnceStarted() throws Exception {
        TeacherLogin.logIn();
        try (StandInServer server = new StandInServer()) {
            server.answer(SNS, "{\"code\":200,\"data\":[" + String.format(RECORD, "123") + "]}");
            Activity list = Robolectric.buildActivity(OucTeacherActiveListActivity.class).setup().get();
            View root = list.getWindow().getDecorView();
            // 进行中 is the record's begin_desc, so seeing it means the row has been bound.
            StandInServer.waitFor(() -> Screens.withText(root, "进行中") != null);
            assertEquals("weiba_teacher_activitys_list", server.request(SNS).params.get("act"));
            assertEquals(TeacherLogin.TOKEN, server.request(SNS).params.get("oauth_token"));
            // The first load of the list sends max_id "0".
            assertEquals("0", server.request(SNS).params.get("max_id"));

            Screens.click(ListRows.row(Screens.withText(root, "进行中")));
            Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(31, open.getIntExtra("id", 0));
            Activity detail = Robolectric.buildActivity(OucActiveDetailActivity.class, open).setup().get();
            TextView teacher = detail.findViewById(R.id.online_teacher);
            // The detail is loaded asynchronously; waiting for the teacher name makes sure the
            // reply has arrived before the button text is read.
            StandInServer.waitFor(() -> "王老师".equals(teacher.getText().toString()));
            TextView join = detail.findViewById(R.id.btn_konw);
            assertEquals("进入观看", join.getText().toString());
            assertEquals("31", server.requests().stream().filter(c -> "activity_detail".equals(c.params.get("act")))
                    .findFirst().get().params.get("id"));
            Screens.click(join);
            Intent live = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(LiveTutoringLiveActivity.class.getName(), live.getComponent().getClassName());
            BeanLiveInfo info = live.getExtras().getParcelable("LiveInfo");
            // Room number 123 from the record ends the join address.
            assertEquals("http://live.example/training/site/s/123", info.getSTUDENTJOINURL());

            // A session without its room number has not started yet.
            server.answer(SNS, "{\"code\":200,\"data\":[" + String.format(RECORD, "") + "]}");
            // The same open Intent builds a second detail screen, which reads the replaced answer;
            // the title wait makes sure that reply has loaded before the tap.
            Activity waiting = Robolectric.buildActivity(OucActiveDetailActivity.class, open).setup().get();
            TextView title = waiting.findViewById(R.id.online_title);
            StandInServer.waitFor(() -> "期末答疑".equals(title.getText().toString()));
            Screens.click(waiting.findViewById(R.id.btn_konw));
            assertEquals("直播还没开始", ShadowToast.getTextOfLatestToast());
        }
    }
}
