/*
 * Covers reading activities. A response with ADD_TYPE 0 and HTML content is shown and reported as
 * read with the act, task and user ids. A response with ERROR_MSG, or one with ADD_TYPE 1 and a
 * file link, is explained in a NormalDialog, and neither of those sends the progress report.
 */
package com.ixlavia.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.evrivio.mobile.testing.Screens;
import com.evrivio.mobile.testing.StandInServer;
import com.ixlavia.study.activitys.StudyReadActivity;

import com.flyco.dialog.widget.NormalDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A reading activity opened from a task's sections is shown and reported as read. */
@RunWith(RobolectricTestRunner.class)
public class StudyReadJobTest {

    static final String READ = "/course.example/app/readlearn/student/goReadLearn.do";
    static final String DONE = "/course.example/app/readlearn/student/updateReadLearnProgress.do";

    @Test
    public void aReadingIsShownAndMarkedRead() throws Exception {
        try (StandInServer server = new StandInServer()) {
            // ADD_TYPE 0 carries the reading inline as HTML in CONTENT.
            server.answer(READ, "[{\"ADD_TYPE\":\"0\",\"CONTENT\":\"<p>读本</p>\"}]");
            server.answer(DONE, "1");
            Intent read = StudyJobs.openAct(server, "BACT008", "0");
            assertEquals(StudyReadActivity.class.getName(), read.getComponent().getClassName());

            StudyReadActivity screen = StudyJobs.start(read);
            // The progress report can arrive after start returns, so it is awaited before any
            // checks.
            StandInServer.waitFor(() -> server.request(DONE) != null);
            // 活动一 is not in this response; it is expected from the act opened through StudyJobs.
            assertNotNull(Screens.withText(screen.getWindow().getDecorView(), "活动一"));
            assertEquals("a1", server.request(READ).params.get("formMap.ACT_ID"));
            assertEquals("a1", server.request(DONE).params.get("formMap.ACT_ID"));
            assertEquals("t1", server.request(DONE).params.get("formMap.TASK_ID"));
            assertEquals("u1", server.request(DONE).params.get("formMap.USER_ID"));
        }
    }

    @Test
    public void aRefusedOrUnsupportedReadingIsExplainedAndNotReportedRead() throws Exception {
        try (StandInServer server = new StandInServer()) {
            server.answer(READ, "[{\"ERROR_MSG\":\"该活动尚未开放\"}]");
            StudyJobs.start(StudyJobs.openAct(server, "BACT008", "0"));
            // The dialog can appear after start returns, so the wait polls for a NormalDialog.
            StandInServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof NormalDialog);
            assertNotNull(Screens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "该活动尚未开放"));

            // Clears the first dialog so the next wait cannot be met by it.
            ShadowDialog.reset();
            // ADD_TYPE 1 gives a file link in CONTENT, which must be refused with the
            // unsupported-format dialog.
            server.answer(READ, "[{\"ADD_TYPE\":\"1\",\"CONTENT\":\"http://course.example/book.pdf\"}]");
            StudyJobs.start(StudyJobs.openAct(server, "BACT008", "0"));
            StandInServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof NormalDialog);
            assertNotNull(Screens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                    "因阅读材料格式APP暂不支持,请移步PC端查看,谢谢"));
            // Checked after both cases, so neither of them may have reported progress.
            assertNull(server.request(DONE));
        }
    }
}
