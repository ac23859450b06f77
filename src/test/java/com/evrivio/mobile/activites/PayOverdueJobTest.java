package com.evrivio.mobile.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evrivio.mobile.R;
import com.evrivio.mobile.fragments.AcademicHomeJobTest;
import com.evrivio.mobile.testing.StandInServer;
import com.evrivio.mobile.testing.StudentLogin;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A student whose fees are overdue taps a course and sees the account-suspended notice instead. */
@RunWith(RobolectricTestRunner.class)
public class PayOverdueJobTest {

    /**
     * StudentLogin.logOut runs after the test, so later tests don't start with this student.
     */
    @After
    public void logOut() {
        StudentLogin.logOut();
    }

    @Test
    public void anOverdueStudentSeesTheReasonAndTheHeadTeacherInsteadOfTheCourse() throws Exception {
        try (StandInServer server = new StandInServer()) {
            // isOverdue "1" is what sends the tap to the notice. The other content fields fill its
            // texts.
            server.answer(AcademicHomeJobTest.CHECK, "{\"msgCode\":\"200\",\"data\":{\"type\":\"1\",\"content\":{"
                    + "\"isOverdue\":\"1\",\"overdueReason\":\"第二学年学费未缴\",\"headTeacherRealName\":\"赵老师\","
                    + "\"headTeacherMobliePhone\":\"13900000001\",\"headTeacherEmail\":\"zhao@school.example\"}}}");
            RecyclerView list = AcademicHomeJobTest.openAcademicHome(server, "{\"LEARNING_STYLE\":0,\"WSJXZK\":\"1\"}");

            AcademicHomeJobTest.tapCourse(list, 0);
            Intent notice = AcademicHomeJobTest.nextStarted();
            assertEquals(OucPayOverdueStatusActivity.class.getName(), notice.getComponent().getClassName());
            // Built from the captured intent, so the notice shows exactly what the tap passed.
            OucPayOverdueStatusActivity screen = Robolectric.buildActivity(OucPayOverdueStatusActivity.class, notice).setup().get();
            assertEquals("账号停用通知", text(screen, R.id.title));
            // contains, because the reason sits inside a longer sentence.
            assertTrue(text(screen, R.id.reason).contains("原因是第二学年学费未缴。"));
            assertEquals("赵老师", text(screen, R.id.teacherName));
            assertEquals("手机：13900000001", text(screen, R.id.teacherPhone));
            assertEquals("邮箱：zhao@school.example", text(screen, R.id.teacherEmail));

            // A long press on the head teacher's QR code offers to read it; the decode finds no code there.
            screen.findViewById(R.id.qrcode).performLongClick();
            Dialog read = ShadowDialog.getLatestDialog();
            // The layout is clicked through the dialog's window, where its views live.
            read.getWindow().findViewById(R.id.qrcodeLayout).performClick();
            // Idling the main looper lets the queued decode and dismissal run before isShowing is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(read.isShowing());

            // The state is kept: the next tap goes to the notice again without asking the server.
            AcademicHomeJobTest.tapCourse(list, 0);
            assertEquals(OucPayOverdueStatusActivity.class.getName(),
                    AcademicHomeJobTest.nextStarted().getComponent().getClassName());
            // Exactly one check request over both taps, so the second tap used the kept state.
            assertEquals(1, server.requests().stream().filter(c -> c.path.equals(AcademicHomeJobTest.CHECK)).count());
        }
    }

    /**
     * Reads a TextView's text by id as a plain String for the equality checks.
     */
    private static String text(OucPayOverdueStatusActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
