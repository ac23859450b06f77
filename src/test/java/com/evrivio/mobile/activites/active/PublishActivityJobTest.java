/*
 * Walks through the live-session publishing form. Picking the living option in
 * OucPublicActiveSelectActivity starts OucPublicActivingActivity with type 2, and an empty form is
 * refused. The course, host, participants, cover, text and times are then filled in through their
 * own picker screens, an EventBus post and a canned image result. Each picker screen is built from
 * the Intent that the form started, and its choice must show up in the still-open form. The final
 * tap uploads the cover and posts weiba_teacher_activitys, whose parameters are checked. A second
 * test searches the map screen for a place with no suggestions and expects the not-found toast.
 */
package com.evrivio.mobile.activites.active;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evrivio.mobile.R;
import com.evrivio.mobile.activites.notice.OucCreateTeamActivity;
import com.evrivio.mobile.activites.notice.SelectTeamMemberActivity;
import com.evrivio.mobile.bean.tieba.TieBamemberBean;
import com.evrivio.mobile.event.ActivePersonEvent;
import com.evrivio.mobile.testing.ListRows;
import com.evrivio.mobile.testing.Screens;
import com.evrivio.mobile.testing.StandInServer;
import com.evrivio.mobile.testing.TeacherLogin;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import javax.imageio.ImageIO;

/** A teacher publishes a live session with a cover, a host, participants and a course. */
@RunWith(RobolectricTestRunner.class)
public class PublishActivityJobTest {

    private static final String SNS = "/community.example/api.php";

    @Test
    public void aLiveSessionIsCheckedThenUploadedWithItsCoverAndPublished() throws Exception {
        TeacherLogin.logIn();
        try (StandInServer server = new StandInServer()) {
            Activity select = Robolectric.buildActivity(OucPublicActiveSelectActivity.class).setup().get();
            Screens.click(select.findViewById(R.id.rLay_living));
            Intent form = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // The living option puts type 2 on the form Intent, and it must come back as the
            // published type.
            assertEquals(2, form.getIntExtra("type", 0));
            Activity publish = Robolectric.buildActivity(OucPublicActivingActivity.class, form).setup().get();
            assertEquals("直播标题", ((TextView) publish.findViewById(R.id.textview_title)).getText().toString());

            Screens.click(publish.findViewById(R.id.publish_active));
            // With no times set, the tap only shows the time toast and the button stays enabled.
            assertEquals("请选择合适的时间", ShadowToast.getTextOfLatestToast());
            assertTrue(publish.findViewById(R.id.publish_active).isEnabled());
            Screens.click(publish.findViewById(R.id.publish_active)); // a second tap within the second is ignored
            assertTrue(publish.findViewById(R.id.publish_active).isEnabled());

            // The course picker lists the teacher's courses; the marked one is taken over.
            server.answer(SNS, "{\"code\":200,\"data\":[{\"weiba_id\":8,\"weiba_name\":\"高等数学\",\"crouse_id\":\"C1\"}]}");
            // Each picker's answer is primed before its screen is built, because the list request
            // starts when the screen opens.
            Screens.click(publish.findViewById(R.id.rllay_course));
            Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Activity courses = Robolectric.buildActivity(OucNoticeCourseActivity.class, pick).setup().get();
            View root = courses.getWindow().getDecorView();
            StandInServer.waitFor(() -> Screens.withText(root, "高等数学") != null);
            // The course picker's first load sends all_group with max_id "0".
            assertEquals("0", server.requests().stream().filter(c -> "all_group".equals(c.params.get("act")))
                    .findFirst().get().params.get("max_id"));
            Screens.click(ListRows.row(Screens.withText(root, "高等数学")).findViewById(R.id.llay_select));
            // team_set confirms the marked course; the form must then show its name inside 《》.
            Screens.click(courses.findViewById(R.id.team_set));
            assertEquals("《高等数学》", ((TextView) publish.findViewById(R.id.tv_course)).getText().toString());

            // The host picker lists the headquarters' teachers; the marked one is taken over.
            server.answer(SNS, "{\"code\":200,\"data\":[{\"uid\":7,\"uname\":\"李老师\"}]}");
            Screens.click(publish.findViewById(R.id.iv_zhuchi_add));
            // Screens.nextStarted takes the Intent started by the previous tap; the llay_zongbu
            // option then opens the member list.
            Activity orgs = Robolectric.buildActivity(OucCreateTeamActivity.class, Screens.nextStarted()).setup().get();
            Screens.click(orgs.findViewById(R.id.llay_zongbu));
            Activity hosts = Robolectric.buildActivity(SelectTeamMemberActivity.class, Screens.nextStarted()).setup().get();
            StandInServer.waitFor(() -> Screens.withText(hosts.getWindow().getDecorView(), "李老师") != null);
            Screens.click(ListRows.row(Screens.withText(hosts.getWindow().getDecorView(), "李老师")).findViewById(R.id.llay_select));
            Screens.click(hosts.findViewById(R.id.team_select));
            Gson gson = new Gson();
            // Participants arrive as an ActivePersonEvent on the default EventBus; uid 12 must
            // come out as student_uids "12|", with a trailing bar.
            EventBus.getDefault().post(new ActivePersonEvent(new ArrayList<>(
                    Collections.singletonList(gson.fromJson("{\"uid\":12}", TieBamemberBean.class)))));
            File cover = File.createTempFile("cover", ".png");
            // A real 40 by 30 PNG is written to a temp file, so the cover path handed back below
            // names a readable image.
            ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", cover);
            Screens.click(publish.findViewById(R.id.imageview_bg));
            // The cover picker's result is fed back as RESULT_OK, with select_result holding the
            // one file path.
            shadowOf(publish).receiveResult(shadowOf(publish).getNextStartedActivity(), Activity.RESULT_OK,
                    new Intent().putStringArrayListExtra("select_result",
                            new ArrayList<>(Collections.singletonList(cover.getAbsolutePath()))));
            ((EditText) publish.findViewById(R.id.edit_title)).setText("期末答疑");
            ((EditText) publish.findViewById(R.id.edit_des)).setText("答疑直播");
            ((TextView) publish.findViewById(R.id.edit_start_time)).setText("2099-01-05 10:00");
            ((TextView) publish.findViewById(R.id.edit_end_time)).setText("2099-01-05 12:00");

            // This answer serves both the upload and the publish call on SNS; its attach_ids "88"
            // must come back as icon_id.
            server.answer(SNS, "{\"code\":200,\"data\":{\"attach_ids\":\"88\"}}");
            Thread.sleep(1100); // the form takes one publish tap a second (by the wall clock)
            Screens.click(publish.findViewById(R.id.publish_active));
            // On success the form shows the toast and finishes.
            StandInServer.waitFor(() -> "活动发布成功！".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(publish.isFinishing());
            assertTrue(server.requests().stream().anyMatch(c -> "upload_attach".equals(c.params.get("act"))));
            StandInServer.Call sent = server.requests().stream()
                    .filter(c -> "weiba_teacher_activitys".equals(c.params.get("act"))).findFirst().get();
            assertEquals("期末答疑", sent.params.get("title"));
            assertEquals("2", sent.params.get("type"));
            // teacher_uids carries the host's uid 7 with no trailing bar, unlike student_uids.
            assertEquals("7", sent.params.get("teacher_uids"));
            assertEquals("12|", sent.params.get("student_uids"));
            // courses carries the course name, not its crouse_id.
            assertEquals("高等数学", sent.params.get("courses"));
            assertEquals("88", sent.params.get("icon_id"));
            assertEquals("2099-01-05 10:00", sent.params.get("begin_time"));
        }
    }

    @Test
    public void aPlaceWithNoSuggestionsIsLookedUpAndReportedNotFound() {
        // No server answers are primed here; with no suggestions for the typed place, tapping
        // search_bar must show the not-found toast.
        Activity map = Robolectric.buildActivity(OucBaiduMapActivity.class).setup().get();
        ((EditText) map.findViewById(R.id.et_search)).setText("无名路");
        Screens.click(map.findViewById(R.id.search_bar));
        assertEquals("没有找到改地址", ShadowToast.getTextOfLatestToast());
    }
}
