/*
 * Drives the notes flow against a StandInServer. The notes tool of an opened course loads the
 * user's own notes, and the add icon starts the publish screen for a result. Saving with an empty
 * title is refused by a toast, then a titled shared note is posted. The publish screen's result is
 * handed back to the list with receiveResult, which is how Robolectric returns an activity result,
 * and the new note must then be the first row.
 */
package com.ixlavia.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.evrivio.mobile.testing.Screens;
import com.evrivio.mobile.testing.StandInServer;
import com.ixlavia.study.activitys.StudyNoteListActivity;
import com.ixlavia.study.activitys.StudyPublishNoteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** My notes from the tool tab, and a new shared note written and put at the top of them. */
@RunWith(RobolectricTestRunner.class)
public class StudyNotesJobTest {

    /**
     * Requests are recorded and looked up by these exact paths, so each must match the path the
     * app calls.
     */
    static final String NOTES = "/course.example/app/student/note/getNotesListApp.do";
    static final String ADD = "/course.example/app/student/note/addNote.do";

    @Test
    public void myNotesAreListedAndANewNoteIsSavedAndAdded() throws Exception {
        try (StandInServer server = new StandInServer()) {
            // One note with IS_COMMUNION N, so the list starts with a single row that should read
            // 私密.
            server.answer(NOTES, "[{\"NOTELIST\":[{\"map\":{\"NOTE_ID\":\"n1\",\"NOTE_TITLE\":\"第一章笔记\",\"IS_COMMUNION\":\"N\"}}]}]");
            server.answer(ADD, "[{\"NOTE_ID\":\"n2\"}]");
            Intent notes = StudyJobs.tool(StudyJobs.openCourse(server), 2);
            StudyNoteListActivity screen = StudyJobs.start(notes);
            RecyclerView mine = screen.findViewById(R.id.recyclerView);
            // The adapter may still be null until the load arrives, so it is checked before its
            // count is read.
            StandInServer.waitFor(() -> mine.getAdapter() != null && mine.getAdapter().getItemCount() == 1);
            // anyMatch accepts any recorded call that asks for the user's own notes (IS_MY_FLG my)
            // as user u1.
            assertTrue(server.requests().stream().anyMatch(call -> call.path.equals(NOTES)
                    && "my".equals(call.params.get("formMap.IS_MY_FLG")) && "u1".equals(call.params.get("formMap.USER_ID"))));
            assertNotNull(Screens.withText(StudyJobs.row(mine, 0), "私密"));

            Screens.click(screen.findViewById(R.id.rightIcon));
            // The add icon must start the publish screen for a result, which is why the next
            // started activity is read as an IntentForResult.
            ShadowActivity.IntentForResult publishing = shadowOf(screen).getNextStartedActivityForResult();
            assertEquals(StudyPublishNoteActivity.class.getName(), publishing.intent.getComponent().getClassName());
            StudyPublishNoteActivity publish = StudyJobs.start(publishing.intent);
            Screens.click(publish.findViewById(R.id.rightBtn));
            assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());
            Screens.type(publish.findViewById(R.id.noteTitle), "复习要点");
            Screens.type(publish.findViewById(R.id.content), "第一章的三个概念");
            // Ticking communion makes the note shared, which the list later shows as 共享.
            Screens.click(publish.findViewById(R.id.communion));
            Screens.click(publish.findViewById(R.id.rightBtn));
            // Waiting for the screen to finish also gives the add request time to be recorded
            // before its params are read.
            StandInServer.waitFor(publish::isFinishing);
            assertEquals("复习要点", server.request(ADD).params.get("formMap.addNoteTitle"));
            assertEquals("tc1", server.request(ADD).params.get("formMap.TERMCOURSE_ID"));

            // Passes the publish screen's result code and intent back to the list, which then
            // grows from 1 to 2 rows with the new note at row 0.
            shadowOf(screen).receiveResult(publishing.intent, shadowOf(publish).getResultCode(), shadowOf(publish).getResultIntent());
            assertEquals(2, mine.getAdapter().getItemCount());
            assertNotNull(Screens.withText(StudyJobs.row(mine, 0), "复习要点"));
            assertNotNull(Screens.withText(StudyJobs.row(mine, 0), "共享"));
        }
    }
}
