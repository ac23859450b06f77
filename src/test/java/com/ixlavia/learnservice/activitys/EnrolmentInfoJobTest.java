/*
 * Drives the enrolment-information wizard to its contact step against a StandInServer that answers
 * the roll base-info and update endpoints. The wizard is built with the Step extra and loads the
 * student's data from INFO into the step's fields. On next it validates the form, posts it to
 * SUBMIT and pages forward. The test first sees a malformed email stop the step with a toast and
 * no request, then corrects it and checks that the posted form keeps the server's other values.
 * Unlike the other job tests, sign-in goes through StudentLogin rather than LearnTesting.
 */
package com.ixlavia.learnservice.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.evrivio.mobile.testing.StandInServer;
import com.evrivio.mobile.testing.StudentLogin;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.adapter.FragmentListPagerAdapter;
import com.ixlavia.learnservice.widght.GroupTextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The enrolment-information wizard opens at the step the check state names, shows the server's data,
 * checks and submits a step and moves on to the next.
 */
@RunWith(RobolectricTestRunner.class)
public class EnrolmentInfoJobTest {

    private static final String INFO = "/campus.example/api/roll/getBaseInfo";
    private static final String SUBMIT = "/campus.example/api/roll/updateBaseInfo";

    @After
    public void logOut() {
        StudentLogin.logOut();
    }

    @Test
    public void theContactStepShowsTheServersDataAndSubmitsTheCorrectedForm() throws Exception {
        // The student is signed in before the server exists and is cleared by logOut after the
        // test.
        StudentLogin.logIn();
        try (StandInServer server = new StandInServer()) {
            server.answer(INFO, "{\"msgCode\":200,\"data\":{\"info\":{\"sjh\":\"13800000007\",\"lxdh\":\"0531-1234567\","
                    + "\"dzxx\":\"bad-mail\",\"txdz\":\"济南市历下区1号\",\"yzbm\":\"250000\",\"scCo\":\"示例公司\","
                    + "\"scCoAddr\":\"济南市\",\"jobPost\":\"会计\"}}}");
            server.answer(SUBMIT, "{\"msgCode\":200}");
            // The academic home opens the wizard with the step of the check state's perfectStatus "2".
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), OucInfoActivity.class).putExtra("Step", 1);
            OucInfoActivity wizard = Robolectric.buildActivity(OucInfoActivity.class, intent).setup().get();
            ViewPager pager = wizard.findViewById(R.id.viewPager);
            // The wait covers both the adapter being set and page 1's fragment having a view,
            // since either may still be missing right after setup.
            StandInServer.waitFor(() -> pager.getAdapter() != null
                    && ((FragmentListPagerAdapter) pager.getAdapter()).getItem(1).getView() != null);
            assertEquals(StudentLogin.STUDENT_ID, server.request(INFO).params.get("studentId"));
            assertEquals(1, pager.getCurrentItem());
            View step = ((FragmentListPagerAdapter) pager.getAdapter()).getItem(1).getView();
            GroupTextView email = step.findViewById(R.id.et_email_num);
            // The field shows dzxx from the answer unchanged, even though it is not a valid
            // address.
            assertEquals("bad-mail", email.getContent());

            step.findViewById(R.id.btn_next).performClick();
            assertEquals("邮箱格式有误", ShadowToast.getTextOfLatestToast());
            // A rejected step sends nothing to SUBMIT.
            assertNull(server.request(SUBMIT));

            type(email, "lisi@mail.example");
            shadowOf(Looper.getMainLooper()).idle(); // a button takes one click per frame
            step.findViewById(R.id.btn_next).performClick();
            // The wait ends once the wizard has paged from index 1 to index 2.
            StandInServer.waitFor(() -> pager.getCurrentItem() == 2);
            StandInServer.Call sent = server.request(SUBMIT);
            assertEquals(StudentLogin.STUDENT_ID, sent.params.get("studentId"));
            // Fields left untouched are posted with the values INFO returned, alongside the
            // corrected email.
            assertEquals("0531-1234567", sent.params.get("lxdh"));
            assertEquals("lisi@mail.example", sent.params.get("dzxx"));
            assertEquals("250000", sent.params.get("yzbm"));
            assertEquals("会计", sent.params.get("jobPost"));
        }
    }

    private static void type(GroupTextView field, String text) {
        // The text is set on the EditText found inside the GroupTextView rather than on the
        // GroupTextView itself.
        EditText edit = findEdit(field);
        edit.setText(text);
    }

    /**
     * Searches depth-first in child order and returns the first EditText it meets, or null when
     * the subtree has none.
     */
    private static EditText findEdit(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEdit(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
