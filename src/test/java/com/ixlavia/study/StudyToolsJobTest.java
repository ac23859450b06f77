/*
 * Tests the course tool entries. The first test opens tool 0 for course materials, tool 3 for
 * shared resources and tool 1 for bookmarks. It checks the ids each request carries and the rows
 * shown, that another owner's resource opens its RES_PATH, and that scrolling past the first ten
 * bookmarks asks for page 2. The second test checks that a bookmark search replaces the list and
 * that the next page keeps the keyword. The third checks that an own resource whose file already
 * exists under OptionLetters.RESOURCE_DIR opens through a content URI with read permission.
 */
package com.ixlavia.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.evrivio.mobile.testing.Screens;
import com.evrivio.mobile.testing.StandInServer;
import com.ixlavia.study.activitys.StudyCourseDataActivity;
import com.ixlavia.study.activitys.StudyMainActivity;
import com.ixlavia.study.activitys.StudyMarkerActivity;
import com.ixlavia.study.activitys.StudyShareResourceActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The course tools open the course materials, the shared resources and the study bookmarks. */
@RunWith(RobolectricTestRunner.class)
public class StudyToolsJobTest {

    static final String RESOURCES = "/course.example/app/student/getResoureList.do";
    static final String MARKERS = "/course.example/app/student/getBookMarkList.do";
    static final String MATERIALS = "/course.example/app/student/loadTitle.do";

    @Test
    public void theToolsOpenMaterialsAndListSharedResourcesAndBookmarks() throws Exception {
        try (StandInServer server = new StandInServer()) {
            // r1 is the user's own file with no RES_PATH and should offer 下载; r2 belongs to
            // another owner and carries a RES_PATH.
            server.answer(RESOURCES, "{\"dataList\":[{\"RES_ID\":\"r1\",\"RES_NAME\":\"课件.ppt\",\"FILE_OWNER\":\"my\",\"REALNAME\":\"王老师\"},"
                    + "{\"RES_ID\":\"r2\",\"RES_NAME\":\"大纲.doc\",\"FILE_OWNER\":\"other\",\"RES_PATH\":\"http://course.example/r2.doc\"}]}");
            String mark = "{\"MARKS_TITLE\":\"重点\",\"ACT_TYPE_NAME\":\"视频\",\"ACT_NAME\":\"导学视频\"}";
            // Ten copies fill the first of two pages, so moving past them must request page 2.
            server.answer(MARKERS, "{\"pages\":\"2\",\"data\":[" + String.join(",", java.util.Collections.nCopies(10, mark)) + "]}");
            server.answer(MATERIALS, "[{\"RECORD_NAME\":\"课程简介\",\"RECORD_HTML\":\"http://course.example/intro.html\"}]");
            StudyMainActivity course = StudyJobs.openCourse(server);
            Intent materials = StudyJobs.tool(course, 0);
            assertEquals(StudyCourseDataActivity.class.getName(), materials.getComponent().getClassName());
            StudyCourseDataActivity data = StudyJobs.start(materials);
            StandInServer.waitFor(() -> Screens.withText(data.getWindow().getDecorView(), "课程简介") != null);
            // The materials request is keyed by the course id course1, not the term course id.
            assertEquals("course1", server.request(MATERIALS).params.get("formMap.COURSE_ID"));

            Intent shared = StudyJobs.tool(course, 3);
            assertEquals(StudyShareResourceActivity.class.getName(), shared.getComponent().getClassName());

            StudyShareResourceActivity screen = StudyJobs.start(shared);
            RecyclerView list = screen.findViewById(R.id.recyclerView);
            StandInServer.waitFor(() -> list.getAdapter().getItemCount() == 2);
            assertEquals("tc1", server.request(RESOURCES).params.get("formMap.TERMCOURSE_ID"));
            assertEquals("u1", server.request(RESOURCES).params.get("formMap.USER_ID"));
            View row = StudyJobs.row(list, 0);
            assertNotNull(Screens.withText(row, "课件.ppt"));
            assertNotNull(Screens.withText(row, "下载"));
            Screens.click(Screens.withText(StudyJobs.row(list, 1), "已下载"));
            // Clicking 已下载 on r2 starts a view intent whose data is exactly r2's RES_PATH.
            assertEquals(Uri.parse("http://course.example/r2.doc"), Screens.nextStarted().getData());

            Intent bookmarks = StudyJobs.tool(course, 1);
            assertEquals(StudyMarkerActivity.class.getName(), bookmarks.getComponent().getClassName());
            StudyMarkerActivity marks = StudyJobs.start(bookmarks);
            // Each bookmark row joins ACT_TYPE_NAME and ACT_NAME with a full-width colon, giving
            // 视频：导学视频.
            StandInServer.waitFor(() -> Screens.withText(marks.getWindow().getDecorView(), "视频：导学视频") != null);
            assertEquals("u1", server.request(MARKERS).params.get("formMap.USER_ID"));
            assertEquals("1", server.request(MARKERS).params.get("formMap.current"));
            // Asking for row 10, one past the ten loaded, is what makes the list request the next
            // page.
            StudyJobs.row(marks.findViewById(R.id.recyclerView), 10);
            StandInServer.waitFor(() -> server.requests().stream().filter(c -> c.path.equals(MARKERS)).count() == 2);
            // reduce keeps the last MARKERS request, which must ask for page 2.
            assertEquals("2", server.requests().stream().filter(c -> c.path.equals(MARKERS)).reduce((a, b) -> b).get().params.get("formMap.current"));
        }
    }

    @Test
    public void aBookmarkSearchReplacesTheListAndPagesOnWithItsKeyword() throws Exception {
        try (StandInServer server = new StandInServer()) {
            String mark = "{\"MARKS_TITLE\":\"重点\",\"ACT_TYPE_NAME\":\"视频\",\"ACT_NAME\":\"导学视频\"}";
            server.answer(MARKERS, "{\"pages\":\"2\",\"data\":[" + String.join(",", java.util.Collections.nCopies(10, mark)) + "]}");
            StudyJobs.enterCourse();
            StudyMarkerActivity marks = StudyJobs.start(new Intent(RuntimeEnvironment.getApplication(), StudyMarkerActivity.class));
            // The adapter is read directly; a data size of 10 shows page 1 has arrived.
            StandInServer.waitFor(() -> marks.adapter.getData().size() == 10);

            // The answer changes before the search so the searched rows read 案例视频 and can be told
            // apart from the first list.
            server.answer(MARKERS, "{\"pages\":\"2\",\"data\":[" + String.join(",", java.util.Collections.nCopies(10, mark.replace("导学", "案例"))) + "]}");
            EditText search = marks.findViewById(R.id.txt_seachStr);
            Screens.type(search, "案例");
            // Focus is placed on the field before the search action fires, as typing would leave
            // it.
            shadowOf(marks).setCurrentFocus(search);
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            StandInServer.waitFor(() -> marks.adapter.getData().stream().anyMatch(m -> "案例视频".equals(m.getACT_NAME())));
            // Still 10 rows, so the search results replaced the first list rather than being added
            // to it.
            assertEquals(10, marks.adapter.getData().size());
            StudyJobs.row(marks.findViewById(R.id.recyclerView), 10);
            // Three requests: the first load, the search, and the next page.
            StandInServer.waitFor(() -> server.requests().stream().filter(c -> c.path.equals(MARKERS)).count() == 3);
            // The page request after a search must still carry KEYWORD 案例.
            assertEquals("案例", server.requests().stream().filter(c -> c.path.equals(MARKERS)).reduce((a, b) -> b).get().params.get("formMap.KEYWORD"));
        }
    }

    @Test
    public void aDownloadedOwnResourceOpensItsSavedFile() throws Exception {
        try (StandInServer server = new StandInServer()) {
            server.answer(RESOURCES, "{\"dataList\":[{\"RES_ID\":\"r1\",\"RES_NAME\":\"课件.pdf\",\"FILE_OWNER\":\"my\",\"RES_PATH\":\"http://course.example/r1.pdf\"}]}");
            // A file with r1's RES_NAME in RESOURCE_DIR marks r1 as downloaded, so its row shows
            // 已下载 even though the owner is my.
            File saved = new File(OptionLetters.RESOURCE_DIR, "课件.pdf");
            saved.getParentFile().mkdirs();
            saved.createNewFile();
            StudyJobs.enterCourse();
            StudyShareResourceActivity screen = StudyJobs.start(new Intent(RuntimeEnvironment.getApplication(), StudyShareResourceActivity.class));
            RecyclerView list = screen.findViewById(R.id.recyclerView);
            StandInServer.waitFor(() -> list.getAdapter().getItemCount() == 1);
            Screens.click(Screens.withText(StudyJobs.row(list, 0), "已下载"));
            Intent view = Screens.nextStarted();
            // The saved file must be shared as a content URI ending in its name, with the
            // read-permission flag set.
            assertEquals("content", view.getData().getScheme());
            assertEquals("课件.pdf", view.getData().getLastPathSegment());
            assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
    }
}
