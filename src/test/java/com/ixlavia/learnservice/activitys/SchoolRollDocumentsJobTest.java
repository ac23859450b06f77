/*
 * Drives the school-roll step of the OucInfoActivity wizard against a StandInServer whose answers
 * are registered per path before the screen asks for them. The first test opens the step through
 * openRollStep, checks that an attempt to go on is refused with a toast and sends no submit, and
 * checks the sample pop-up's download option. It then registers a second answer for the document
 * path and opens a new wizard, so the step reads the new answer and its next button submits every
 * uploaded path. The second test checks that LearnDocumentDataActivity hosts the same fragment
 * with its next button hidden. Each test logs in first, and the @After method logs out.
 */
package com.ixlavia.learnservice.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.evrivio.mobile.testing.Screens;
import com.evrivio.mobile.testing.StandInServer;
import com.evrivio.mobile.testing.StudentLogin;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.adapter.FragmentListPagerAdapter;
import com.ixlavia.learnservice.fragment.info.LearnOucNewSchoolRollFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The school-roll step of the wizard shows the documents already uploaded, refuses to go on while a
 * required one is missing, and submits the document set of a
 * non-undergraduate passport holder with a diploma proof.
 */
@RunWith(RobolectricTestRunner.class)
public class SchoolRollDocumentsJobTest {

    private static final String INFO = "/campus.example/api/roll/getBaseInfo";
    private static final String PHOTOS = "/campus.example/api/roll/getCertificateInfo";
    private static final String SUBMIT = "/campus.example/api/roll/updateCertificateInfo";
    private static final String TEMPLATE = "/campus.example/api/roll/getLinkXlzmTemplate";
    /**
     * A JSON fragment with no surrounding braces, so it can be spliced inside "{\"data\":{...}}"
     * and extended after a comma. Both type fields are 0 here; the later replace of Type":0
     * touches only signupSfzType, because isUndergraduateCourse does not contain that text.
     */
    private static final String UPLOADED = "\"zp\":\"/up/zp.jpg\",\"sfzz\":\"/up/sfzz.jpg\",\"sfzf\":\"/up/sfzf.jpg\","
            + "\"signupSfzType\":0,\"isUndergraduateCourse\":0";

    /**
     * Runs even when an assertion fails mid-test, so the next test's logIn starts without a
     * session.
     */
    @After
    public void logOut() {
        StudentLogin.logOut();
    }

    @Test
    public void theUploadedDocumentsAreSubmittedOnceTheDiplomaProofIsThere() throws Exception {
        StudentLogin.logIn();
        // Try-with-resources closes the server even on failure. Answers are registered before
        // openRollStep because the step asks for its data while it is being created.
        try (StandInServer server = new StandInServer()) {
            server.answer(INFO, "{\"msgCode\":200,\"data\":{\"info\":{}}}");
            server.answer(PHOTOS, "{\"data\":{" + UPLOADED + "}}");
            server.answer(SUBMIT, "{\"msgCode\":200}");

            View step = openRollStep();
            // openRollStep has already waited for the wait dialog to close, so the document
            // request has been made by this point.
            assertEquals(StudentLogin.STUDENT_ID, server.request(PHOTOS).params.get("studentId"));
            step.findViewById(R.id.btn_roll_next).performClick();
            // The refusal comes only as a toast, and the next line checks that nothing reached the
            // submit path.
            assertEquals("请选择毕业证原件", ShadowToast.getTextOfLatestToast());
            assertNull(server.request(SUBMIT));
            // The sample pop-up's download option asks for the template and sends no e-mail.
            Screens.click(step.findViewById(R.id.header_look));
            // The download option lives in the dialog that header_look opened, so it is looked up
            // on the latest dialog rather than on the step's view.
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_xueli_download).performClick();
            // The template request goes out asynchronously, so the test waits for it instead of
            // asserting at once.
            StandInServer.waitFor(() -> server.request(TEMPLATE) != null);
            assertNull(server.request("/campus.example/api/roll/sendMailXlzmTemplate"));

            // A passport holder with a diploma proof: both radio groups switch to their second option.
            server.answer(PHOTOS, "{\"data\":{" + UPLOADED.replace("Type\":0", "Type\":1")
                    + ",\"zgxlRadioType\":1,\"xlzm\":\"/up/xlzm.jpg\"}}");
            // openRollStep builds a new activity, and its step asks for its documents again and
            // receives the answer just registered. getRootView is used to reach the activity's
            // pager from the fragment's view.
            ViewPager pager = (ViewPager) openRollStep().getRootView().findViewById(R.id.viewPager);
            View second = ((FragmentListPagerAdapter) pager.getAdapter()).getItem(4).getView();
            second.findViewById(R.id.btn_roll_next).performClick();
            // The pager moves from page 4 to page 5 only after the submit. Waiting for that
            // guarantees the SUBMIT request exists before it is read.
            StandInServer.waitFor(() -> pager.getCurrentItem() == 5);
            StandInServer.Call sent = server.request(SUBMIT);
            assertEquals(StudentLogin.STUDENT_ID, sent.params.get("studentId"));
            assertEquals("/up/zp.jpg", sent.params.get("zp"));
            assertEquals("/up/sfzz.jpg", sent.params.get("sfzz"));
            assertEquals("/up/sfzf.jpg", sent.params.get("sfzf"));
            assertEquals("/up/xlzm.jpg", sent.params.get("xlzm"));
            // Parameters arrive as strings, so the JSON number 1 from the answer is compared as
            // "1".
            assertEquals("1", sent.params.get("signupSfzType"));
            assertEquals("1", sent.params.get("zgxlRadioType"));
        }
    }

    /** Opens the wizard at the school-roll step, as the academic home does for perfectStatus "5". */
    private static View openRollStep() throws Exception {
        // The "Step" extra picks the pager page; 4 is the school-roll page that the rest of the
        // helper reads through getItem(4).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OucInfoActivity.class).putExtra("Step", 4);
        OucInfoActivity wizard = Robolectric.buildActivity(OucInfoActivity.class, intent).setup().get();
        ViewPager pager = wizard.findViewById(R.id.viewPager);
        // getItem(4).getView() stays null until the fragment has been laid out. The wait covers
        // both the adapter being set and the page being created.
        StandInServer.waitFor(() -> pager.getAdapter() != null
                && ((FragmentListPagerAdapter) pager.getAdapter()).getItem(4).getView() != null);
        assertEquals(4, pager.getCurrentItem());
        // The step shows a wait dialog until the uploaded documents are in.
        StandInServer.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        return ((FragmentListPagerAdapter) pager.getAdapter()).getItem(4).getView();
    }

    @Test
    public void theDocumentScreenShowsTheUploadedDocumentsReadOnly() throws Exception {
        StudentLogin.logIn();
        try (StandInServer server = new StandInServer()) {
            server.answer(PHOTOS, "{\"data\":{" + UPLOADED + "}}");
            // No "Step" extra is passed; this screen puts the fragment in frameLayout instead of a
            // pager.
            LearnDocumentDataActivity screen = Robolectric.buildActivity(LearnDocumentDataActivity.class).setup().get();
            assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof LearnOucNewSchoolRollFragment);
            // GONE on the next button is what makes the screen read-only here.
            assertEquals(View.GONE, screen.findViewById(R.id.btn_roll_next).getVisibility());
        }
    }
}
