/*
 * Tests the course screens of the study module against a local server. StudyMainActivity fetches
 * the periods, then the tasks of the returned period, and lists areas and tasks in one
 * RecyclerView. A task opens StudySectionActivity, the teacher tab fetches the class teachers, and
 * the sections screen's more menu leads to the task's comments. Answers are set before the screen
 * that requests them starts, and the checked requests carry the ids u1, tc1, t1 and p1.
 */
package com.ixlavia.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.evrivio.mobile.testing.Screens;
import com.evrivio.mobile.testing.StandInServer;
import com.ixlavia.study.activitys.StudyCourseCommentActivity;
import com.ixlavia.study.activitys.StudyMainActivity;
import com.ixlavia.study.activitys.StudySectionActivity;
import com.ixlavia.study.activitys.StudyVideoResultActivity;

import com.flyco.dialog.widget.NormalDialog;

import java.net.URLEncoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Open a course, see its periods and tasks, open a task's sections, see the course's teachers, comment on a task. */
@RunWith(RobolectricTestRunner.class)
public class StudyCourseJobTest {

    /**
     * Shared with StudyJobs so that opening a course and these checks use the same path.
     */
    static final String PERIODS = StudyJobs.PERIODS;
    static final String TASKS = "/course.example/app/stuindex/getCourseTask.do";
    static final String TEACHERS = "/course.example/app/student/clsMateList.do";
    static final String COMMENTS = "/course.example/app/student/taskdany/getTaskCommentStuApp.do";
    static final String COMMENT = "/course.example/app/student/taskdany/addTaskCommentReplyStuApp.do";

    /**
     * Returns the main screen's list, or null before its layout exists, which the waits guard
     * against.
     */
    static RecyclerView rows(StudyMainActivity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    @Test
    public void theCourseShowsItsPeriodTasksAndAnOpenTaskLeadsToItsSections() throws Exception {
        try (StandInServer server = new StandInServer()) {
            // One open period, p1, whose id the tasks request must carry.
            server.answer(PERIODS, "{\"result\":\"1\",\"PERIODLIST\":[{\"PERIOD_ID\":\"p1\",\"PERIOD_NAME\":\"第一阶段\",\"PERIOD_FLG\":\"1\"}]}");
            // One area with two tasks: t1 with DO_FINISH Y and 40 percent progress, and t2 with
            // DO_FINISH N.
            server.answer(TASKS, "{\"result\":\"1\",\"AREALIST\":[{\"AREA_NAME\":\"必修\",\"TASKLIST\":["
                    + "{\"TASK_ID\":\"t1\",\"TASK_NAME\":\"第一章\",\"DO_FINISH\":\"Y\",\"PRO_OVER\":\"40\",\"TASK_ALL_POINT\":\"10\"},"
                    + "{\"TASK_ID\":\"t2\",\"TASK_NAME\":\"第二章\",\"DO_FINISH\":\"N\"}]}]}");
            server.answer(TEACHERS, "{\"myTeacher\":[{\"REALNAME\":\"王老师\",\"TEACHER_MSG\":\"主讲\"}]}");
            StudyJobs.enterCourse();
            StudyMainActivity activity = Robolectric.buildActivity(StudyMainActivity.class).setup().get();
            // Waits for the list and its adapter before any row is read.
            StandInServer.waitFor(() -> rows(activity) != null && rows(activity).getAdapter() != null);
            RecyclerView list = rows(activity);

            assertEquals("u1", server.request(PERIODS).params.get("formMap.USER_ID"));
            assertEquals("tc1", server.request(PERIODS).params.get("formMap.TERMCOURSE_ID"));
            // Tasks are requested for the period the periods answer returned, so the periods load
            // first.
            assertEquals("p1", server.request(TASKS).params.get("formMap.PERIOD_ID"));
            assertEquals("tc1", server.request(TASKS).params.get("formMap.TERMCOURSE_ID"));
            // Row 0 is the area header, so t1 sits at row 1, and PRO_OVER 40 is shown as 40%.
            assertEquals("40%", ((TextView) StudyJobs.row(list, 1).findViewById(R.id.task_progress)).getText().toString());

            assertNotNull(Screens.withText(StudyJobs.row(list, 0), "必修"));
            // The clicks on rows 2 and 1 that follow the header click rely on the rows keeping
            // their positions.
            StudyJobs.row(list, 0).performClick();
            // Clicking t2 (DO_FINISH N) gives the toast 本章的课程内容暂未开放, while t1 (Y) below starts the
            // sections screen.
            StudyJobs.row(list, 2).performClick();
            assertEquals("本章的课程内容暂未开放", ShadowToast.getTextOfLatestToast());
            StudyJobs.row(list, 1).performClick();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(StudySectionActivity.class.getName(), next.getComponent().getClassName());
            // The task id reaches the sections screen as the TaskId extra.
            assertEquals("t1", next.getStringExtra("TaskId"));

            ((RadioButton) activity.findViewById(R.id.tab_rb_teacher)).setChecked(true);
            // Checking the teacher tab makes the screen fetch the teachers, and 王老师 comes from
            // myTeacher.
            StandInServer.waitFor(() -> Screens.withText(activity.getWindow().getDecorView(), "王老师") != null);
            assertEquals("u1", server.request(TEACHERS).params.get("formMap.USER_ID"));
        }
    }

    @Test
    public void aCourseWithoutPeriodsSaysSoAndARefusalShowsTheServersMessage() throws Exception {
        try (StandInServer server = new StandInServer()) {
            // A successful answer with no periods leads to the dialog below.
            server.answer(PERIODS, "{\"result\":\"1\",\"PERIODLIST\":[]}");
            StudyJobs.enterCourse();
            StudyMainActivity activity = Robolectric.buildActivity(StudyMainActivity.class).setup().get();
            // The dialog appears only after the periods answer is handled, so the wait is on the
            // type of the latest dialog.
            StandInServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof NormalDialog);
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertNotNull(Screens.withText(dialog, "暂无学习内容，请联系班主任"));
            Screens.click(Screens.withText(dialog, "返回"));
            // The dialog's 返回 button finishes the main screen.
            assertTrue(activity.isFinishing());

            // result 0 is a refusal, and its msg is shown as a toast unchanged.
            server.answer(PERIODS, "{\"result\":\"0\",\"msg\":\"课程尚未开课\"}");
            // A new activity is built so the replaced answer is fetched.
            Robolectric.buildActivity(StudyMainActivity.class).setup();
            StandInServer.waitFor(() -> "课程尚未开课".equals(ShadowToast.getTextOfLatestToast()));
        }
    }

    @Test
    public void finishedActivitiesOpenTheirResultAndUnsupportedOnesAreRefused() throws Exception {
        try (StandInServer server = new StandInServer()) {
            // The finished BACT004 act (Y) opens StudyVideoResultActivity.
            assertEquals(StudyVideoResultActivity.class.getName(),
                    StudyJobs.openAct(server, "BACT004", "Y").getComponent().getClassName());

            // BACT006 is listed among the sections, but its row is refused below.
            RecyclerView acts = StudyJobs.openSections(server, "BACT006", "0").findViewById(R.id.recyclerView);
            // The click sits inside the wait, so it is repeated until the rows have loaded and the
            // toast appears.
            StandInServer.waitFor(() -> {
                StudyJobs.row(acts, 1).performClick();
                return "此课程APP暂不支持,请移步电脑浏览器学习,谢谢".equals(ShadowToast.getTextOfLatestToast());
            });
            // The refused act starts no screen.
            assertNull(Screens.nextStarted());
        }
    }

    @Test
    public void aTasksCommentsAreListedAndANewCommentIsSent() throws Exception {
        try (StandInServer server = new StandInServer()) {
            // The comments answer holds one existing comment, 好学多问 by 同学甲.
            server.answer(COMMENTS, "{\"pages\":\"1\",\"AllDynaList\":[{\"map\":{\"COMMENTCONTENT\":\"好学多问\",\"REALNAME\":\"同学甲\"}}]}");
            server.answer(COMMENT, "{\"COMMENTCONTENT\":\"ok\"}");
            // The more button opens a popup window, and its comment entry starts the comment
            // screen.
            Screens.click(StudyJobs.openSections(server, "BACT008", "0").findViewById(R.id.btn_more));
            View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            Screens.click(menu.findViewById(R.id.llayout_comment));
            Intent comments = Screens.nextStarted();
            assertEquals(StudyCourseCommentActivity.class.getName(), comments.getComponent().getClassName());

            StudyCourseCommentActivity screen = StudyJobs.start(comments);
            StandInServer.waitFor(() -> Screens.withText(screen.getWindow().getDecorView(), "好学多问") != null);
            // Comments are fetched for task t1 and user u1.
            assertEquals("t1", server.request(COMMENTS).params.get("formMap.TASK_ID"));
            assertEquals("u1", server.request(COMMENTS).params.get("formMap.USER_ID"));
            Screens.click(screen.findViewById(R.id.txt_reply));
            // Sending with an empty box is refused by a toast, without a request.
            assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
            Screens.type(screen.findViewById(R.id.edt_reply), "讲得清楚");
            Screens.click(screen.findViewById(R.id.txt_reply));
            StandInServer.waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
            // The comment text arrives URL-encoded in UTF-8 under INTERFLOW_CONTENT, and the
            // request also carries the term course tc1.
            assertEquals(URLEncoder.encode("讲得清楚", "UTF-8"), server.request(COMMENT).params.get("formMap.INTERFLOW_CONTENT"));
            assertEquals("tc1", server.request(COMMENT).params.get("formMap.TERMCOURSE_ID"));
        }
    }

    @Test
    public void aBlankCommentIsNotSent() throws Exception {
        try (StandInServer server = new StandInServer()) {
            server.answer(COMMENTS, "{\"pages\":\"1\",\"AllDynaList\":[]}");
            server.answer(COMMENT, "{\"COMMENTCONTENT\":\"ok\"}");
            StudyJobs.enterCourse();
            StudyCourseCommentActivity screen = StudyJobs.start(
                    new Intent(RuntimeEnvironment.getApplication(), StudyCourseCommentActivity.class).putExtra("TaskId", "t1"));
            // The wait lets the first comments load finish before the send below.
            StandInServer.waitFor(() -> server.request(COMMENTS) != null);
            // A text of spaces only counts as empty: the same toast shows and no COMMENT request
            // is recorded.
            Screens.type(screen.findViewById(R.id.edt_reply), "   ");
            Screens.click(screen.findViewById(R.id.txt_reply));
            assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
            assertNull(server.request(COMMENT));
        }
    }

    @Test
    public void aRefreshOfACourseWithoutTasksLoadsTheTasksAgain() throws Exception {
        try (StandInServer server = new StandInServer()) {
            // The EventBus is reset here and again in finally, so the second reset runs whatever
            // the outcome.
            StudyJobs.freshEventBus();
            // An empty AREALIST describes a course with no tasks.
            server.answer(TASKS, "{\"result\":\"1\",\"AREALIST\":[]}");
            StudyJobs.openCourse(server);
            StandInServer.waitFor(() -> server.request(TASKS) != null);
            // Posting the refresh event on the default bus makes the open course ask for its tasks
            // again.
            org.greenrobot.eventbus.EventBus.getDefault().post(new com.ixlavia.study.event.StudyCourseRefreshEvent());
            // The count reaches 2: one TASKS request on open and one from the refresh.
            StandInServer.waitFor(() -> server.requests().stream().filter(call -> call.path.equals(TASKS)).count() == 2);
        } finally {
            StudyJobs.freshEventBus();
        }
    }
}
