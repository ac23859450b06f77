/*
 * Checks the notices tool of an opened course. The list requests page 1 for term course tc1 and
 * shows an unread marker on a notice with IS_OPEN 0. Clicking the row starts the detail screen,
 * sends the notice id to the open endpoint and hides the marker, and the detail screen shows the
 * notice title.
 */
package com.ixlavia.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evrivio.mobile.testing.Screens;
import com.evrivio.mobile.testing.StandInServer;
import com.ixlavia.study.activitys.StudyNoticeIndexActivity;
import com.ixlavia.study.activitys.StudyNoticeInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The course notices from the tool tab, opened and marked read. */
@RunWith(RobolectricTestRunner.class)
public class StudyNoticeJobTest {

    static final String NOTICES = "/course.example/app/student/seachCourseInfo.do";
    static final String OPENED = "/course.example/app/student/updBulletinOpen.do";

    @Test
    public void noticesAreListedAndAnOpenedOneIsMarkedRead() throws Exception {
        try (StandInServer server = new StandInServer()) {
            // IS_OPEN 0 is the state for which the row's unread marker must be visible.
            server.answer(NOTICES, "{\"courseInfos\":[{\"BULLETIN_ID\":\"b1\",\"BULLETIN_TITLE\":\"考试安排\","
                    + "\"REALNAME\":\"王老师\",\"IS_OPEN\":\"0\"}]}");
            server.answer(OPENED, "{\"result\":\"1\"}");
            // Index 5 is expected to open the notice list, since start hands back a
            // StudyNoticeIndexActivity.
            Intent notices = StudyJobs.tool(StudyJobs.openCourse(server), 5);
            StudyNoticeIndexActivity screen = StudyJobs.start(notices);
            RecyclerView list = screen.findViewById(R.id.recyclerView);
            StandInServer.waitFor(() -> list.getAdapter().getItemCount() == 1);
            assertEquals("1", server.request(NOTICES).params.get("formMap.current"));
            assertEquals("tc1", server.request(NOTICES).params.get("formMap.TERMCOURSE_ID"));
            View row = StudyJobs.row(list, 0);
            assertNotNull(Screens.withText(row, "考试安排"));
            assertEquals(View.VISIBLE, row.findViewById(R.id.notice_unread).getVisibility());

            // The click both starts the detail screen and triggers the mark-read request.
            StudyJobs.row(list, 0).performClick();
            Intent info = Screens.nextStarted();
            assertEquals(StudyNoticeInfoActivity.class.getName(), info.getComponent().getClassName());
            // The mark-read call can arrive after the click returns, so it is awaited before its
            // params are read.
            StandInServer.waitFor(() -> server.request(OPENED) != null);
            assertEquals("b1", server.request(OPENED).params.get("formMap.BULLETIN_ID"));
            // The row is looked up again so the check sees its view after the marker is hidden.
            assertEquals(View.GONE, StudyJobs.row(list, 0).findViewById(R.id.notice_unread).getVisibility());

            StudyNoticeInfoActivity detail = StudyJobs.start(info);
            assertNotNull(Screens.withText(detail.getWindow().getDecorView(), "考试安排"));
        }
    }
}
