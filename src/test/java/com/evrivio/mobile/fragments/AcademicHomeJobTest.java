/*
 * Drives the academic home through the main screen against a StandInServer that answers the
 * enrolment, term and term-course endpoints, then taps courses and checks which screen, dialog or
 * stored preference results. The static helpers openAcademicHome, tapCourse and nextStarted are
 * shared: the caller creates the server and registers any extra answers, opens the home, taps a
 * row and reads the started intent. The server field is what the After hook closes, so each test
 * assigns it before building a screen. Started intents are taken off in order, so a later null
 * from getNextStartedActivity means no further screen was opened.
 */
package com.evrivio.mobile.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.evrivio.mobile.R;
import com.evrivio.mobile.activites.OucCourseActivity;
import com.evrivio.mobile.activites.OucCustomWebActivity;
import com.evrivio.mobile.activites.OucMainActivity;
import com.evrivio.mobile.testing.StandInServer;
import com.evrivio.mobile.testing.StudentLogin;
import com.evrivio.mobile.widget.dialog.CourseRegisterDialog;
import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.learnservice.activitys.OucInfoActivity;
import com.ixlavia.study.activitys.StudyMainActivity;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The academic home of a student loads enrolment, term and term courses, and a course tap passes the
 * check-state gates (jobs.md section 3, rows 2 and 3) before the study module opens. Its "all courses"
 * list shows each course's cover.
 */
@RunWith(RobolectricTestRunner.class)
public class AcademicHomeJobTest {

    /**
     * Public so OlderEducationHomeJobTest can answer and inspect the same enrolment path.
     */
    public static final String ENROLL = "/www.portal.example/api/v1/profession/about";
    public static final String TERMS = "/study.portal.example/api/course/learningByTerm";
    public static final String COURSES = "/study.portal.example/api/course/courseLearning";
    public static final String CHECK = "/study.portal.example/api/getStatus";
    /**
     * Check-state answer under which the first test's tap reaches StudyMainActivity and the second
     * test's taps reach the course availability checks.
     */
    public static final String PASSED = "{\"msgCode\":\"200\",\"data\":{\"type\":\"0\",\"content\":{\"perfectStatus\":\"1\","
            + "\"auditState\":\"1\",\"isConfirm\":\"1\"}}}";

    private StandInServer server;

    /**
     * Runs after every test, a failed one included, so that test's login and server do not carry
     * into the next; the null check covers a test that failed before creating its server.
     */
    @After
    public void logOut() {
        StudentLogin.logOut();
        if (server != null) {
            server.close();
        }
    }

    /** Logs the student in, answers the course chain with these courses and opens the main screen on its study tab. */
    public static RecyclerView openAcademicHome(StandInServer server, String courses) throws Exception {
        // Every answer is registered before the activity is built, since the screen may ask for
        // them during setup.
        StudentLogin.logIn();
        server.answer(ENROLL, "{\"success\":true,\"data\":{\"profession\":{\"xueli\":{\"list\":"
                + "[{\"student_id\":\"K7\"}]}}}}");
        // Worked trace: TERMINDEX "20192" equals the second term's KKXQ, whose TERM_ID is T2, and
        // the first test expects the course request to carry exactly that pair even though that
        // term's IS_OPEN is "0".
        server.answer(TERMS, "{\"msgCode\":200,\"data\":{\"TERMINDEX\":\"20192\",\"TERMS\":["
                + "{\"KKXQ\":\"20191\",\"TERM_ID\":\"T1\",\"IS_OPEN\":\"1\"},{\"KKXQ\":\"20192\",\"TERM_ID\":\"T2\",\"IS_OPEN\":\"0\"}]}}");
        // The courses argument is the comma-separated inside of the PLANLIST array: one or more
        // JSON objects without brackets.
        server.answer(COURSES, "{\"msgCode\":200,\"data\":{\"PLANLIST\":[" + courses + "]}}");
        Activity main = Robolectric.buildActivity(OucMainActivity.class).setup().get();
        // Waits in two stages, first until the study tab has inflated the list and then until the
        // course answer has filled its adapter, so the second wait needs at least one course row.
        StandInServer.waitFor(() -> main.findViewById(R.id.course_list) != null);
        RecyclerView list = main.findViewById(R.id.course_list);
        StandInServer.waitFor(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    public static void tapCourse(RecyclerView list, int position) throws Exception {
        // Scrolls first because findViewHolderForAdapterPosition only returns a holder for a row
        // that is laid out; the wait then covers the layout pass.
        list.scrollToPosition(position);
        StandInServer.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    public static Intent nextStarted() throws Exception {
        // Peeks while waiting so the polling does not consume the intent, then takes it with
        // getNextStartedActivity so the next call sees the following start.
        Application app = RuntimeEnvironment.getApplication();
        StandInServer.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aCheckedStudentOpensACurrentTermCourseInTheStudyModule() throws Exception {
        server = new StandInServer();
        server.answer(CHECK, PASSED);
        RecyclerView list = openAcademicHome(server, "{\"COURSE_NAME\":\"会计学原理\",\"COURSE_ID\":\"C9\","
                + "\"TERMCOURSE_ID\":\"TC9\",\"CLASS_ID\":\"CL9\",\"CHOOSE_ID\":\"CH9\",\"LEARNING_STYLE\":0,"
                + "\"WSJXZK\":\"1\",\"IS_PREPARE\":\"1\",\"EXAM_STATE\":\"2\"}");

        // These three asserts trace the chain: identity number to the enrolment call, SID to the
        // term call, then the current term pair to the course call.
        assertEquals(StudentLogin.ID_NO, server.request(ENROLL).params.get("id_card"));
        assertEquals(StudentLogin.SID, server.request(TERMS).params.get("studentId"));
        StandInServer.Call courses = server.request(COURSES);
        assertEquals("20192", courses.params.get("KKXQ"));
        assertEquals("T2", courses.params.get("TERM_ID"));

        tapCourse(list, 0);
        Intent open = nextStarted();
        // Read after the intent arrives; the check request carries STUDENT_ID, while the term
        // request carried SID.
        assertEquals(StudentLogin.STUDENT_ID, server.request(CHECK).params.get("studentId"));
        assertEquals(StudyMainActivity.class.getName(), open.getComponent().getClassName());
        Application app = RuntimeEnvironment.getApplication();
        // Opening the study module leaves the tapped course's COURSE_ID and TERMCOURSE_ID, here C9
        // and TC9, and the student's SID as USER_ID in preferences.
        assertEquals("C9", PreferencesUtils.getString(app, "COURSE_ID"));
        assertEquals("TC9", PreferencesUtils.getString(app, "TERMCOURSE_ID"));
        assertEquals(StudentLogin.SID, PreferencesUtils.getString(app, "USER_ID"));
    }

    @Test
    public void courseAvailabilityDecidesBetweenWebStudyAndTheNotOpenDialogs() throws Exception {
        server = new StandInServer();
        server.answer(CHECK, PASSED);
        // Four rows, one per outcome: row 0 (LEARNING_STYLE 1, SCHOOL_MODEL 5, IS_COURSE_STARTDATE
        // 2) opens its XXW_URL in the web screen, row 1 with SCHOOL_MODEL 4 gets the
        // not-supported-on-mobile dialog, row 2 with IS_COURSE_STARTDATE 0 gets course_no_open,
        // and row 3 with LEARNING_STYLE 0 and EXAM_STATE 3 gets CourseRegisterDialog.
        RecyclerView list = openAcademicHome(server,
                "{\"LEARNING_STYLE\":1,\"SCHOOL_MODEL\":\"5\",\"IS_COURSE_STARTDATE\":\"2\",\"TERMCOURSE_ID_STATUS\":\"1\","
                        + "\"IS_PREPARE\":\"1\",\"XXW_URL\":\"http://xxw.example/c1\"},"
                        + "{\"LEARNING_STYLE\":1,\"SCHOOL_MODEL\":\"4\"},"
                        + "{\"LEARNING_STYLE\":1,\"SCHOOL_MODEL\":\"5\",\"IS_COURSE_STARTDATE\":\"0\",\"TERMCOURSE_ID_STATUS\":\"1\"},"
                        + "{\"LEARNING_STYLE\":0,\"WSJXZK\":\"1\",\"IS_PREPARE\":\"1\",\"EXAM_STATE\":\"3\"}");
        Application app = RuntimeEnvironment.getApplication();

        tapCourse(list, 0);
        Intent web = nextStarted();
        assertEquals(OucCustomWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://xxw.example/c1", web.getStringExtra("url"));

        tapCourse(list, 1);
        // No wait is used for the dialog rows, so each dialog is expected to exist as soon as the
        // click returns.
        assertTrue(StudentLogin.texts(ShadowDialog.getLatestDialog()).contains("非常抱歉，该课程手机端暂无法支持学习，请到电脑端进行学习！"));
        tapCourse(list, 2);
        assertTrue(StudentLogin.texts(ShadowDialog.getLatestDialog()).contains(app.getString(R.string.course_no_open)));
        tapCourse(list, 3);
        assertTrue(ShadowDialog.getLatestDialog() instanceof CourseRegisterDialog);
        // nextStarted already took the web intent, so null here shows that rows 1 to 3 started no
        // screen.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theCheckStateSendsIncompleteAndSuspendedStudentsAwayFromTheCourse() throws Exception {
        server = new StandInServer();
        // This answer has perfectStatus 3 and no auditState or isConfirm; the tap is expected to
        // show the incomplete-record dialog, whose confirm button opens OucInfoActivity at Step 2.
        server.answer(CHECK, "{\"msgCode\":\"200\",\"data\":{\"type\":\"0\",\"content\":{\"perfectStatus\":\"3\"}}}");
        RecyclerView list = openAcademicHome(server, "{\"LEARNING_STYLE\":0,\"WSJXZK\":\"1\",\"IS_PREPARE\":\"1\"}");

        tapCourse(list, 0);
        StandInServer.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(StudentLogin.texts(dialog).contains("未完善学籍资料，请前去完善"));
        StudentLogin.click(dialog, "确定");
        Intent info = nextStarted();
        assertEquals(OucInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(2, info.getIntExtra("Step", -1));

        // Reset clears the latest dialog so the next wait can only be met by a dialog from the new
        // tap.
        ShadowDialog.reset();
        // Swapping in an answer with type 4 turns the same tap into the suspension dialog.
        server.answer(CHECK, "{\"msgCode\":\"200\",\"data\":{\"type\":\"4\"}}");
        tapCourse(list, 0);
        StandInServer.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(StudentLogin.texts(ShadowDialog.getLatestDialog()).contains("目前处于休学，不能学习"));
        ShadowDialog.reset();
        // No wait this time: the dialog must already exist when the click returns, before any new
        // server reply could arrive.
        tapCourse(list, 0);
        assertNotNull("the suspension is kept for the next tap", ShadowDialog.getLatestDialog());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void allCoursesShowsTheFirst1080ColumnsOfAWideCover() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 1200 by 100 PNG is encoded in memory and served from a local HttpServer on a free port
        // (port 0), so the cover URL points at real bytes the app has to fetch and decode.
        ImageIO.write(new BufferedImage(1200, 100, BufferedImage.TYPE_INT_RGB), "png", png);
        HttpServer covers = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        covers.createContext("/cover.png", exchange -> {
            // The declared length is the PNG size, and the exchange is closed after writing so the
            // client receives a complete body.
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        covers.start();
        try {
            server = new StandInServer();
            // KCFM carries the cover URL built with the port the cover server was actually given.
            RecyclerView home = openAcademicHome(server, "{\"COURSE_NAME\":\"会计学原理\",\"LEARNING_STYLE\":0,"
                    + "\"KCFM\":\"http://127.0.0.1:" + covers.getAddress().getPort() + "/cover.png\"}");
            // The all-courses link sits outside the list, so it is found from the list's root
            // view.
            home.getRootView().findViewById(R.id.txt_all_course).performClick();
            Intent open = nextStarted();
            assertEquals(OucCourseActivity.class.getName(), open.getComponent().getClassName());
            // Robolectric only records the start, so the intent is replayed into a freshly built
            // OucCourseActivity.
            Activity all = Robolectric.buildActivity(OucCourseActivity.class, open).setup().get();
            StandInServer.waitFor(() -> all.findViewById(R.id.rv_course_info) != null
                    && ((RecyclerView) all.findViewById(R.id.rv_course_info)).findViewHolderForAdapterPosition(0) != null);
            ImageView cover = ((RecyclerView) all.findViewById(R.id.rv_course_info))
                    .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.course_image);
            // Waits until the cover holds a bitmap drawable, then expects it 1080 wide and 92 high
            // from the 1200 by 100 source.
            StandInServer.waitFor(() -> cover.getDrawable() instanceof BitmapDrawable);
            Bitmap shown = ((BitmapDrawable) cover.getDrawable()).getBitmap();
            assertEquals(1080, shown.getWidth());
            assertEquals(92, shown.getHeight());
        } finally {
            // Stopped in finally with no delay so a failing assertion does not leave the port
            // bound.
            covers.stop(0);
        }
    }
}
