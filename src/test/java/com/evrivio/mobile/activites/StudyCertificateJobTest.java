/*
 * Runs the certificate flow under Robolectric. The server is first primed with a passed check, one
 * teaching-plan grant and a list of three images. The academic home is then opened and its first
 * course tapped, and the started Intent is replayed into OucStudyCertificateActivity. That
 * screen's plan request and teacher label are checked, and tapping its show button must start
 * OucImagePagerActivity with only the non-blank image addresses. The @After logout resets the
 * shared StudentLogin state, so each test starts signed out.
 */
package com.evrivio.mobile.activites;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evrivio.mobile.R;
import com.evrivio.mobile.fragments.AcademicHomeJobTest;
import com.evrivio.mobile.testing.StandInServer;
import com.evrivio.mobile.testing.StudentLogin;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A teaching-plan course card opens the certificate list, whose button shows the certificate images. */
@RunWith(RobolectricTestRunner.class)
public class StudyCertificateJobTest {

    private static final String PLANS = "/study.portal.example/api/course/getGrantCoursePlan";
    private static final String CERTS = "/study.portal.example/api/course/getGrantCourseCert";

    @After
    public void logOut() {
        StudentLogin.logOut();
    }

    @Test
    public void aTeachingPlanCourseListsItsPlansAndShowsTheCertificateImages() throws Exception {
        try (StandInServer server = new StandInServer()) {
            // Reuses the check path and passing answer from AcademicHomeJobTest, so the home
            // screen gets the same reply as in that test.
            server.answer(AcademicHomeJobTest.CHECK, AcademicHomeJobTest.PASSED);
            server.answer(PLANS, "{\"msgCode\":200,\"data\":{\"grantList\":[{\"COURSE_THEME\":\"财务管理实务\","
                    + "\"TEACHER\":\"钱老师\",\"CERTIFICATE_STATUS\":\"2\",\"GRANT_ID\":\"G1\"}]}}");
            // Three images with a blank middle entry; the last assertion expects the blank IMAGE
            // to be left out, so two addresses remain.
            server.answer(CERTS, "{\"msgCode\":200,\"data\":{\"imageList\":[{\"IMAGE\":\"http://img.example/c1.png\"},"
                    + "{\"IMAGE\":\"\"},{\"IMAGE\":\"http://img.example/c2.png\"}]}}");
            // With LEARNING_STYLE 0 and WSJXZK "0" this course must open the certificate screen,
            // as the next assertion checks, and TP5 must come back as the plan request's
            // TEACH_PLAN_ID.
            RecyclerView list = AcademicHomeJobTest.openAcademicHome(server, "{\"LEARNING_STYLE\":0,\"WSJXZK\":\"0\","
                    + "\"TEACH_PLAN_ID\":\"TP5\"}");
            AcademicHomeJobTest.tapCourse(list, 0);
            Intent open = AcademicHomeJobTest.nextStarted();
            assertEquals(OucStudyCertificateActivity.class.getName(), open.getComponent().getClassName());

            OucStudyCertificateActivity screen = Robolectric.buildActivity(OucStudyCertificateActivity.class, open).setup().get();
            // The plan request arrives asynchronously; the test waits for show_certificate before
            // reading server.request(PLANS), which could otherwise find no call yet.
            StandInServer.waitFor(() -> screen.findViewById(R.id.show_certificate) != null);
            StandInServer.Call plans = server.request(PLANS);
            assertEquals(StudentLogin.STUDENT_ID, plans.params.get("studentId"));
            assertEquals("TP5", plans.params.get("TEACH_PLAN_ID"));
            assertEquals(screen.getString(R.string.ouc_study_certificate_teacher, "钱老师"),
                    ((TextView) screen.findViewById(R.id.course_teacher)).getText().toString());

            // The tap must send the listed grant's GRANT_ID G1 to CERTS and then start the image
            // pager with the addresses that came back.
            screen.findViewById(R.id.show_certificate).performClick();
            Intent images = AcademicHomeJobTest.nextStarted();
            assertEquals("G1", server.request(CERTS).params.get("GRANT_ID"));
            assertEquals(OucImagePagerActivity.class.getName(), images.getComponent().getClassName());
            assertEquals(Arrays.asList("http://img.example/c1.png", "http://img.example/c2.png"),
                    images.getStringArrayListExtra("extra_images"));
        }
    }
}
