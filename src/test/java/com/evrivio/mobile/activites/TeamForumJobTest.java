/*
 * Covers three parts of a team forum. The first test opens OucTeacherSnsActivity for weiba 5 with
 * one canned community reply. It checks the list and rank parameters, taps the like area until the
 * count goes from 3 to 4, and opens the post detail. The second test runs ReplyService against an
 * index.php reply with code 500 and expects the app's failure toast. The third test writes a
 * TeibaUserBean with a nested UserAvatarBean into an Intent, round-trips it through a Parcel, and
 * checks that both the name and the avatar survive.
 */
package com.evrivio.mobile.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import com.evrivio.mobile.R;
import com.evrivio.mobile.activites.tieba.ReplyService;
import com.evrivio.mobile.activites.tieba.TiebaDetialActivity;
import com.evrivio.mobile.bean.tieba.TeibaUserBean;
import com.evrivio.mobile.bean.tieba.UserAvatarBean;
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

/**
 * A team's forum lists its posts; a post can be liked and opened. A post author keeps its avatar
 * through an Intent.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamForumJobTest {

    private static final String SNS = "/community.example/api.php";

    @Test
    public void theForumListsTheTeamsPostsWhichCanBeLikedAndOpened() throws Exception {
        TeacherLogin.logIn();
        try (StandInServer server = new StandInServer()) {
            // One answer serves the rank, the post list and the like (the community API has one path).
            server.answer(SNS, "{\"code\":200,\"data\":{\"teacherType\":2,\"list\":[{\"post_id\":77,"
                    + "\"title\":\"期末复习安排\",\"content\":\"请大家准备\",\"post_time\":\"1700000000\","
                    + "\"digg\":\"undigg\",\"digg_count\":3,\"reply_count\":1,\"attach_info\":[]}]}}");
            // weibaId picks the team; both the list and the rank calls must carry it as weiba_id
            // "5".
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), OucTeacherSnsActivity.class)
                    .putExtra("weibaId", 5).putExtra("weibaName", "数学教研组");
            Activity forum = Robolectric.buildActivity(OucTeacherSnsActivity.class, intent).setup().get();
            View root = forum.getWindow().getDecorView();
            // The screen counts as loaded once the post title is drawn, and by then the list call
            // has been made.
            StandInServer.waitFor(() -> Screens.withText(root, "期末复习安排") != null);

            // The calls share one path, so they are told apart by their act parameter;
            // findFirst().get() throws if no such call was made.
            StandInServer.Call list = server.requests().stream()
                    .filter(c -> "teacher_weiba_message".equals(c.params.get("act"))).findFirst().get();
            assertEquals("5", list.params.get("weiba_id"));
            // The first load of the list sends max_id "0".
            assertEquals("0", list.params.get("max_id"));
            assertEquals(TeacherLogin.TOKEN, list.params.get("oauth_token"));
            StandInServer.Call rank = server.requests().stream()
                    .filter(c -> "get_rank".equals(c.params.get("act"))).findFirst().get();
            assertEquals(TeacherLogin.UID, rank.params.get("uid"));
            assertEquals("5", rank.params.get("weiba_id"));

            View row = ListRows.row(Screens.withText(root, "期末复习安排"));
            // The row is looked up again on every poll rather than reusing row, so a rebound view
            // is still found; digg_count 3 plus this like gives "4".
            Screens.click(row.findViewById(R.id.ll_digg_info));
            StandInServer.waitFor(() -> "4".equals(((TextView) ListRows.row(Screens.withText(root, "期末复习安排"))
                    .findViewById(R.id.tv_dig_num)).getText().toString()));
            StandInServer.Call like = server.requests().stream()
                    .filter(c -> "add_post_digg".equals(c.params.get("act"))).findFirst().get();
            // findFirst().get() already fails when no add_post_digg call exists; this assertion
            // only states the expectation.
            assertNotNull(like);

            Screens.click(ListRows.row(Screens.withText(root, "期末复习安排")));
            Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(TiebaDetialActivity.class.getName(), open.getComponent().getClassName());
        }
    }

    @Test
    public void aReplyTheServerRefusesIsToldAsFailed() throws Exception {
        TeacherLogin.logIn();
        try (StandInServer server = new StandInServer()) {
            // Replies go to index.php, not api.php; the toast must show the app's own failure
            // text, not the server's msg.
            server.answer("/community.example/index.php", "{\"code\":500,\"msg\":\"评论失败\"}");
            Intent reply = new Intent(RuntimeEnvironment.getApplication(), ReplyService.class)
                    .putExtra("post_id", 77).putExtra("upload_content", "收到");
            // startCommand runs the service with the reply Intent; the toast appears once its
            // request has returned, hence the wait.
            Robolectric.buildService(ReplyService.class, reply).create().startCommand(0, 1);
            StandInServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("收到", server.request("/community.example/index.php").params.get("content"));
            assertEquals("发布失败,请重新发送", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void aPostAuthorKeepsTheAvatarThroughAnIntent() {
        UserAvatarBean avatar = new UserAvatarBean();
        avatar.setAvatar_middle("http://community.example/avatar/9.png");
        TeibaUserBean author = new TeibaUserBean();
        author.setUid(9);
        author.setUname("王老师");
        author.setAvatar(avatar);
        Parcel parcel = Parcel.obtain();
        // Writing the whole Intent sends the author and its nested avatar through Parcelable
        // writing, as starting an Activity would.
        new Intent().putExtra("author", author).writeToParcel(parcel, 0);
        // Reading must restart at position 0, or createFromParcel would begin after the written
        // data.
        parcel.setDataPosition(0);
        TeibaUserBean read = Intent.CREATOR.createFromParcel(parcel).getParcelableExtra("author");
        parcel.recycle();
        assertEquals("王老师", read.getUname());
        assertEquals("http://community.example/avatar/9.png", read.getAvatar().getAvatar_middle());
    }
}
