/*
 * Drives the live tutoring screens: the main screen requests the tutoring sessions of the course
 * stored in preferences and lists them, and a tapped session opens its detail screen. From the
 * detail, the watch button starts the live screen with the session's client token, and the
 * participant count opens the member list, which requests its members by the session id. A session
 * of the ended type shows a disabled button, and refreshing the tab that holds the list puts the
 * first page back in place of the earlier rows. findText is used throughout to find views by their
 * exact text in the window's view tree.
 */
package com.ixlavia.geesen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.evrivio.mobile.R;
import com.evrivio.mobile.testing.StandInServer;
import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.geesen.bean.BeanLiveInfo;
import com.ixlavia.geesen.fragment.TutoringFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The live tutoring sessions of the chosen course (refreshed in place), one session's detail and its participants. */
@RunWith(RobolectricTestRunner.class)
public class LiveTutoringJobTest {

    /**
     * The session list and member list paths; parameters are sent under formMap.-prefixed names.
     */
    private static final String LIST = "/course.example/app/live/student/getTutorList.do";
    private static final String MEMBERS = "/course.example/app/live/student/participateMems.do";

    /**
     * Depth-first search from view for the first TextView whose text equals text exactly; null
     * when none matches.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theCourseSessionsAreListedAndASessionShowsItsDetailAndParticipants() throws Exception {
        // The list request takes the course, class and user from these preferences, as the
        // assertions below check.
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "TERMCOURSE_ID", "TC1");
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "CLASS_ID", "C1");
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "USER_ID", "U1");
        try (StandInServer server = new StandInServer()) {
            // One session whose join URL ends in the room number and whose client token is what
            // the live screen must receive.
            server.answer(LIST, "{\"RESULT\":\"1\",\"COUNT\":1,\"list\":[{\"ONLINETUTOR_ID\":\"OT9\","
                    + "\"ONLINETUTOR_NAME\":\"高数辅导\",\"REALNAME\":\"李老师\",\"PARTICIPATE_NUM\":\"3\","
                    + "\"ONLINETUTOR_START_M\":\"5\",\"ONLINETUTOR_START_D\":\"8\","
                    + "\"STUDENTJOINURL\":\"http://school.example/training/site/s/R55\",\"STUDENTCLIENTTOKEN\":\"T55\"}]}");
            server.answer(MEMBERS, "{\"RESULT\":\"1\",\"memberList\":[{\"USER_ID\":\"U2\",\"REALNAME\":\"王同学\"}]}");

            Activity main = Robolectric.buildActivity(LiveMainActivity.class).setup().get();
            // Rows show the session name after a fixed prefix, so the wait looks for the prefixed
            // text.
            StandInServer.waitFor(() -> findText(main.getWindow().getDecorView(), "[在线辅导]高数辅导") != null);
            StandInServer.Call ongoing = null;
            // requests() may hold list calls of other query types; the loop keeps the last call
            // made for the tutoring type.
            for (StandInServer.Call call : server.requests()) {
                if ("tutoring".equals(call.params.get("formMap.CHILD_QUERYTYPE"))) ongoing = call;
            }
            assertNotNull(ongoing);
            assertEquals("TC1", ongoing.params.get("formMap.TERMCOURSE_ID"));
            assertEquals("C1", ongoing.params.get("formMap.CLASS_ID"));
            assertEquals("U1", ongoing.params.get("formMap.USER_ID"));
            // The first load asks for page 1.
            assertEquals("1", ongoing.params.get("formMap.CURRENTPAGE"));

            View row = findText(main.getWindow().getDecorView(), "[在线辅导]高数辅导");
            while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
            row.performClick();
            Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(LiveTutorDeatilActivity.class.getName(), open.getComponent().getClassName());
            // The row passes its query type on, and the detail screen uses it to pick the state of
            // its button.
            assertEquals("tutoring", open.getStringExtra("courseType"));

            // The detail screen reads the session from the intent the row started, so the
            // teacher's name comes from REALNAME.
            Activity detail = Robolectric.buildActivity(LiveTutorDeatilActivity.class, open).setup().get();
            assertEquals("李老师", ((TextView) detail.findViewById(R.id.tv_teacher_name)).getText().toString());
            Button watch = detail.findViewById(R.id.bt_tutoring);
            assertEquals("观看直播", watch.getText().toString());
            watch.performClick();
            Intent live = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(LiveTutoringLiveActivity.class.getName(), live.getComponent().getClassName());
            // The live screen gets the session as a parcelable whose token is STUDENTCLIENTTOKEN
            // from the list reply.
            assertEquals("T55", ((BeanLiveInfo) live.getParcelableExtra("LiveInfo")).getSTUDENTCLIENTTOKEN());

            // Drains the main looper before the next click, which the screen would otherwise skip.
            shadowOf(Looper.getMainLooper()).idle();
            detail.findViewById(R.id.rl_number).performClick();
            Intent count = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Activity members = Robolectric.buildActivity(LiveTutorNumberActivity.class, count).setup().get();
            StandInServer.waitFor(() -> findText(members.getWindow().getDecorView(), "王同学") != null);
            // Members are requested by the session's ONLINETUTOR_ID together with the course from
            // preferences.
            assertEquals("OT9", server.request(MEMBERS).params.get("formMap.ONLINETUTOR_ID"));
            assertEquals("TC1", server.request(MEMBERS).params.get("formMap.TERMCOURSE_ID"));
            // The count line is built from PARTICIPATE_NUM, here "3", and not from the one-entry
            // member list.
            assertNotNull(findText(members.getWindow().getDecorView(), "共 3 人参与辅导"));

            // The same session opened with the tutorend type shows the ended text on a disabled
            // button.
            Intent ended = new Intent(open).putExtra("courseType", "tutorend");
            Button over = Robolectric.buildActivity(LiveTutorDeatilActivity.class, ended).setup().get().findViewById(R.id.bt_tutoring);
            assertEquals("直播已结束", over.getText().toString());
            assertTrue(!over.isEnabled());

            // Pulling the list to refresh shows the first page in place of the rows.
            RecyclerView list = (RecyclerView) row.getParent();
            int shown = list.getAdapter().getItemCount();
            // The refreshed first page renames the session, so the new name shows that new rows
            // were bound.
            server.answer(LIST, "{\"RESULT\":\"1\",\"COUNT\":1,\"list\":[{\"ONLINETUTOR_ID\":\"OT9\",\"ONLINETUTOR_NAME\":\"高数串讲\"}]}");
            // Finds the fragment whose view holds this list and calls its refresh directly, as a
            // pull would.
            for (Fragment tab : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
                if (tab.getView() != null && tab.getView().findViewById(list.getId()) == list) ((TutoringFragment) tab).onRefresh();
            }
            StandInServer.waitFor(() -> findText(main.getWindow().getDecorView(), "[在线辅导]高数串讲") != null);
            // The row count is unchanged, so the first page replaced the old rows instead of being
            // added after them.
            assertEquals(shown, list.getAdapter().getItemCount());
            shadowOf(Looper.getMainLooper()).idle(); // re-arms ButterKnife's click debounce for the next test
        }
    }
}
