/*
 * Covers the campus activity list and an activity's detail screen against a StandInServer. The
 * list screen is opened with info_type and activities_type extras, which reach the server as the
 * news type and the activity type. Clicking a row starts the detail screen with that activity's
 * id. The detail screen loads the activity and, separately, the student's learning record, and
 * applying sends fields from both, so the test waits for the record before it clicks apply. The
 * second test answers the record request with an error and checks that apply sends nothing.
 */
package com.evrivio.mobile.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evrivio.mobile.R;
import com.evrivio.mobile.testing.Screens;
import com.evrivio.mobile.testing.StandInServer;
import com.evrivio.mobile.testing.StudentLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Campus activities and news are listed; an activity's detail takes an application. */
@RunWith(RobolectricTestRunner.class)
public class CampusActivitiesJobTest {

    /**
     * Endpoint paths the server answers; recorded requests are looked up by the same strings.
     */
    private static final String LIST = "/jobs.example/Activityapi/activityList.html";
    private static final String NEWS = "/jobs.example/news/getNewsList.html";
    private static final String DETAIL = "/jobs.example/Activityapi/activityDetail.html";
    private static final String APPLY = "/jobs.example/Activityapi/doSign.html";
    private static final String LEARN = "/study.portal.example/api/roll/getBaseInfo";

    @Test
    public void activitiesAndNewsAreListedAndAnActivityIsAppliedFor() throws Exception {
        // Caches a logged-in student whose id, user name and id number the requests are checked
        // against.
        StudentLogin.logIn();
        try (StandInServer server = new StandInServer()) {
            server.answer(LIST, "{\"data\":[{\"activity_id\":\"21\",\"activity_name\":\"校园歌手赛\"}]}");
            server.answer(NEWS, "{\"data\":[{\"title\":\"运动会通知\",\"create_time\":\"2026-01-05\","
                    + "\"details_url\":\"http://jobs.example/n/1\"}]}");
            server.answer(DETAIL, "{\"data\":{\"activity_id\":21,\"activity_name\":\"校园歌手赛\",\"address\":\"礼堂\","
                    + "\"price\":\"0.00\",\"edu_level\":2,\"start_time\":\"1767600000\",\"end_time\":\"1767607200\",\"detail_url\":\"http://jobs.example/a/21\"}}");
            server.answer(LEARN, "{\"msgCode\":200,\"data\":{\"info\":{\"sfzh\":\"370101199001011234\","
                    + "\"gradeId\":\"G1\",\"gradeSpecialtyId\":\"GS1\",\"xxzxCode\":\"X1\"}}}");
            server.answer(APPLY, "{\"msg\":\"报名成功\"}");
            // The extras choose the category: info_type 2 is shown under the 文体咨讯 heading and sent
            // as the news type, and activities_type 3 is sent as the activity type.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), OucCLiteraryLearnActivity.class)
                    .putExtra("info_type", "2").putExtra("activities_type", "3");
            Activity list = Robolectric.buildActivity(OucCLiteraryLearnActivity.class, intent).setup().get();
            View root = list.getWindow().getDecorView();
            // Both lists fill asynchronously; the news title appearing shows the news answer has
            // been bound.
            StandInServer.waitFor(() -> Screens.withText(root, "运动会通知") != null);
            assertEquals("文体咨讯", ((TextView) list.findViewById(R.id.tv_infotype)).getText().toString());
            assertEquals("3", server.request(LIST).params.get("activity_type"));
            assertEquals("2", server.request(NEWS).params.get("type"));

            RecyclerView activities = list.findViewById(R.id.activitiesRecyclerView);
            StandInServer.waitFor(() -> activities.getChildCount() == 1);
            Screens.click(activities.getChildAt(0));
            // The next started intent carries the activity id taken from the list answer, 21.
            Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals("21", open.getStringExtra("activity_id"));

            Activity detail = Robolectric.buildActivity(OucActivitiesDetailActivity.class, open).setup().get();
            TextView price = detail.findViewById(R.id.price);
            // A price of "0.00" is shown as 免费; waiting on it together with the learning-record
            // request means both loads have been issued.
            StandInServer.waitFor(() -> "免费".equals(price.getText().toString()) && server.request(LEARN) != null);
            assertEquals("21", server.request(DETAIL).params.get("activity_id"));
            assertEquals(StudentLogin.STUDENT_ID, server.request(LEARN).params.get("studentId"));
            assertEquals("地点：礼堂", ((TextView) detail.findViewById(R.id.tv_address)).getText().toString());
            // the apply form sends the student's learning record, which arrives with the second answer
            java.lang.reflect.Field learnInfo = OucActivitiesDetailActivity.class.getDeclaredField("learnInfo");
            // The field is private, hence setAccessible; apply is clicked only after the field
            // holds the record.
            learnInfo.setAccessible(true);
            StandInServer.waitFor(() -> learnInfo.get(detail) != null);

            Screens.click(detail.findViewById(R.id.apply));
            StandInServer.waitFor(() -> ShadowDialog.getLatestDialog() != null
                    && Screens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "报名成功") != null);
            // The apply request combines the activity id, the login's user name and id card, and
            // the grade and learning centre code from the record answer (G1 and X1).
            StandInServer.Call apply = server.request(APPLY);
            assertEquals("21", apply.params.get("activity_id"));
            assertEquals("lisi", apply.params.get("user_name"));
            assertEquals(StudentLogin.ID_NO, apply.params.get("id_card"));
            assertEquals("G1", apply.params.get("grade"));
            assertEquals("X1", apply.params.get("learn_center_code"));
        }
    }

    @Test
    public void applyingWithoutALearningRecordSendsNothing() throws Exception {
        StudentLogin.logIn();
        try (StandInServer server = new StandInServer()) {
            server.answer(DETAIL, "{\"data\":{\"activity_id\":21,\"activity_name\":\"校园歌手赛\",\"price\":\"0.00\","
                    + "\"start_time\":\"1767600000\",\"end_time\":\"1767607200\",\"detail_url\":\"http://jobs.example/a/21\"}}");
            // msgCode 500 brings no record, so the detail screen has no learning record to apply
            // with.
            server.answer(LEARN, "{\"msgCode\":500,\"message\":\"暂无学籍信息\"}");
            Intent open = new Intent(RuntimeEnvironment.getApplication(), OucActivitiesDetailActivity.class)
                    .putExtra("activity_id", "21");
            Activity detail = Robolectric.buildActivity(OucActivitiesDetailActivity.class, open).setup().get();
            TextView price = detail.findViewById(R.id.price);
            StandInServer.waitFor(() -> "免费".equals(price.getText().toString()) && server.request(LEARN) != null);

            Screens.click(detail.findViewById(R.id.apply));
            // With no learning record, the click sends no apply request, so nothing is recorded
            // under APPLY.
            assertNull(server.request(APPLY));
        }
    }
}
