/*
 * Starts the first-course screen with a two-entry catalog and checks that the player shows the
 * first entry's title and that a viewing record is posted with the student id. Switching the pager
 * to the catalog tab and clicking the second entry must then put that entry's title in the player.
 * The student is logged out after the test so the login does not carry into later tests.
 */
package com.evrivio.mobile.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evrivio.mobile.R;
import com.evrivio.mobile.bean.OucFirstCourseVideoBean;
import com.evrivio.mobile.testing.StandInServer;
import com.evrivio.mobile.testing.StudentLogin;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The first-course screen plays the first video of its catalog, reports the viewing, and plays the
 * entry picked in the catalog tab. Nothing in the app starts it, so the test starts it with its catalog extra.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstCourseJobTest {

    /**
     * Endpoint that receives the viewing record; it is answered with msgCode 200.
     */
    private static final String RECORD = "/study.portal.example/api/course/saveViewVedioRecord";

    /**
     * Runs after the test whether it passes or fails.
     */
    @After
    public void logOut() {
        StudentLogin.logOut();
    }

    @Test
    public void theFirstVideoPlaysAndACatalogPickPlaysThatVideo() throws Exception {
        StudentLogin.logIn();
        try (StandInServer server = new StandInServer()) {
            server.answer(RECORD, "{\"msgCode\":200}");
            ArrayList<OucFirstCourseVideoBean> catalog = new ArrayList<>();
            catalog.add(video("第一讲 开学导引", "http://video.school.example/1.mp4"));
            catalog.add(video("第二讲 学习方法", "http://video.school.example/2.mp4"));
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), OucFirstCourseActivity.class)
                    .putParcelableArrayListExtra("catalog", catalog);
            OucFirstCourseActivity screen = Robolectric.buildActivity(OucFirstCourseActivity.class, intent).setup().get();
            View player = screen.findViewById(R.id.studyVideoPlayer);
            assertTrue(StudentLogin.texts(player).contains("第一讲 开学导引"));
            // The record request is awaited because it is not yet recorded when setup returns.
            StandInServer.waitFor(() -> server.request(RECORD) != null);
            assertEquals(StudentLogin.STUDENT_ID, server.request(RECORD).params.get("studentId"));

            ((ViewPager) screen.findViewById(R.id.mViewPager)).setCurrentItem(1);
            // Page 1 holds the catalog list, and its adapter may be bound after the page change,
            // hence the wait on both the adapter and the count.
            RecyclerView list = screen.findViewById(R.id.recyclerview);
            StandInServer.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
            // Scrolling first makes a view holder exist for position 1; without it the lookup
            // below could return null.
            list.scrollToPosition(1);
            StandInServer.waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
            list.findViewHolderForAdapterPosition(1).itemView.performClick();
            StandInServer.waitFor(() -> StudentLogin.texts(player).contains("第二讲 学习方法"));
        }
    }

    /**
     * Builds a catalog entry with only a title and a video URL set, enough for the player and the
     * list to show it.
     */
    private static OucFirstCourseVideoBean video(String title, String url) {
        OucFirstCourseVideoBean bean = new OucFirstCourseVideoBean();
        bean.setTitle(title);
        bean.setVideo(url);
        return bean;
    }
}
