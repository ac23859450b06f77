package com.ixlavia.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evrivio.mobile.testing.Screens;
import com.evrivio.mobile.testing.StandInServer;
import com.ixlavia.study.activitys.StudyOfflineCacheActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 36: the download entry of a task's sections lists the task's videos that can be kept offline. */
@RunWith(RobolectricTestRunner.class)
public class StudyOfflineJobTest {

    static final String OFFLINE = "/course.example/app/videoManagement/offlineDownload.do";

    @Test
    public void theTasksVideosAreOfferedForDownload() throws Exception {
        try (StandInServer server = new StandInServer()) {
            server.answer(OFFLINE, "{\"COURSE_ID\":\"course1\",\"COURSE_NAME\":\"管理学\",\"TASK_DATA\":[{\"TASK_ID\":\"t1\","
                    + "\"TASK_NAME\":\"第一章\",\"ACT_DATA\":[{\"ACT_ID\":\"v1\",\"ACT_NAME\":\"导学视频\",\"CHAPTER_NAME\":\"1.1\","
                    + "\"ACT_TYPE_NAME\":\"视频\",\"RESOURCES_DATA\":[{\"URL\":\"http://course.example/v1.mp4\"}]}]}]}");
            Screens.click(StudyJobs.openSections(server, "BACT004", "0").findViewById(R.id.btn_download));
            Intent offline = Screens.nextStarted();
            assertEquals(StudyOfflineCacheActivity.class.getName(), offline.getComponent().getClassName());

            StudyOfflineCacheActivity screen = StudyJobs.start(offline);
            RecyclerView list = screen.findViewById(R.id.recyclerView);
            StandInServer.waitFor(() -> Screens.withText(screen.getWindow().getDecorView(), "第一章") != null);
            assertEquals("t1", server.request(OFFLINE).params.get("formMap.TASK_ID"));
            assertEquals("u1", server.request(OFFLINE).params.get("formMap.USER_ID"));
            View row = StudyJobs.row(list, 0);
            assertNotNull(Screens.withText(row, "导学视频"));
            assertNotNull(Screens.withText(row, "下载"));
        }
    }
}
