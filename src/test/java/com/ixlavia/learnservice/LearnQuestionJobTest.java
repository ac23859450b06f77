/*
 * Covers the question flows around a service: the FAQ from a separate Q&A host, a new question
 * with a photo, a follow-up on an answered question, the hidden follow-up button when there are no
 * replies, and a refused submission. The FAQ test runs its own HTTP server, since one path answers
 * two kinds of request; the others use the test server with canned feedback replies. The
 * new-question flow passes through the message screen, the question list and the ask screen,
 * uploading the photo before the question is sent and reloading the list after.
 */
package com.ixlavia.learnservice;

import static com.ixlavia.learnservice.LearnTesting.CAMPUS;
import static com.ixlavia.learnservice.LearnTesting.STUDENT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.testing.StandInServer;
import com.ixlavia.androidbase.network.ApiClient;
import com.ixlavia.learnservice.activitys.LearnAnswerDetailActivity;
import com.ixlavia.learnservice.activitys.LearnAskAgainActivity;
import com.ixlavia.learnservice.activitys.LearnAskQuestionActivity;
import com.ixlavia.learnservice.activitys.LearnMessageActivity;
import com.ixlavia.learnservice.activitys.LearnMessageNewQuestionActivity;
import com.ixlavia.learnservice.activitys.LearnQuestionListActivity;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The FAQ of a service, a new question with a photo to the counsellor, and a follow-up on an answer. */
@RunWith(RobolectricTestRunner.class)
public class LearnQuestionJobTest {

    @After
    public void logOut() {
        // Signs out of the shared session so each test's login stays its own.
        UserSession.getInstance().logout();
    }

    /**
     * All feedback calls share this prefix and differ by the last path segment: list, add or
     * askAgain.
     */
    private static final String FEEDBACK = CAMPUS + "headTeacherService/feedback/";
    /**
     * One answered question Q1 with a single reply whose pid points back to it; the no-replies
     * test removes that reply from this text.
     */
    private static final String QUESTIONS = "{\"msgCode\":200,\"data\":{\"pageInfo\":{\"content\":[{\"id\":\"Q1\",\"title\":\"怎么补考\","
            + "\"content\":\"补考在哪里报名\",\"createDt\":\"2019-03-01\",\"isAnswer\":\"Y\",\"gjtFeedbackVoList\":["
            + "{\"pid\":\"Q1\",\"type\":\"reply\",\"content\":\"在考试中心报名\"}]}]}}}";

    @Test
    public void theFaqShowsTheAnswersOfTheScreensCategory() throws Exception {
        // The Q&A host answers categories and questions on one path, told apart by the parameter m.
        List<String> queries = Collections.synchronizedList(new ArrayList<String>());
        // Port 0 lets the system choose a free port, read back below through getAddress.
        HttpServer qa = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        qa.createContext("/qa.example/eeapi.php", exchange -> {
            String query = URLDecoder.decode(exchange.getRequestURI().getRawQuery(), "UTF-8");
            // Queries are kept in order of arrival; the handler runs on the server's own thread,
            // hence the synchronized list.
            queries.add(query);
            String json = query.contains("m=category")
                    ? "{\"status\":200,\"data\":[{\"id\":4,\"name\":\"学籍\"},{\"id\":7,\"name\":\"考试\"}]}"
                    : "{\"status\":200,\"data\":{\"total\":1,\"data\":[{\"q\":\"补考怎么报名？\",\"a\":\"在考试中心预约。\"}]}}";
            byte[] out = json.getBytes(StandardCharsets.UTF_8);
            // The declared length matches the bytes written, so the client reads the whole body.
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        qa.start();
        // This property points ApiClient at the local server; it is cleared and the server stopped
        // in finally so later tests go back to the usual address.
        System.setProperty(ApiClient.SERVER_PROPERTY, "http://127.0.0.1:" + qa.getAddress().getPort());
        try {
            LearnTesting.login();
            Activity faq = Robolectric.buildActivity(LearnAskQuestionActivity.class,
                    new Intent().putExtra("studentId", STUDENT).putExtra("type", "考试")).setup().get();
            LearnTesting.waitForTexts(faq, "常见问题", "补考怎么报名？", "在考试中心预约。");
            // Index 1 is the question list request that follows the category request; catid=7 is
            // the id of the category named 考试, the type the intent gave.
            String lists = queries.get(1);
            // The query is the assertion message, so a failure shows exactly what was sent.
            assertTrue(lists, lists.contains("m=lists") && lists.contains("catid=7") && lists.contains("page=1") && lists.contains("sign="));
        } finally {
            System.clearProperty(ApiClient.SERVER_PROPERTY);
            qa.stop(0);
        }
    }

    @Test
    public void aNewQuestionWithAPhotoIsSentAndTheListReloads() throws Exception {
        try (StandInServer server = new StandInServer()) {
            LearnTesting.login();
            server.answer(FEEDBACK + "list", QUESTIONS);
            server.answer(FEEDBACK + "add", "{\"msgCode\":200}");
            // The upload reply supplies the file path that the question must later send as
            // imgUrls.
            server.answer("/storage.example/ossupload/uploadInterface.do", "{\"resultList\":[{\"FILE_PATH\":\"http://storage.example/q/1.jpg\"}]}");
            Activity messages = Robolectric.buildActivity(LearnMessageActivity.class).setup().get();
            messages.findViewById(R.id.btn_question).performClick();
            Activity list = LearnTesting.open(LearnQuestionListActivity.class);
            LearnTesting.waitForTexts(list, "怎么补考", "补考在哪里报名");
            assertEquals(STUDENT, server.request(FEEDBACK + "list").params.get("studentId"));

            list.findViewById(R.id.btn_ask).performClick();
            Activity ask = LearnTesting.open(LearnMessageNewQuestionActivity.class);
            ((EditText) ask.findViewById(R.id.et_title)).setText("教材没收到");
            ((EditText) ask.findViewById(R.id.edit_content)).setText("三月订的教材还没有到");
            ask.findViewById(R.id.tv_photo).performClick();
            // The photo button starts a picker for a result; its intent is kept so the result can
            // be delivered to it.
            Intent picker = shadowOf(ask).getNextStartedActivityForResult().intent;
            File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
            // A real 8 by 8 PNG is written so the screen has a readable image file to show and
            // upload.
            ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", photo);
            ArrayList<String> picked = new ArrayList<>(Collections.singletonList(photo.getAbsolutePath()));
            // The picked paths come back under select_result, as a list of absolute paths.
            shadowOf(ask).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
            ViewGroup photos = ask.findViewById(R.id.multiImagView);
            // The test waits for a child in the image grid before checking that the upload request
            // was made.
            StandInServer.waitFor(() -> photos.getChildCount() > 0);
            assertTrue(server.request("/storage.example/ossupload/uploadInterface.do").body.contains("/APP038"));
            // changeaccount is the submit button on this screen.
            ask.findViewById(R.id.changeaccount).performClick();
            StandInServer.waitFor(() -> server.request(FEEDBACK + "add") != null);

            StandInServer.Call add = server.request(FEEDBACK + "add");
            assertEquals(STUDENT, add.params.get("studentId"));
            assertEquals("教材没收到", add.params.get("title"));
            assertEquals("三月订的教材还没有到", add.params.get("content"));
            assertEquals("http://storage.example/q/1.jpg", add.params.get("imgUrls"));
            // Finishing alone is not enough: the list must also have been requested at least
            // twice, the first load plus the reload after the new question.
            StandInServer.waitFor(() -> ask.isFinishing()
                    && server.requests().stream().filter(c -> c.path.equals(FEEDBACK + "list")).count() >= 2);
        }
    }

    @Test
    public void anAnsweredQuestionIsFollowedUp() throws Exception {
        try (StandInServer server = new StandInServer()) {
            LearnTesting.login();
            server.answer(FEEDBACK + "list", QUESTIONS);
            // askAgain answers with success so the follow-up screen can finish.
            server.answer(FEEDBACK + "askAgain", "{\"msgCode\":200}");
            Activity list = Robolectric.buildActivity(LearnQuestionListActivity.class).setup().get();
            LearnTesting.waitForTexts(list, "怎么补考");
            LearnTesting.clickRow(list.getWindow().getDecorView(), "怎么补考");

            Activity detail = LearnTesting.open(LearnAnswerDetailActivity.class);
            LearnTesting.waitForTexts(detail, "怎么补考", "补考在哪里报名", "在考试中心报名");
            detail.findViewById(R.id.btn_ask).performClick();
            Activity again = LearnTesting.open(LearnAskAgainActivity.class);
            ((EditText) again.findViewById(R.id.edit_content)).setText("几号截止？");
            again.findViewById(R.id.changeaccount).performClick();
            // The screen finishes once the follow-up has been accepted, so its request is read
            // after this wait.
            StandInServer.waitFor(() -> again.isFinishing());

            StandInServer.Call call = server.request(FEEDBACK + "askAgain");
            assertEquals(STUDENT, call.params.get("studentId"));
            // pid is the id Q1 of the question opened from the list.
            assertEquals("Q1", call.params.get("pid"));
            assertEquals("几号截止？", call.params.get("content"));
        }
    }

    @Test
    public void anAnsweredQuestionWithNoRepliesOpensWithoutTheAskButton() throws Exception {
        try (StandInServer server = new StandInServer()) {
            LearnTesting.login();
            // Removing the only reply leaves an empty gjtFeedbackVoList while isAnswer stays Y.
            server.answer(FEEDBACK + "list", QUESTIONS.replace("{\"pid\":\"Q1\",\"type\":\"reply\",\"content\":\"在考试中心报名\"}", ""));
            Activity list = Robolectric.buildActivity(LearnQuestionListActivity.class).setup().get();
            LearnTesting.waitForTexts(list, "怎么补考");
            LearnTesting.clickRow(list.getWindow().getDecorView(), "怎么补考");

            Activity detail = LearnTesting.open(LearnAnswerDetailActivity.class);
            LearnTesting.waitForTexts(detail, "怎么补考", "补考在哪里报名");
            // With no replies the ask button stays hidden, even though the question is marked
            // answered.
            assertFalse(detail.findViewById(R.id.btn_ask).isShown());
        }
    }

    @Test
    public void aRefusedNewQuestionIsReportedAndTheScreenStays() throws Exception {
        try (StandInServer server = new StandInServer()) {
            LearnTesting.login();
            // msgCode 500 marks the submission as refused.
            server.answer(FEEDBACK + "add", "{\"msgCode\":500,\"message\":\"提交失败\"}");
            Activity ask = Robolectric.buildActivity(LearnMessageNewQuestionActivity.class).setup().get();
            ((EditText) ask.findViewById(R.id.et_title)).setText("教材没收到");
            ((EditText) ask.findViewById(R.id.edit_content)).setText("三月订的教材还没有到");
            ask.findViewById(R.id.changeaccount).performClick();
            // The toast shows a fixed busy message, not the message field of the reply.
            StandInServer.waitFor(() -> "系统繁忙，请稍后访问".equals(ShadowToast.getTextOfLatestToast()));
            // A refused question leaves the ask screen open instead of finishing it.
            assertFalse(ask.isFinishing());
        }
    }
}
