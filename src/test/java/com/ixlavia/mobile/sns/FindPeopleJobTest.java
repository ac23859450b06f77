/*
 * Exercises the community's find-people screens through SnsTestSupport, where every request goes
 * to the one API path and its "act" parameter tells requests apart. As a result, a single answer
 * registered on API serves both the recommendation list and the name search. The first test starts
 * FindPeopleActivity directly, follows the search tip to FindPeopleShellActivity, checks that an
 * empty search only toasts, then searches for Bob and follows him from his result row. The second
 * test gives FirstRecommendActivity a model with an empty teacher list while IS_TEACHER is set,
 * and expects the student Bob to be shown.
 */
package com.ixlavia.mobile.sns;

import static com.ixlavia.mobile.sns.SnsTestSupport.API;
import static com.ixlavia.mobile.sns.SnsTestSupport.call;
import static com.ixlavia.mobile.sns.SnsTestSupport.inRow;
import static com.ixlavia.mobile.sns.SnsTestSupport.ok;
import static com.ixlavia.mobile.sns.SnsTestSupport.waitForCall;
import static com.ixlavia.mobile.sns.SnsTestSupport.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.evrivio.mobile.R;
import com.evrivio.mobile.testing.StandInServer;
import com.google.gson.Gson;
import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.mobile.sns.extend.findpeople.FindPeopleActivity;
import com.ixlavia.mobile.sns.extend.findpeople.FindPeopleShellActivity;
import com.ixlavia.mobile.sns.extend.model.ModelFirstRecommend;
import com.ixlavia.mobile.sns.extend.recommend.FirstRecommendActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The find-people screen (registered, with no starter in the app) recommends people; a search by name
 * finds one, who is then followed.
 */
@RunWith(RobolectricTestRunner.class)
public class FindPeopleJobTest {

    /**
     * One user, uid 11, with following "0". Because the API answer stays in place, it answers the
     * recommendation, the name search and the follow request alike.
     */
    private static final String PEOPLE = "[{\"uid\":11,\"uname\":\"Bob\",\"major\":\"Law\",\"follow_status\":{\"following\":\"0\"}}]";

    @Test
    public void peopleAreRecommendedAndFoundByNameAndFollowed() throws Exception {
        try (StandInServer server = new StandInServer()) {
            SnsTestSupport.signIn();
            server.answer(API, ok(PEOPLE));
            Activity find = SnsTestSupport.start(FindPeopleActivity.class, null);
            waitForCall(server, "search_user");
            // call returns the first request with act search_user, which is the recommendation
            // request sent on start.
            assertEquals("FindPeople", call(server, "search_user").params.get("mod"));
            waitForText(find.getWindow().getDecorView(), "Bob");

            // The tap only asks for a screen. startNext builds the activity from the last started
            // intent.
            find.findViewById(R.id.ll_search_tips).performClick();
            Activity search = SnsTestSupport.startNext();
            assertTrue(search instanceof FindPeopleShellActivity);
            search.findViewById(R.id.btn_search).performClick();
            assertEquals("请输入您要搜索的用户名", ShadowToast.getTextOfLatestToast());

            ((EditText) search.findViewById(R.id.et_search)).setText("Bob");
            search.findViewById(R.id.btn_search).performClick();
            // The search is picked out by its key parameter, because call only returns the first
            // request with a given act.
            StandInServer.waitFor(() -> server.requests().stream().anyMatch(c -> "Bob".equals(c.params.get("key"))));
            View screen = search.getWindow().getDecorView();
            // The major appears only in the result rows, so seeing Law means the search result has
            // been laid out.
            waitForText(screen, "Law");

            // inRow finds the image_add button inside the row that shows Law, not the first
            // image_add on the screen.
            inRow(screen, "Law", R.id.image_add).performClick();
            waitForCall(server, "follow");
            // Bob's uid 11 from the answer is sent back as the string "11".
            assertEquals("11", call(server, "follow").params.get("user_id"));
            waitForText(screen, search.getString(R.string.fav_followed));
        }
    }

    @Test
    public void aTeacherIsRecommendedStudentsWhenNoTeacherIsRecommended() throws Exception {
        SnsTestSupport.signIn();
        // The preference is set before the screen starts, so the screen sees a teacher user.
        PreferencesUtils.putBoolean(RuntimeEnvironment.getApplication(), "IS_TEACHER", true);
        ModelFirstRecommend recommend = new Gson().fromJson(
                "{\"student_list\":[{\"uid\":11,\"uname\":\"Bob\"}],\"teacher_list\":[]}", ModelFirstRecommend.class);
        // startActivity only records the intent under Robolectric; startNext then builds the
        // screen from it.
        FirstRecommendActivity.startActivity(RuntimeEnvironment.getApplication(), recommend);
        Activity first = SnsTestSupport.startNext();
        waitForText(first.getWindow().getDecorView(), "Bob");
    }
}
