/*
 * Drives the admission-ticket screen against canned campus and geocoder replies, then checks what
 * it shows, what it asked for, and that the navigation button looks up the exam address. The
 * student logs in first, the ticket request is matched by its parameters, and the nav click must
 * open a NavDialog after the geocoder is queried.
 */
package com.ixlavia.learnservice;

import static com.ixlavia.learnservice.LearnTesting.CAMPUS;
import static com.ixlavia.learnservice.LearnTesting.STUDENT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.testing.StandInServer;
import com.ixlavia.learnservice.activitys.LearnExamTicketActivity;
import com.ixlavia.learnservice.widght.dialog.NavDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The admission ticket of the current batch, and the way to the exam site. */
@RunWith(RobolectricTestRunner.class)
public class LearnExamTicketJobTest {

    @After
    public void logOut() {
        // UserSession is one shared instance, so signing out here keeps the login of one test from
        // reaching the next.
        UserSession.getInstance().logout();
    }

    @Test
    public void theTicketShowsTheStudentAndSiteAndTheSiteIsLocatedForNavigation() throws Exception {
        try (StandInServer server = new StandInServer()) {
            LearnTesting.login();
            server.answer(CAMPUS + "exam/examAdmissionInfo", "{\"msgCode\":200,\"data\":{\"ADMISSION_NAME\":\"张三\","
                    + "\"STU_NUMBER\":\"1901001\",\"EXAM_POINT_NAME\":\"第一考点\",\"EXAM_ADDRESS\":\"北京市海淀区学院路1号\","
                    + "\"ADMISSLIST\":[{\"COURSE_NAME\":\"高等数学\",\"EXAM_NO\":\"E001\",\"SEAT_NO\":\"12\"}]}}");
            // The geocoder reply is registered before the screen is built, so the nav step later
            // finds an answer waiting.
            server.answer("/api.map.baidu.com/geocoder/v2/", "{\"status\":0,\"result\":{\"location\":{\"lat\":39.98,\"lng\":116.35}}}");
            Activity ticket = Robolectric.buildActivity(LearnExamTicketActivity.class, new Intent()
                    .putExtra("EXAM_BATCH_CODE", "B2019").putExtra("EXAM_STYLE", "8")).setup().get();
            View screen = ticket.getWindow().getDecorView();
            LearnTesting.waitForTexts(ticket, "第一考点", "张三", "1901001", "北京市海淀区学院路1号", "高等数学");

            // The ticket call is picked by its TYPE parameter rather than by path; that TYPE of 8
            // is the EXAM_STYLE extra the intent passed in.
            StandInServer.Call call = server.requests().stream().filter(c -> "8".equals(c.params.get("TYPE"))).findFirst().get();
            assertEquals(STUDENT, call.params.get("studentId"));
            assertEquals("B2019", call.params.get("EXAM_BATCH_CODE"));

            // Clearing earlier dialogs lets the wait below see only a dialog that the nav click
            // opened.
            ShadowDialog.reset();
            screen.findViewById(R.id.nav).performClick();
            StandInServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof NavDialog);
            // The geocoder is asked with the ticket's EXAM_ADDRESS, so its address parameter
            // carries the street part.
            assertTrue(server.request("/api.map.baidu.com/geocoder/v2/").params.get("address").contains("学院路1号"));
        }
    }
}
