/*
 * Follows the offline-download path from a task's sections. The download button starts the cache
 * screen, which loads the task's videos from the offline endpoint and lists them under their task
 * with a 下载 action. Tapping that action must start the file downloader's service, so a binding for
 * it is registered first. A finished entry is then written straight into ACache, and the manage
 * screen opened by the right button must list it.
 */
package com.ixlavia.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evrivio.mobile.testing.Screens;
import com.evrivio.mobile.testing.StandInServer;
import com.ixlavia.androidbase.utils.ACache;
import com.ixlavia.study.activitys.StudyOfflineCacheActivity;
import com.ixlavia.study.activitys.StudyOfflineCacheManagerActivity;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The download entry of a task's sections lists the task's videos that can be kept offline. */
@RunWith(RobolectricTestRunner.class)
public class StudyOfflineJobTest {

    static final String OFFLINE = "/course.example/app/videoManagement/offlineDownload.do";

    @Test
    public void theTasksVideosAreOfferedForDownload() throws Exception {
        try (StandInServer server = new StandInServer()) {
            // The resource URL is built from the api.server system property; the response holds
            // one task t1 with one video v1.
            server.answer(OFFLINE, "{\"COURSE_ID\":\"course1\",\"COURSE_NAME\":\"管理学\",\"TASK_DATA\":[{\"TASK_ID\":\"t1\","
                    + "\"TASK_NAME\":\"第一章\",\"ACT_DATA\":[{\"ACT_ID\":\"v1\",\"ACT_NAME\":\"导学视频\",\"CHAPTER_NAME\":\"1.1\","
                    + "\"ACT_TYPE_NAME\":\"视频\",\"RESOURCES_DATA\":[{\"URL\":\"" + System.getProperty("api.server") + "/course.example/v1.mp4\"}]}]}]}");
            // openSections takes an act type and a state and returns the sections screen, whose
            // download button must start the cache screen.
            Screens.click(StudyJobs.openSections(server, "BACT004", "0").findViewById(R.id.btn_download));
            Intent offline = Screens.nextStarted();
            assertEquals(StudyOfflineCacheActivity.class.getName(), offline.getComponent().getClassName());

            StudyOfflineCacheActivity screen = StudyJobs.start(offline);
            RecyclerView list = screen.findViewById(R.id.recyclerView);
            // The task name appearing shows the list has been filled from the offline response.
            StandInServer.waitFor(() -> Screens.withText(screen.getWindow().getDecorView(), "第一章") != null);
            assertEquals("t1", server.request(OFFLINE).params.get("formMap.TASK_ID"));
            assertEquals("u1", server.request(OFFLINE).params.get("formMap.USER_ID"));
            View row = StudyJobs.row(list, 0);
            assertNotNull(Screens.withText(row, "导学视频"));
            assertNotNull(Screens.withText(row, "下载"));

            // 下载 starts the downloader's service, which the system runs only as the manifest declares it.
            Intent bind = new Intent(RuntimeEnvironment.getApplication(), FileDownloadService.SeparateProcessService.class);
            // Robolectric hands bindService only what is registered here, so the binder comes from
            // a service really built with buildService and bound with onBind.
            shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(),
                    Robolectric.buildService(FileDownloadService.SeparateProcessService.class, bind).create().get().onBind(bind));
            Screens.click(row.findViewById(R.id.rl_right));
            // A one-element array lets the lambda keep the started intent, since a lambda can only
            // capture effectively final locals.
            Intent[] started = new Intent[1];
            StandInServer.waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null);
            // resolveService returns null unless the manifest declares the started service, so
            // this proves the download can actually run.
            assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveService(started[0], 0));

            // A finished download is kept in the offline cache, which 离线管理 lists.
            ACache.get(RuntimeEnvironment.getApplication()).put("CourseOffline", "[{\"ACT_ID\":\"v1\",\"ACT_NAME\":\"导学视频\",\"COURSE_ID\":\"course1\","
                    + "\"COURSE_NAME\":\"管理学\",\"TASK_ID\":\"t1\",\"TASK_NAME\":\"第一章\",\"ACT_TYPE_NAME\":\"视频\",\"state\":\"1\"}]");
            // rightBtn opens the manage screen, which must show the CourseOffline entry written
            // just above.
            Screens.click(screen.findViewById(R.id.rightBtn));
            StudyOfflineCacheManagerActivity manage = StudyJobs.start(Screens.nextStarted());
            assertNotNull(Screens.withText(manage.getWindow().getDecorView(), "导学视频"));
        }
    }
}
