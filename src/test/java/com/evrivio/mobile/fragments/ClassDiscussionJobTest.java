/*
 * Hosts the class-activity discussion and member fragments in a bare FragmentActivity with
 * activityId A3 and checks what they request from a StandInServer and what they list. The second
 * test reloads the member list with a failing answer and expects the rows shown earlier to
 * disappear.
 */
package com.evrivio.mobile.fragments;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.evrivio.mobile.testing.Screens;
import com.evrivio.mobile.testing.StandInServer;
import com.evrivio.mobile.testing.StudentLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A class activity's discussion area and its members are listed for the student. */
@RunWith(RobolectricTestRunner.class)
public class ClassDiscussionJobTest {

    private static final String COMMENTS = "/study.portal.example/api/headTeacherService/classActivity/getComments";
    private static final String MEMBERS = "/study.portal.example/api/headTeacherService/classActivity/getPersonnels";

    @Test
    public void theDiscussionAndTheMembersOfAClassActivityAreListed() throws Exception {
        StudentLogin.logIn();
        try (StandInServer server = new StandInServer()) {
            server.answer(COMMENTS, "{\"msgCode\":200,\"data\":{\"pageInfo\":{\"totalPages\":\"1\",\"content\":"
                    + "[{\"name\":\"张三\",\"comments\":\"这次活动很有意义\",\"commentDate\":\"01-05\"}]}}}");
            server.answer(MEMBERS, "{\"msgCode\":200,\"data\":{\"pageInfo\":{\"totalPages\":\"1\",\"content\":"
                    + "[{\"name\":\"王五\",\"studentId\":\"S9\"}]}}}");
            View discussion = show(new OucClassDiscussionFragment());
            StandInServer.waitFor(() -> Screens.withText(discussion, "这次活动很有意义") != null);
            // The comment request carries the logged-in STUDENT_ID, the activityId taken from the
            // fragment arguments and page 1 as pageNumber.
            assertEquals(StudentLogin.STUDENT_ID, server.request(COMMENTS).params.get("studentId"));
            assertEquals("A3", server.request(COMMENTS).params.get("activityId"));
            assertEquals("1", server.request(COMMENTS).params.get("pageNumber"));

            View members = show(new OucClassPersonnelFragment());
            StandInServer.waitFor(() -> Screens.withText(members, "王五") != null);
            assertEquals("A3", server.request(MEMBERS).params.get("activityId"));
        }
    }

    @Test
    public void aRefreshThatGetsNoMembersDropsTheOnesShown() throws Exception {
        StudentLogin.logIn();
        try (StandInServer server = new StandInServer()) {
            server.answer(MEMBERS, "{\"msgCode\":200,\"data\":{\"pageInfo\":{\"totalPages\":\"1\",\"content\":[{\"name\":\"王五\"}]}}}");
            OucClassPersonnelFragment personnel = new OucClassPersonnelFragment();
            View members = show(personnel);
            StandInServer.waitFor(() -> Screens.withText(members, "王五") != null);
            // A msgCode 500 reply without data; after onRefresh the earlier member must vanish, so
            // a failed refresh empties the list instead of keeping old rows.
            server.answer(MEMBERS, "{\"msgCode\":500}");
            personnel.onRefresh();
            StandInServer.waitFor(() -> Screens.withText(members, "王五") == null);
        }
    }

    /**
     * Arguments are set before the add, while setArguments is still allowed on the fragment.
     */
    private static View show(Fragment fragment) {
        Bundle args = new Bundle();
        args.putString("activityId", "A3");
        fragment.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views exist in the decor view that is
        // returned and searched.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host.getWindow().getDecorView();
    }
}
