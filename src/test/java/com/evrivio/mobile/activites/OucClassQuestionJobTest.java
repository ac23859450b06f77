package com.evrivio.mobile.activites;

import static com.ixlavia.learnservice.LearnTesting.STUDENT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.R;
import com.evrivio.mobile.testing.ListRows;
import com.evrivio.mobile.testing.Screens;
import com.evrivio.mobile.testing.StandInServer;
import com.ixlavia.learnservice.LearnTesting;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The class Q&A lists the student's questions; a question is asked, an answer is marked solved, and a follow-up asked. */
@RunWith(RobolectricTestRunner.class)
public class OucClassQuestionJobTest {

    /**
     * The session is process-wide, so it is cleared after the test.
     */
    @After
    public void logOut() {
        UserSession.getInstance().logout();
    }

    /**
     * Prefix for the list, add and askAgain calls, which are told apart by the suffix appended to
     * it.
     */
    private static final String FEEDBACK = "/study.portal.example/api/headTeacherService/feedback/";
    private static final String SOLVE = "/study.portal.example/wx/feedback/affirmSolve";
    private static final String UPLOAD = "/files.example/ossupload/uploadInterface.do";

    @Test
    public void aQuestionIsAskedAndAnAnswerMarkedSolved() throws Exception {
        try (StandInServer server = new StandInServer()) {
            LearnTesting.login();
            // noSolve 1 and yesSolve 2 must show as 未解决(1) and 已解决(2). lastPage is true, so one
            // page holds the only question, Q9, which is unsolved and has one reply.
            server.answer(FEEDBACK + "list", "{\"msgCode\":200,\"data\":{\"noSolve\":\"1\",\"yesSolve\":\"2\",\"pageInfo\":{\"lastPage\":true,"
                    + "\"content\":[{\"id\":\"Q9\",\"title\":\"作业在哪提交\",\"content\":\"找不到作业入口\",\"createDt\":\"2026-01-05\",\"isSolve\":\"0\","
                    + "\"gjtFeedbackVoList\":[{\"type\":\"reply\",\"content\":\"在课程页面的作业栏\"}]}]}}}");
            server.answer(FEEDBACK + "add", "{\"msgCode\":\"200\"}");
            server.answer(SOLVE, "{\"msgCode\":\"200\"}");
            Activity questions = Robolectric.buildActivity(OucClassQuestionActivity.class).setup().get();
            LearnTesting.waitForTexts(questions, "班级答疑", "未解决(1)", "已解决(2)", "作业在哪提交");
            // The row is reached from its title text, and its content and time are then read by
            // id.
            View row = ListRows.row(Screens.withText(questions.getWindow().getDecorView(), "作业在哪提交"));
            assertEquals("找不到作业入口", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
            assertEquals("2026-01-05", ((TextView) row.findViewById(R.id.tv_answer_time)).getText().toString());
            StandInServer.Call list = server.request(FEEDBACK + "list");
            assertEquals(STUDENT, list.params.get("studentId"));
            assertEquals("0", list.params.get("dealResult"));
            assertEquals("1", list.params.get("pageNumber"));

            // The same changeaccount id opens the ask screen here and submits the question on the
            // ask screen.
            questions.findViewById(R.id.changeaccount).performClick();
            Activity ask = LearnTesting.open(OucNewQuestionActivity.class);
            ((EditText) ask.findViewById(R.id.et_title)).setText("考试时间");
            ((EditText) ask.findViewById(R.id.edit_content)).setText("期末考试在哪天");
            ask.findViewById(R.id.changeaccount).performClick();
            // The ask screen finishes only after the add call, so the add request can be read
            // right after.
            StandInServer.waitFor(() -> ask.isFinishing());
            StandInServer.Call add = server.request(FEEDBACK + "add");
            assertEquals(STUDENT, add.params.get("studentId"));
            assertEquals("考试时间", add.params.get("title"));
            assertEquals("期末考试在哪天", add.params.get("content"));
            // At least 2 list requests: the first load plus one after the ask screen closes.
            StandInServer.waitFor(() -> server.requests().stream().filter(c -> c.path.equals(FEEDBACK + "list")).count() >= 2);
            LearnTesting.waitForTexts(questions, "作业在哪提交");

            LearnTesting.clickRow(questions.getWindow().getDecorView(), "作业在哪提交");
            Activity detail = LearnTesting.open(OucAnswerDetailActivity.class);
            LearnTesting.waitForTexts(detail, "作业在哪提交", "找不到作业入口", "未解决", "在课程页面的作业栏");
            detail.findViewById(R.id.solve).performClick();
            // The solve call is sent only after the dialog's confirm button is clicked.
            LearnTesting.clickInDialog("确定");
            // ll_solve is hidden once the solve answer has come back, which orders the request
            // check after the call.
            StandInServer.waitFor(() -> !detail.findViewById(R.id.ll_solve).isShown());
            StandInServer.Call solve = server.request(SOLVE);
            assertEquals(STUDENT, solve.params.get("studentId"));
            assertEquals("Q9", solve.params.get("id"));
            assertFalse(detail.findViewById(R.id.solve).isShown());
            // At least 3 list requests now, one more after the question was marked solved.
            StandInServer.waitFor(() -> server.requests().stream().filter(c -> c.path.equals(FEEDBACK + "list")).count() >= 3);

            // A follow-up with a photo: the photo is uploaded (its form fields as plain text), the text goes to askAgain.
            server.answer(UPLOAD, "{\"resultList\":[{\"STATUS\":\"1\",\"FILE_PATH\":\"q/2.jpg\"}]}");
            server.answer(FEEDBACK + "askAgain", "{\"msgCode\":\"200\"}");
            LearnTesting.waitForTexts(questions, "作业在哪提交");
            LearnTesting.clickRow(questions.getWindow().getDecorView(), "作业在哪提交");
            Activity reopened = LearnTesting.open(OucAnswerDetailActivity.class);
            LearnTesting.waitForTexts(reopened, "在课程页面的作业栏");
            // unsolve leads to the ask-again screen for the same question.
            reopened.findViewById(R.id.unsolve).performClick();
            Activity again = LearnTesting.open(OucAskAgainActivity.class);
            ((EditText) again.findViewById(R.id.edit_content)).setText("作业栏在哪里");
            again.findViewById(R.id.tv_photo).performClick();
            // The picker is started for a result, and its intent is kept so the result can be
            // delivered to it.
            Intent picker = shadowOf(again).getNextStartedActivityForResult().intent;
            File photo = new File(again.getCacheDir(), "q.png");
            // An 8x8 RGB PNG is written to the cache dir, so the upload has a real file to send.
            ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", photo);
            // The picker's answer is a one-path list under select_result.
            shadowOf(again).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result",
                    new ArrayList<>(Collections.singletonList(photo.getPath()))));
            LearnTesting.click(again.getWindow().getDecorView(), "确认");
            StandInServer.waitFor(again::isFinishing);
            // A blank line (CRLF CRLF) then files then CRLF is how a part's value follows its
            // headers in the body.
            assertTrue(server.request(UPLOAD).body.contains("\r\n\r\nfiles\r\n"));
            StandInServer.Call followUp = server.request(FEEDBACK + "askAgain");
            // Joined with "|" so one assertion covers all four: the student, pid Q9, the typed
            // text, and the FILE_PATH from the upload answer.
            assertEquals(STUDENT + "|Q9|作业栏在哪里|q/2.jpg", String.join("|", followUp.params.get("studentId"),
                    followUp.params.get("pid"), followUp.params.get("content"), followUp.params.get("imgUrls")));
        }
    }
}
