/*
 * Exercises the service guide embedded in the exam detail screen: the test reaches the detail as
 * in the exam list flow and then follows the review-documents and emergency-help entries. The
 * document list is checked for the ids it sends and for dropping a selection when a refresh
 * shrinks the list. It is also checked for previewing, which downloads a file from the
 * StandInServer and offers it by a content URI whose reported size is checked. The help screen's
 * contact button must dial the number the help API returned. Clicks is reset around each test and
 * UserSession is logged out after it.
 */
package com.ixlavia.examservice.activitys.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.bean.OucUserBean;
import com.evrivio.mobile.testing.Clicks;
import com.evrivio.mobile.testing.StandInServer;
import com.ixlavia.examservice.R;
import com.ixlavia.examservice.activitys.exam.home.ExamHomeExamListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The exam detail's service guide opens the course's review documents and the emergency help,
 * which dials the exam office. (The separate guide screen, ExamGuideActivity, is started by nothing.)
 */
@RunWith(RobolectricTestRunner.class)
public class ExamGuideJobTest {

    @Before
    @After
    public void clicksWork() throws Exception {
        Clicks.reset();
    }

    @After
    public void logOut() {
        UserSession.getInstance().logout();
    }

    private static final String DOCS = "/course-resources.example/app/student/getResoureList.do";
    private static final String HELP = "/api.exam-service.example/api/exam/list";

    @Test
    public void theGuideOpensTheCoursesReviewDocumentsAndDialsEmergencyHelp() throws Exception {
        OucUserBean user = new OucUserBean();
        user.setSid("S700");
        user.setAtid("A700");
        UserSession.getInstance().cacheUser(user);
        try (StandInServer server = new StandInServer()) {
            server.answer("/exam-api.example/api/2/exam/getExamBatchData",
                    "{\"infos\":[{\"status\":\"1\",\"name\":\"2026年春季考试\",\"examBatchCode\":\"EB7\"}]}");
            // termCourseId and courseClassId are carried through the detail screen and reach the
            // documents request as formMap.TERMCOURSE_ID and formMap.CLASS_ID.
            server.answer("/exam-api.example/api/2/exam/appointmentExam", "{\"examCourse\":[{\"courseName\":\"会计学\","
                    + "\"recId\":\"R7\",\"type\":\"8\",\"termCourseId\":\"TC7\",\"courseClassId\":\"C7\"}]}");
            server.answer(DOCS, "{\"dataList\":[{\"resName\":\"复习提纲\"},{\"resName\":\"模拟试卷\"}]}");
            server.answer(HELP, "{\"data\":{\"mobile\":\"4000000000\"}}");

            Activity list = Robolectric.buildActivity(ExamHomeExamListActivity.class).setup().get();
            ListView courses = list.findViewById(R.id.lv_courseListView);
            StandInServer.waitFor(() -> courses.getAdapter().getCount() == 1);
            courses.performItemClick(null, 0, 0);
            Activity detail = Robolectric.buildActivity(ExamDetailActivity.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            // The guide lives inside the detail screen, so its entries are clicked in place.
            // Clicks.find returns an entry's label, and its parent is clicked as the entry.
            View guide = detail.findViewById(R.id.v_guideView);

            ((View) Clicks.find(guide, "复习资料").getParent()).performClick();
            Intent docsIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(ExamDocListActivity.class.getName(), docsIntent.getComponent().getClassName());
            Activity docs = Robolectric.buildActivity(ExamDocListActivity.class, docsIntent).setup().get();
            ListView docList = docs.findViewById(R.id.doc_list_view);
            // The first load answers with two documents, and waiting for both rows ensures the
            // request has been recorded before its params are read.
            StandInServer.waitFor(() -> docList.getAdapter().getCount() == 2);
            StandInServer.Call asked = server.request(DOCS);
            assertEquals("S700", asked.params.get("studentId"));
            assertEquals("TC7", asked.params.get("formMap.TERMCOURSE_ID"));
            assertEquals("C7", asked.params.get("formMap.CLASS_ID"));
            // a row picked before a refresh that returns fewer documents is no longer picked
            docList.getAdapter().getView(1, null, docList).findViewById(R.id.ll_rootLayout).performClick();
            // The refresh answer drops the second document, the row picked above, and leaves one
            // document with a RES_PATH that the preview will download.
            server.answer(DOCS, "{\"dataList\":[{\"resName\":\"复习提纲\",\"RES_PATH\":\"http://files.example/outline.pdf\"}]}");
            ((SmartRefreshLayout) docs.findViewById(R.id.ptf_listview)).autoRefresh(0);
            // autoRefresh(0) starts the refresh with no delay, and the wait holds until the
            // single-row result is bound.
            StandInServer.waitFor(() -> docList.getAdapter().getCount() == 1);
            docs.findViewById(R.id.ll_email).performClick();
            // The email action is how the test sees the selection: this toast means no file is
            // held.
            assertEquals("请先选中一个文件！", ShadowToast.getTextOfLatestToast());
            // previewing a row downloads it and hands a viewer a content URI of the downloaded file
            server.answer("/files.example/outline.pdf", "%PDF-1.4");
            docList.getAdapter().getView(0, null, docList).findViewById(R.id.ib_browse).performClick();
            // The download runs off the main thread, so the test peeks until some activity start
            // is recorded before taking it.
            StandInServer.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals("content", view.getData().getScheme());
            // Querying the URI for OpenableColumns.SIZE shows that the full downloaded body, 8
            // bytes, sits behind it.
            try (Cursor file = docs.getContentResolver().query(view.getData(), null, null, null, null)) {
                file.moveToFirst();
                assertEquals(8, file.getLong(file.getColumnIndex(OpenableColumns.SIZE)));
            }

            ((View) Clicks.find(guide, "紧急求助").getParent()).performClick();
            Intent helpIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(ExamEmergencyHelpActivity.class.getName(), helpIntent.getComponent().getClassName());
            Activity help = Robolectric.buildActivity(ExamEmergencyHelpActivity.class, helpIntent).setup().get();
            // The help number arrives asynchronously, so the button is pressed on each poll until
            // a recorded start carries tel: with the answered mobile. Earlier presses may record
            // no start or a different URI.
            StandInServer.waitFor(() -> {
                help.findViewById(R.id.btn_contact).performClick();
                Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return dial != null && "tel:4000000000".equals(String.valueOf(dial.getData()));
            });
            // The help request identifies the student by the cached user's sid.
            assertEquals("S700", server.request(HELP).params.get("studentId"));
        }
    }

}
