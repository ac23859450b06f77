/*
 * Logs a teacher in and opens OucSpaceTeacherTeamActivity against the local server, which answers
 * the teacher-type list with type 1 and the community API with one team. The test checks the SNS
 * request's parameters and waits for team_set to become visible. It then checks the first row's
 * title and course label, and that tapping the row starts OucTeacherSnsActivity with the team's
 * weiba_id. Tapping llay_article must trigger a further request with is_create 2.
 */
package com.evrivio.mobile.activites;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evrivio.mobile.R;
import com.evrivio.mobile.testing.Screens;
import com.evrivio.mobile.testing.StandInServer;
import com.evrivio.mobile.testing.TeacherLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A teacher's teams, listed by tab; a host teacher may manage them; a team opens its forum. */
@RunWith(RobolectricTestRunner.class)
public class TeacherTeamsJobTest {

    private static final String SNS = "/community.example/api.php";
    private static final String TYPES = "/api.campus.example/api/teacher/space/getTeacherTypeList.json";

    @Test
    public void theTeamListShowsTheTeamsOfTheTabAndOpensATeamsForum() throws Exception {
        TeacherLogin.logIn();
        try (StandInServer server = new StandInServer()) {
            // The single type answer is what the later wait on team_set depends on for the view to
            // become visible.
            server.answer(TYPES, "{\"msgCode\":\"200\",\"data\":{\"typeList\":[{\"teacherType\":\"1\"}]}}");
            server.answer(SNS, "{\"code\":200,\"data\":[{\"weiba_id\":5,\"weiba_name\":\"数学教研组\","
                    + "\"follower_count\":12,\"crouse_id\":\"C1\"}]}");
            Activity teams = Robolectric.buildActivity(OucSpaceTeacherTeamActivity.class).setup().get();
            // Both requests are made in the background, so the test waits for both before reading
            // the SNS call.
            StandInServer.waitFor(() -> server.request(SNS) != null && server.request(TYPES) != null);
            StandInServer.Call call = server.request(SNS);
            assertEquals("teacher_im_group", call.params.get("act"));
            assertEquals(TeacherLogin.TOKEN, call.params.get("oauth_token"));
            // The first load sends is_create 1; the llay_article tap below must send 2.
            assertEquals("1", call.params.get("is_create"));
            StandInServer.waitFor(() -> teams.findViewById(R.id.team_set).getVisibility() == View.VISIBLE);

            RecyclerView list = teams.findViewById(R.id.recView);
            // Rows are bound after the list lays out, so the wait needs both a child and its title
            // view.
            StandInServer.waitFor(() -> list.getChildCount() > 0
                    && list.getChildAt(0).findViewById(R.id.textview_titile) != null);
            View row = list.getChildAt(0);
            assertEquals("数学教研组", ((TextView) row.findViewById(R.id.textview_titile)).getText().toString());
            // The row shows crouse_id C1 after the 课程编号 label.
            assertEquals("课程编号:C1", ((TextView) row.findViewById(R.id.kcbh)).getText().toString());
            Screens.click(row);
            Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(OucTeacherSnsActivity.class.getName(), open.getComponent().getClassName());
            assertEquals(5, open.getIntExtra("weibaId", 0));

            Screens.click(teams.findViewById(R.id.llay_article));
            // The earlier call with is_create 1 stays in requests(), so only a call carrying 2
            // proves the switch.
            StandInServer.waitFor(() -> server.requests().stream().anyMatch(c -> "2".equals(c.params.get("is_create"))));
        }
    }
}
