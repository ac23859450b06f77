/*
 * Runs the exam service screen with the extras a notification gives it: resource "1" and batch
 * code B7. The first test checks that the pager sits on page 1 and that the my-exams request
 * carries the student id and the batch. Clicking the only exam after expanding its term must start
 * the detail screen. That screen sends the record id and batch to the detail call, and its check
 * button must start the web screen with the answered URL. The second test fills the admission list
 * with one full row and 30 bare ones, then scrolls to check what recycled rows show. findList and
 * find search the whole window for the list whose first row heads a given term.
 */
package com.evrivio.mobile.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.bean.OucUserBean;
import com.evrivio.mobile.testing.Clicks;
import com.evrivio.mobile.testing.ListRows;
import com.evrivio.mobile.testing.Screens;
import com.evrivio.mobile.testing.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Nothing starts the exam service screen; tested from the screen with its notification extras. My
 * exams of the batch are listed by term, and one opens its detail, which enters the online exam.
 */
@RunWith(RobolectricTestRunner.class)
public class OldMyExamsJobTest {

    @Before
    @After
    public void clicksWork() throws Exception {
        Clicks.reset();
    }

    /**
     * The cached user is process-wide, so it is dropped after each test.
     */
    @After
    public void logOut() {
        UserSession.getInstance().logout();
    }

    private static final String MY_EXAMS = "/study.portal.example/api/exam/myExamData";
    private static final String DETAIL = "/study.portal.example/api/exam/loginExamCenter";

    @Test
    public void anExamOfMyBatchOpensItsDetailAndEntersTheOnlineExam() throws Exception {
        OucUserBean user = new OucUserBean();
        user.setSid("S500");
        user.setStudentId("S500");
        user.setAtid("A500");
        UserSession.getInstance().cacheUser(user);
        try (StandInServer server = new StandInServer()) {
            // One term with one online exam, whose EXAM_STATE "0" later shows as 待考试 and whose
            // REC_ID R1 must reach the detail call.
            server.answer(MY_EXAMS, "{\"msgCode\":200,\"data\":{\"LIST\":[{\"TERM_NAME\":\"2026春\",\"EXAMLIST\":["
                    + "{\"COURSE_NAME\":\"管理学\",\"EXAM_STYLE\":\"网考\",\"EXAM_STIME\":\"2026-06-10 09:00\","
                    + "\"EXAM_ETIME\":\"2026-06-10 11:00\",\"EXAM_STATE\":\"0\",\"REC_ID\":\"R1\",\"TEACH_PLAN_ID\":\"T1\"}]}]}}");
            // The action value is the URL the check button must pass to the web screen in its
            // "url" extra.
            server.answer(DETAIL, "{\"msgCode\":200,\"data\":{\"action\":\"http://exam.example/enter?rec=R1\"}}");

            Intent intent = new Intent().putExtra("resource", "1").putExtra("EXAM_BATCH_CODE", "B7");
            Activity screen = Robolectric.buildActivity(OucExemActivity.class, intent).setup().get();
            // With these extras the pager must start on item 1 rather than item 0.
            assertEquals(1, ((ViewPager) screen.findViewById(R.id.mViewPager)).getCurrentItem());
            StandInServer.waitFor(() -> server.request(MY_EXAMS) != null);
            assertEquals("S500", server.request(MY_EXAMS).params.get("studentId"));
            assertEquals("B7", server.request(MY_EXAMS).params.get("EXAM_BATCH_CODE"));

            // The list is found by its first row's head text rather than by an id.
            RecyclerView terms = findList(screen, "2026春");
            View term = terms.getChildAt(0);
            term.findViewById(R.id.tv_head).performClick();
            // Laying out again after the click rebuilds the expanded row, so its inner ListView
            // can take the item click.
            NearbyPlacesJobTest.layOut(terms);
            ((ListView) terms.getChildAt(0).findViewById(R.id.list)).performItemClick(null, 0, 0);

            Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(OucMyExamDetailActivity.class.getName(), detail.getComponent().getClassName());
            // The detail screen is built from the captured intent, so it gets exactly the extras
            // the list row passed.
            Activity exam = Robolectric.buildActivity(OucMyExamDetailActivity.class, detail).setup().get();
            assertEquals("2026春", ((TextView) exam.findViewById(R.id.title)).getText().toString());
            assertEquals("管理学", ((TextView) exam.findViewById(R.id.tv_term_name)).getText().toString());
            assertEquals("待考试", ((TextView) exam.findViewById(R.id.tv_state)).getText().toString());
            // The batch code sent here comes from the outer screen's B7 extra, carried through the
            // list and the detail intent.
            StandInServer.waitFor(() -> server.request(DETAIL) != null);
            assertEquals("R1", server.request(DETAIL).params.get("REC_ID"));
            assertEquals("B7", server.request(DETAIL).params.get("EXAM_BATCH_CODE"));
            // The click is repeated inside waitFor, and a start that is null or goes elsewhere
            // leaves the condition false. The test passes only once a click starts the web screen
            // with the answered URL.
            StandInServer.waitFor(() -> {
                exam.findViewById(R.id.btn_exam_check).performClick();
                Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return web != null && "http://exam.example/enter?rec=R1".equals(web.getStringExtra("url"))
                        && OucExamWebActivity.class.getName().equals(web.getComponent().getClassName());
            });
        }
    }

    @Test
    public void theAdmissionTicketShowsThePaperNumberAndTheSeat() throws Exception {
        // Only the student id is set, because this test checks no request parameters.
        OucUserBean user = new OucUserBean();
        user.setStudentId("S500");
        UserSession.getInstance().cacheUser(user);
        try (StandInServer server = new StandInServer()) {
            // The first row has every field. The 30 rows after it carry only a course name, so any
            // exam way shown on them would be left over from another row's view.
            StringBuilder rows = new StringBuilder("{\"EXAM_TYPE\":\"7\",\"EXAM_STYLE\":\"闭卷\",\"EXAM_NO\":\"2110\",\"SEAT_NO\":\"3考场12座\"}");
            // Appends rows named 课0 to 课29.
            for (int i = 0; i < 30; i++) rows.append(",{\"COURSE_NAME\":\"课").append(i).append("\"}");
            server.answer("/study.portal.example/api/exam/examAdmissionInfo", "{\"msgCode\":200,\"data\":{\"ADMISSLIST\":[" + rows + "]}}");
            Intent intent = new Intent().putExtra("resource", "1").putExtra("EXAM_BATCH_CODE", "B7");
            Activity screen = Robolectric.buildActivity(OucExemActivity.class, intent).setup().get();
            // tv_text_number exists only once the admission rows are in place, so its presence is
            // what is awaited.
            StandInServer.waitFor(() -> screen.findViewById(R.id.tv_text_number) != null);
            assertEquals("试卷号:2110", ((TextView) screen.findViewById(R.id.tv_text_number)).getText().toString());
            assertEquals("考场及座位号:3考场12座", ((TextView) screen.findViewById(R.id.tv_location)).getText().toString());
            // Rows scrolled into view show no exam way but their own.
            RecyclerView list = (RecyclerView) ListRows.row(screen.findViewById(R.id.tv_location)).getParent();
            // Laid out once, then scrolled 8 times by 1000 pixels, 8000 in all, so that later rows
            // are bound into reused views.
            NearbyPlacesJobTest.layOut(list);
            for (int i = 0; i < 8; i++) list.scrollBy(0, 1000);
            assertNull(Screens.withText(list, "考试方式:网考"));
        }
    }

    /** The my-exams list, once its term row is laid out. */
    private static RecyclerView findList(Activity screen, String term) throws Exception {
        // A one-slot array lets the lambda hand out its match, since a captured local must be
        // effectively final.
        RecyclerView[] found = new RecyclerView[1];
        StandInServer.waitFor(() -> {
            // The search starts again from the decor view on each try, because the list may not
            // exist yet.
            found[0] = find(screen.getWindow().getDecorView(), term);
            return found[0] != null;
        });
        return found[0];
    }

    private static RecyclerView find(View root, String term) {
        // Every RecyclerView with an adapter that the search passes gets laid out here, so rows
        // exist before the first one is read.
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() != null
                && NearbyPlacesJobTest.layOut((RecyclerView) root) > 0) {
            View head = ((RecyclerView) root).getChildAt(0).findViewById(R.id.tv_head);
            // The instanceof check also covers a first row without a tv_head, where findViewById
            // gives null.
            if (head instanceof TextView && term.equals(((TextView) head).getText().toString())) {
                return (RecyclerView) root;
            }
        }
        // The search is depth-first in child order and returns the first match. A RecyclerView
        // whose first head doesn't match is still searched inside.
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                RecyclerView r = find(((android.view.ViewGroup) root).getChildAt(i), term);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }
}
