package com.ixlavia.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.RadioButton;

import com.evrivio.mobile.testing.Screens;
import com.evrivio.mobile.testing.StandInServer;
import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.study.activitys.StudyMainActivity;
import com.ixlavia.study.activitys.StudySectionActivity;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** How a student reaches the study screens: the course card, the course screen, a task's sections, the tools. */
final class StudyJobs {

    static final String PERIODS = "/course.example/app/stuindex/getCoursePeriod.do";
    static final String SECTIONS = "/course.example/app/stutask/getCourseTaskAct.do";
    static final String PROGRESS = "/course.example/app/student/taskdany/getTaskDynaActStuApp.do";

    /** The values the course card stores before it opens the study screens. */
    static void enterCourse() {
        Context context = RuntimeEnvironment.getApplication();
        PreferencesUtils.putString(context, "CLASS_ID", "c1");
        PreferencesUtils.putString(context, "COURSE_ID", "course1");
        PreferencesUtils.putString(context, "TERMCOURSE_ID", "tc1");
        PreferencesUtils.putString(context, "USER_ID", "u1");
        PreferencesUtils.putString(context, "USER_NAME", "学生");
        PreferencesUtils.putBoolean(context, "EEFlag", false);
        PreferencesUtils.putString(context, "COURSE_NAME", "管理学");
        PreferencesUtils.putString(context, "CHOOSE_ID", "ch1");
        PreferencesUtils.putString(context, "TYPE_ID", "APP038");
        PreferencesUtils.putString(context, "APP_ID", "MAPP014010");
    }

    /** Opens the course screen (one period, no tasks yet). */
    static StudyMainActivity openCourse(StandInServer server) {
        server.answer(PERIODS, "{\"result\":\"1\",\"PERIODLIST\":[{\"PERIOD_ID\":\"p1\",\"PERIOD_NAME\":\"第一阶段\",\"PERIOD_FLG\":\"1\"}]}");
        enterCourse();
        return Robolectric.buildActivity(StudyMainActivity.class).setup().get();
    }

    /** Taps a tool of the course's tool tab and gives the screen it opens. */
    static Intent tool(StudyMainActivity course, int position) {
        ((RadioButton) course.findViewById(R.id.tab_rb_tool)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = course.findViewById(R.id.toolGridView);
        grid.performItemClick(null, position, position);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens a task's sections (from the course screen) with one activity of the given type and completion. */
    static StudySectionActivity openSections(StandInServer server, String actType, String proOver) throws Exception {
        openCourse(server);
        server.answer(SECTIONS, "[{\"TASK_ID\":\"t1\",\"TASK_NAME\":\"第一章\",\"CHAPTERLIST\":[{\"CHAPTER_NAME\":\"1.1\","
                + "\"ACTLIST\":[{\"ACT_ID\":\"a1\",\"ACT_NAME\":\"活动\",\"ACT_TYPE_ID\":\"" + actType + "\",\"ACT_TYPE_NAME\":\"活动一\"}]}]}]");
        server.answer(PROGRESS, "[{\"resultList\":[{\"act_id\":\"a1\",\"pro_over\":\"" + proOver + "\"}]}]");
        Bundle extras = new Bundle();
        extras.putString("TaskId", "t1");
        extras.putString("TotalSocre", "10");
        extras.putString("Socre", "0");
        extras.putString("ProOver", "0");
        extras.putString("MustAct", "0");
        StudySectionActivity sections = Robolectric.buildActivity(StudySectionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StudySectionActivity.class).putExtras(extras)).setup().get();
        RecyclerView list = sections.findViewById(R.id.recyclerView);
        StandInServer.waitFor(() -> list.getAdapter() != null && server.request(PROGRESS) != null);
        shadowOf(Looper.getMainLooper()).idle();
        return sections;
    }

    /** Taps the task's one activity of the given type and completion and gives the screen the app starts for it. */
    static Intent openAct(StandInServer server, String actType, String proOver) throws Exception {
        RecyclerView list = openSections(server, actType, proOver).findViewById(R.id.recyclerView);
        StandInServer.waitFor(() -> {
            row(list, 1).performClick();
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the screen an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) throws Exception {
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Drops the event bus with the screens that earlier tests of the class left registered. */
    static void freshEventBus() throws Exception {
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Lays a list out tall enough that every row has a view, and gives the row at a position. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** On a video screen, back first leaves window fullscreen and only then asks to leave. */
    static void backLeavesFullscreenThenAsksToLeave(Activity screen) {
        int dialogs = ShadowDialog.getShownDialogs().size();
        Screens.click(((GSYBaseVideoPlayer) screen.findViewById(R.id.studyVideoPlayer)).getFullscreenButton());
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertNull(screen.findViewById(android.R.id.content).findViewById(GSYBaseVideoPlayer.FULLSCREEN_ID));
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
    }

    private StudyJobs() {
    }
}
