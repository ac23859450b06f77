/*
 * Checks the case analysis act of a task. openAct for BACT009 gives an intent for
 * StudyCaseAnalysisActivity, which loads the case from the index path and the student's own reply
 * from ajaxMyCaseReply. The reply's edit button starts StudyUpdateMyReplyActivity, whose save
 * sends the reply to updateAnalysis. All three answers are set before the screen starts.
 */
package com.ixlavia.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.evrivio.mobile.testing.Screens;
import com.evrivio.mobile.testing.StandInServer;
import com.ixlavia.study.activitys.StudyCaseAnalysisActivity;
import com.ixlavia.study.activitys.StudyUpdateMyReplyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A case analysis opened from a task's sections shows the case of this student's course. */
@RunWith(RobolectricTestRunner.class)
public class StudyCaseAnalysisJobTest {

    static final String CASE = "/course.example/app/caseAnalysis/student/index.do";
    static final String MINE = "/course.example/app/caseAnalysis/student/ajaxMyCaseReply.do";
    static final String UPDATE = "/course.example/app/caseAnalysis/student/updateAnalysis.do";

    @Test
    public void theCaseOfTheCourseIsShown() throws Exception {
        try (StandInServer server = new StandInServer()) {
            server.answer(CASE, "{\"map\":{\"CASE_TITLE\":\"某公司的转型\",\"ACT_REQUIRE_MESSAGE\":\"不少于300字\"}}");
            server.answer(MINE, "{\"map\":{\"myReplylist\":[{\"CASE_REPLY_ID\":\"r1\",\"REPLY_TITLE\":\"转型之路\",\"REPLY_CONTENT\":\"先定战略\"}]}}");
            server.answer(UPDATE, "{}");
            // BACT009 with state 0 must resolve to the case analysis activity.
            Intent analysis = StudyJobs.openAct(server, "BACT009", "0");
            assertEquals(StudyCaseAnalysisActivity.class.getName(), analysis.getComponent().getClassName());

            StudyCaseAnalysisActivity screen = StudyJobs.start(analysis);
            View root = screen.getWindow().getDecorView();
            StandInServer.waitFor(() -> Screens.withText(root, "某公司的转型") != null);
            // ACT_REQUIRE_MESSAGE is shown with 要求： in front, so 不少于300字 becomes 要求：不少于300字.
            assertNotNull(Screens.withText(root, "要求：不少于300字"));
            // The case request carries five ids: term course, class, user, act and task.
            StandInServer.Call sent = server.request(CASE);
            assertEquals("tc1", sent.params.get("formMap.TERMCOURSE_ID"));
            assertEquals("c1", sent.params.get("formMap.CLASS_ID"));
            assertEquals("u1", sent.params.get("formMap.USER_ID"));
            assertEquals("a1", sent.params.get("formMap.ACT_ID"));
            assertEquals("t1", sent.params.get("formMap.TASK_ID"));

            // Editing my analysis sends it with this student's and this course's ids.
            StandInServer.waitFor(() -> Screens.withText(root, "修改") != null);
            // The wait above gives the reply list from the second answer, which holds the edit
            // button, time to load.
            Screens.click(Screens.withText(root, "修改"));
            StudyUpdateMyReplyActivity edit = StudyJobs.start(Screens.nextStarted());
            // Saving with no change to the text still sends the update request.
            Screens.click(edit.findViewById(R.id.rightBtn));
            StandInServer.waitFor(() -> server.request(UPDATE) != null);
            assertEquals("u1", server.request(UPDATE).params.get("formMap.USER_ID"));
            // The update carries COURSE_ID course1, not the term-course id tc1 that the case
            // request sends.
            assertEquals("course1", server.request(UPDATE).params.get("formMap.COURSE_ID"));
        }
    }
}
