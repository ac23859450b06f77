/*
 * Tests the course-test flow that the app opens for an activity of type BACT001. A loading screen
 * fetches the test and hands off to the instructions screen. That screen leads to the questions,
 * then the answer card, the hand-in and the result screen. The result screen can ask for the test
 * again for self-rating. Other tests cover a result answer with no work list, a file answer
 * upload, grading of multi-blank fill questions under a comma-decimal locale, and reviewing pull
 * and fill answers. openQuestions is their shared path straight to the questions with a given
 * topic list. Tests using EventBus reset the default bus so screens left registered do not receive
 * their events.
 */
package com.ixlavia.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import android.view.View;

import com.evrivio.mobile.testing.Screens;
import com.evrivio.mobile.testing.StandInServer;
import com.ixlavia.study.activitys.StudyExamActivity;
import com.ixlavia.study.activitys.StudyExamDoActivity;
import com.ixlavia.study.activitys.StudyExamExplainActivity;
import com.ixlavia.study.activitys.StudyExamResultActivity;
import com.ixlavia.study.event.StudyTooLargeEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A course test opened from a task's sections is loaded, its instructions shown, started, answered and handed in. */
@RunWith(RobolectricTestRunner.class)
public class StudyExamJobTest {

    /**
     * The test answer; returnApp decides whether the loading screen goes to the questions (doWork)
     * or to a result (workResult).
     */
    static final String EXAM = "/course.example/app/student/test/getQastoreList.do";
    static final String SUBMIT = "/course.example/app/student/work/submitWorkCustomizeApp.do";
    static final String RATING = "/course.example/app/student/work/doCheckStuWorkApp.do";

    @Test
    public void theTestShowsItsInstructionsAndStarts() throws Exception {
        try (StandInServer server = new StandInServer()) {
            // One radio question q1 whose second option o2 is the right one. WORK_DES is the text
            // the instructions screen must show. wu1, w1 and q1 reappear in the hand-in request.
            server.answer(EXAM, "[{\"returnApp\":\"doWork\",\"WORK_USER_ID\":\"wu1\",\"qaIdsStr\":\"q1\",\"workList\":{\"map\":{\"WORK_DES\":\"本测验共一题\",\"WORK_ID\":\"w1\"}},"
                    + "\"topicInfoMapBeanList\":[{\"map\":{\"QASTORE_ID\":\"q1\",\"QASTORE_TYPE\":\"radio\",\"QASTORE_CONTENT\":\"1+1=?\"}}],"
                    + "\"OPTION\":{\"q1\":[{\"map\":{\"OPTION_ID\":\"o1\",\"IS_ANSWER\":\"N\"}},{\"map\":{\"OPTION_ID\":\"o2\",\"IS_ANSWER\":\"Y\"}}]}}]");
            server.answer(SUBMIT, "[{\"IS_SUCCEED\":\"Y\"}]");
            Intent exam = StudyJobs.openAct(server, "BACT001", "0");
            assertEquals(StudyExamActivity.class.getName(), exam.getComponent().getClassName());

            // Built with a kept controller rather than StudyJobs.start, so the screen can be
            // checked for finishing and destroyed later.
            ActivityController<StudyExamActivity> loading = Robolectric.buildActivity(StudyExamActivity.class, exam).setup();
            // A one-element array lets the polling lambda store the started intent for use after
            // waitFor returns.
            Intent[] next = new Intent[1];
            StandInServer.waitFor(() -> (next[0] = Screens.nextStarted()) != null);
            assertEquals(StudyExamExplainActivity.class.getName(), next[0].getComponent().getClassName());
            assertEquals("a1", server.request(EXAM).params.get("formMap.ACT_ID"));
            assertEquals("t1", server.request(EXAM).params.get("formMap.TASK_ID"));
            assertEquals("u1", server.request(EXAM).params.get("formMap.USER_ID"));

            ActivityController<StudyExamExplainActivity> explain = Robolectric.buildActivity(StudyExamExplainActivity.class, next[0]).setup();
            assertNotNull(Screens.withText(explain.get().getWindow().getDecorView(), "本测验共一题"));
            // The loading screen must finish itself once it has handed off to the instructions.
            assertTrue(loading.get().isFinishing());
            Screens.click(explain.get().findViewById(R.id.startBtn));
            Intent doing = Screens.nextStarted();
            assertEquals(StudyExamDoActivity.class.getName(), doing.getComponent().getClassName());

            // Answer the one question (B), go on to the answer card and hand the test in: the answers go with the course's ids.
            StudyExamDoActivity questions = StudyJobs.start(doing);
            loading.destroy();
            explain.destroy();
            // Row 1 is the second option, o2, which the decoded answers must contain below.
            Screens.click(StudyJobs.row(questions.findViewById(R.id.recyclerView), 1));
            Screens.click(questions.findViewById(R.id.nextBtn));
            Screens.click(StudyJobs.start(Screens.nextStarted()).findViewById(R.id.submitBtn));
            StandInServer.waitFor(() -> server.request(SUBMIT) != null);
            java.util.Map<String, String> sent = server.request(SUBMIT).params;
            // tc1, c1, u1 and course1 come from StudyJobs.enterCourse, and t1 comes from the
            // sections answer. w1, wu1 and q1 come from the test answer, so each id has a known
            // source.
            assertEquals("tc1|c1|u1|course1|t1|w1|wu1|q1", String.join("|", sent.get("formMap.TERMCOURSE_ID"), sent.get("formMap.CLASS_ID"),
                    sent.get("formMap.USER_ID"), sent.get("formMap.COURSE_ID"), sent.get("formMap.TASK_ID"), sent.get("formMap.WORK_ID"),
                    sent.get("formMap.WORK_USER_ID"), sent.get("formMap.qaIdsStr")));
            // The answers object is sent URL-encoded, so it is decoded before looking for the
            // chosen option id.
            assertTrue(java.net.URLDecoder.decode(sent.get("formMap.STUANSWEROBJ"), "utf-8").contains("\"o2\""));
            Intent[] result = new Intent[1];
            StandInServer.waitFor(() -> (result[0] = Screens.nextStarted()) != null);
            assertEquals(StudyExamResultActivity.class.getName(), result[0].getComponent().getClassName());

            // The result asks for the test again; its open question waits for the student's self-rating.
            server.answer(EXAM, "[{\"returnApp\":\"workResult\",\"WORK_USER_ID\":\"wu1\",\"WORK_STUD_STATUS\":\"unchecked\",\"HELP_FLG\":\"N\","
                    + "\"workList\":{\"map\":{\"WORK_ID\":\"w1\",\"WORK_TYPE\":\"auto\",\"QUALIFIED\":\"6\"}},\"topicInfoMapBeanList\":[{\"map\":{\"QASTORE_ID\":\"q1\","
                    + "\"QASTORE_TYPE\":\"radio\"}},{\"map\":{\"QASTORE_ID\":\"q2\",\"QASTORE_TYPE\":\"question\",\"SUBJECT_POINT\":\"5\"}}],\"RESULT\":{\"q1\":{\"QASTORE_TYPE\":\"radio\","
                    + "\"RESULT_CONTENT\":\"o1\",\"CATCH_POINT\":\"\"},\"q2\":{\"QASTORE_TYPE\":\"question\",\"WORK_RESULT_ID\":\"r2\"}},"
                    + "\"OPTION\":{\"q1\":[{\"map\":{\"OPTION_ID\":\"o1\",\"IS_ANSWER\":\"N\"}},{\"map\":{\"OPTION_ID\":\"o2\",\"IS_ANSWER\":\"Y\"}}]}}]");
            server.answer(RATING, "[{\"IS_SUCCEED\":\"Y\"}]");
            StudyExamResultActivity shown = StudyJobs.start(result[0]);
            StandInServer.waitFor(() -> Screens.withText(shown.getWindow().getDecorView(), "去自评") != null);
            Screens.click(shown.findViewById(R.id.doaginBtn));
            StudyExamDoActivity rating = StudyJobs.start(Screens.nextStarted());
            // A and B are the options' positions, o1 first and o2 second, matching the wrong pick
            // and the right answer.
            assertNotNull(Screens.withText(rating.getWindow().getDecorView(), "你答错了，你选择的答案是：A，正确答案：B"));
            Screens.type(rating.findViewById(R.id.selfRatingMyScore), "4");
            Screens.click(rating.findViewById(R.id.myScoreSubmit));
            // The score is submitted on the open question's page, the second pager child, and its
            // next button sends the rating.
            Screens.click(((android.view.ViewGroup) rating.findViewById(R.id.viewPager)).getChildAt(1).findViewById(R.id.nextBtn));
            StandInServer.waitFor(() -> server.request(RATING) != null);
            sent = server.request(RATING).params;
            // The rating request carries ACT_ID a1 in place of a work id, the typed score 4 under
            // RESULT_q2 and the result id r2.
            assertEquals("tc1|c1|u1|course1|t1|a1|wu1|4|r2", String.join("|", sent.get("formMap.TERMCOURSE_ID"), sent.get("formMap.CLASS_ID"),
                    sent.get("formMap.USER_ID"), sent.get("formMap.COURSE_ID"), sent.get("formMap.TASK_ID"), sent.get("formMap.ACT_ID"),
                    sent.get("formMap.WORK_USER_ID"), sent.get("formMap.RESULT_q2"), sent.get("formMap.WORK_RESULT_IDS")));
        }
    }

    @Test
    public void aResultWithoutAWorkListStillShowsItsStatus() throws Exception {
        try (StandInServer server = new StandInServer()) {
            // A workResult answer with neither workList nor topic list, to check the screen still
            // reports the status.
            server.answer(EXAM, "[{\"returnApp\":\"workResult\",\"WORK_USER_ID\":\"wu1\",\"WORK_STUD_STATUS\":\"complete\",\"HELP_FLG\":\"N\"}]");
            StudyJobs.enterCourse();
            // The result screen is entered directly; enterCourse first stores the preferences its
            // requests read.
            StudyExamResultActivity shown = StudyJobs.start(new Intent(RuntimeEnvironment.getApplication(), StudyExamResultActivity.class)
                    .putExtra("ActId", "a1").putExtra("TaskId", "t1").putExtra("isCallApi", true));
            // The event is posted with all fields null, and the status text below must still
            // appear after it.
            EventBus.getDefault().post(new StudyTooLargeEvent(null, null, null));
            TextView scored = shown.findViewById(R.id.ansStation);
            // With no work list the score shows as 0.0, yet a complete status still reports the
            // requirement as met.
            StandInServer.waitFor(() -> scored.getText().toString().startsWith("本次测验得0.0分，您己达到本次测验要求"));
        }
    }

    /**
     * Uploads go to a different host path from the course requests.
     */
    static final String UPLOAD = "/files.example/ossupload/uploadInterface.do";

    /** Opens the questions of a test (no instructions) with the topics the server gives. */
    static StudyExamDoActivity openQuestions(StandInServer server, String topics) throws Exception {
        // Earlier screens may still be registered, so the bus is dropped before the new loading
        // screen subscribes.
        StudyJobs.freshEventBus();
        server.answer(EXAM, "[{\"returnApp\":\"doWork\",\"WORK_USER_ID\":\"wu1\",\"qaIdsStr\":\"q1\",\"workList\":{\"map\":{\"WORK_ID\":\"w1\"}},"
                + "\"topicInfoMapBeanList\":" + topics + "}]");
        // No instructions text is given, and the loading screen's next started intent is taken as
        // the questions screen.
        Robolectric.buildActivity(StudyExamActivity.class, StudyJobs.openAct(server, "BACT001", "0")).setup();
        Intent[] next = new Intent[1];
        StandInServer.waitFor(() -> (next[0] = Screens.nextStarted()) != null);
        return StudyJobs.start(next[0]);
    }

    @Test
    public void aPickedDocumentIsUploadedUnderItsOwnName() throws Exception {
        try (StandInServer server = new StandInServer()) {
            // The upload answer echoes the file's name and path with STATUS 1, which lets the
            // question show the name.
            server.answer(UPLOAD, "{\"resultList\":[{\"FILENAME\":\"report.docx\",\"FILE_PATH\":\"http://files.example/report.docx\",\"STATUS\":\"1\"}]}");
            StudyExamDoActivity questions = openQuestions(server, "[{\"map\":{\"QASTORE_ID\":\"q1\",\"QASTORE_TYPE\":\"file\"}}]");
            Screens.click(questions.findViewById(R.id.rl_file));
            // The chooser dialog's document entry starts the picker whose result is delivered
            // below.
            Screens.click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.fileLayout));
            Intent picker = Screens.nextStarted();
            java.io.File doc = new java.io.File(questions.getCacheDir(), "report.docx");
            // A real file is written in the cache dir so the upload has bytes to read.
            java.nio.file.Files.write(doc.toPath(), "text".getBytes("utf-8"));
            // The picker result lists the document path under SELECTED_DOCS, as the screen reads
            // it.
            org.robolectric.Shadows.shadowOf(questions).receiveResult(picker, android.app.Activity.RESULT_OK,
                    new Intent().putStringArrayListExtra("SELECTED_DOCS", new java.util.ArrayList<>(java.util.Arrays.asList(doc.getPath()))));
            StandInServer.waitFor(() -> Screens.withText(questions.getWindow().getDecorView(), "report.docx") != null);
            // The multipart body's filename header must hold the document's own name.
            assertTrue(server.request(UPLOAD).body.contains("filename=\"report.docx\"\r\n"));
        } finally {
            // Reset here as well, so screens from this test do not reach later ones.
            StudyJobs.freshEventBus();
        }
    }

    @Test
    public void aFillQuestionIsRightOnlyWhenEveryBlankIs() throws Exception {
        // The default locale is saved so the finally block can restore it for other tests.
        java.util.Locale locale = java.util.Locale.getDefault();
        java.util.Locale.setDefault(java.util.Locale.GERMANY); // a comma as decimal separator
        try (StandInServer server = new StandInServer()) {
            server.answer(SUBMIT, "[{\"IS_SUCCEED\":\"Y\"}]");
            // A fill question with three blanks, expected answer "2,4,6" and 10 points; %s takes
            // the question id.
            String fill = "{\"map\":{\"QASTORE_ID\":\"%s\",\"QASTORE_TYPE\":\"fill\",\"QASTORE_CONTENT\":\"#1# #2# #3#\",\"QASTORE_ANS_TEMP\":\"2,4,6\",\"SUBJECT_POINT\":\"10\"}}";
            // q1 and q2 are fill questions, and q3 is turned into a pull question by replacing its
            // type.
            StudyExamDoActivity questions = openQuestions(server, "[" + String.format(fill, "q1") + "," + String.format(fill, "q2")
                    + "," + String.format(fill, "q3").replace("fill", "pull") + "]");
            // q1 gets two wrong blanks out of three, while q2 gets every blank right.
            String[][] typed = {{"2", "5", "7"}, {"2", "4", "6"}};
            for (int q = 0; q < 2; q++) {
                View page = questions.getSupportFragmentManager().getFragments().get(q).getView();
                // The question content WebView exposes a JavaScript interface named "input".
                // Calling its checkChange by reflection stands in for the page's script reporting
                // each blank.
                Object bridge = org.robolectric.Shadows.shadowOf((android.webkit.WebView) page.findViewById(R.id.questionContent)).getJavascriptInterface("input");
                java.lang.reflect.Method checkChange = bridge.getClass().getMethod("checkChange", String.class, String.class);
                checkChange.setAccessible(true);
                for (int blank = 0; blank < 3; blank++) {
                    // Blanks are numbered from 1, so loop index 0 reports blank "1".
                    checkChange.invoke(bridge, Integer.toString(blank + 1), typed[q][blank]);
                }
                Screens.click(page.findViewById(R.id.nextBtn));
            }
            // The third page is the pull question, found by the ViewPager's fragment tag for
            // position 2; its next button opens the answer card.
            Screens.click(questions.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":2").getView().findViewById(R.id.nextBtn));
            Screens.click(StudyJobs.start(Screens.nextStarted()).findViewById(R.id.submitBtn));
            StandInServer.waitFor(() -> server.request(SUBMIT) != null);
            String sent = java.net.URLDecoder.decode(server.request(SUBMIT).params.get("formMap.STUANSWEROBJ"), "utf-8");
            // q1 is marked wrong even though its first blank matched, because not every blank
            // does.
            assertTrue(sent, sent.contains("\"answer\":\"2,5,7\",\"isRight\":\"N\""));
            // The point value keeps a dot as decimal separator although the default locale uses a
            // comma.
            assertTrue(sent, sent.contains("\"mindAns\":\"2,4,6\",\"subjectPoint\":\"9.9\""));
        } finally {
            // Restored in finally so a failed assertion cannot leave the locale changed.
            java.util.Locale.setDefault(locale);
            StudyJobs.freshEventBus();
        }
    }

    @Test
    public void aReviewedPullOrFillQuestionKeepsItsAnswerWhenLeft() throws Exception {
        try (StandInServer server = new StandInServer()) {
            StudyJobs.freshEventBus();
            // A reviewed result with pull question q1 and fill question q2, each answered with its
            // expected answer and given full points.
            server.answer(EXAM, "[{\"returnApp\":\"workResult\",\"WORK_STUD_STATUS\":\"complete\",\"HELP_FLG\":\"N\",\"topicInfoMapBeanList\":[{\"map\":{\"QASTORE_ID\":\"q1\","
                    + "\"QASTORE_TYPE\":\"pull\",\"QASTORE_ANS_TEMP\":\"x\",\"SUBJECT_POINT\":\"5\"}},{\"map\":{\"QASTORE_ID\":\"q2\",\"QASTORE_TYPE\":\"fill\",\"QASTORE_ANS_TEMP\":\"y\",\"SUBJECT_POINT\":\"5\"}}],"
                    + "\"RESULT\":{\"q1\":{\"QASTORE_TYPE\":\"pull\",\"RESULT_CONTENT\":\"x\",\"CATCH_POINT\":\"5\"},\"q2\":{\"QASTORE_TYPE\":\"fill\",\"RESULT_CONTENT\":\"y\",\"CATCH_POINT\":\"5\"}}}]");
            StudyJobs.enterCourse();
            StudyExamResultActivity shown = StudyJobs.start(new Intent(RuntimeEnvironment.getApplication(), StudyExamResultActivity.class)
                    .putExtra("ActId", "a1").putExtra("TaskId", "t1").putExtra("isCallApi", true));
            EventBus.getDefault().post(new StudyTooLargeEvent(null, null, null));
            // The grid has one cell per question, so a count of 2 means the result has loaded.
            StandInServer.waitFor(() -> ((android.widget.GridView) shown.findViewById(R.id.ansGridView)).getCount() == 2);
            Screens.click(shown.findViewById(R.id.seeanlsBtn));
            java.util.List<android.support.v4.app.Fragment> pages = StudyJobs.<StudyExamDoActivity>start(Screens.nextStarted()).getSupportFragmentManager().getFragments();
            String seen = "";
            // Only the first two pages are the reviewed questions; each is left with its next
            // button before its arguments are read.
            for (android.support.v4.app.Fragment page : pages.subList(0, 2)) {
                Screens.click(page.getView().findViewById(R.id.nextBtn));
                // The page's CheckedBean argument must still hold the expected answer and the
                // right flag after the page is left.
                com.ixlavia.study.bean.StudyVideoTopicCheckedBean checked = page.getArguments().getParcelable("CheckedBean");
                seen += checked.getMindAns() + "|" + checked.getIsRight() + " ";
            }
            assertEquals("x|Y y|Y ", seen);
        } finally {
            // Reset again so screens registered by this test do not receive events in later ones.
            StudyJobs.freshEventBus();
        }
    }
}
