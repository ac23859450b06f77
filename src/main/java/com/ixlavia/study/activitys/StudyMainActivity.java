/*
 * Hosts the study platform's main screen. On creation it copies saved session values from
 * preferences into OptionLetters' static fields and asks the presenter to load the main data. It
 * then builds a four-tab fragment host that follows a radio-button menu. The activity is
 * registered on the default EventBus from onCreate to onDestroy, so a MonitorLogoutEvent clears
 * the session on the main thread. Pressing back also clears the session and closes the screen.
 * onResume and onPause report the page and an entry event to Umeng analytics.
 */
package com.ixlavia.study.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.RadioGroup;
import android.widget.TabHost;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.androidbase.widget.CommonFragmentTabHost;
import com.ixlavia.study.OptionLetters;
import com.ixlavia.study.R;
import com.ixlavia.study.event.MonitorLogoutEvent;
import com.ixlavia.study.fragment.StudyCourseFragment;
import com.ixlavia.study.fragment.StudySituationFragment;
import com.ixlavia.study.fragment.StudyTeacherFragment;
import com.ixlavia.study.fragment.StudyToolFragment;
import com.ixlavia.study.api.empty.StudyMainPresenter;
import com.ixlavia.study.mvp.studymain.StudyMainView;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudyMainActivity extends MvpActivity implements StudyMainView {

    private RadioGroup menuGroup;
    private CommonFragmentTabHost tabHost;

    /**
     * Order matters: the class at index i becomes the tab tagged "i", and the radio listener maps
     * each menu button to one of the indices 0 to 3.
     */
    private final Class[] fragmentClasses = {StudyCourseFragment.class, StudyToolFragment.class, StudySituationFragment.class, StudyTeacherFragment.class};

    /**
     * Preferences are copied before the presenter call, so the static OptionLetters fields are
     * already filled when loadMainData runs; EEFlag defaults to true when it was never saved.
     */
    private void loadPreferences() {
        OptionLetters.classId = PreferencesUtils.getString(getContext(), "CLASS_ID");
        OptionLetters.termCourseId = PreferencesUtils.getString(getContext(), "TERMCOURSE_ID");
        OptionLetters.courseId = PreferencesUtils.getString(getContext(), "COURSE_ID");
        OptionLetters.userId = PreferencesUtils.getString(getContext(), "USER_ID");
        OptionLetters.userName = PreferencesUtils.getString(getContext(), "USER_NAME");
        OptionLetters.eeFlag = PreferencesUtils.getBoolean(getContext(), "EEFlag", true);
        OptionLetters.courseName = PreferencesUtils.getString(getContext(), "COURSE_NAME");
        OptionLetters.chooseId = PreferencesUtils.getString(getContext(), "CHOOSE_ID");
        OptionLetters.typeId = PreferencesUtils.getString(getContext(), "TYPE_ID");
        OptionLetters.appId = PreferencesUtils.getString(getContext(), "APP_ID");

        ((StudyMainPresenter) mvpPresenter).loadMainData(getContext());
    }

    private void initTabs() {
        // setup runs before any tab is added, binding the host to this activity's fragment manager
        // and the realtabcontent container.
        tabHost = (CommonFragmentTabHost) findViewById(android.R.id.tabhost);
        tabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        int count = fragmentClasses.length;
        for (int i = 0; i < count; i++) {
            // Tags and indicators are just the index as text; the visible menu is the RadioGroup,
            // not these indicators.
            TabHost.TabSpec tabSpec = tabHost.newTabSpec("" + i).setIndicator("" + i);
            tabHost.addTab(tabSpec, fragmentClasses[i], null);
        }

        menuGroup = (RadioGroup) findViewById(R.id.tab_rg_menu);
        // A checked id not matching any of the four buttons is ignored, leaving the current tab
        // unchanged.
        menuGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.tab_rb_course) {
                    tabHost.setCurrentTab(0);
                } else if (checkedId == R.id.tab_rb_tool) {
                    tabHost.setCurrentTab(1);
                } else if (checkedId == R.id.tab_rb_condition) {
                    tabHost.setCurrentTab(2);
                } else if (checkedId == R.id.tab_rb_teacher) {
                    tabHost.setCurrentTab(3);
                }
            }
        });
        // Tab 0 is selected explicitly so the course fragment shows at launch, before any radio
        // button changes.
        tabHost.setCurrentTab(0);
    }

    /**
     * The presenter's loading and failure callbacks do nothing on this screen, so no spinner or
     * error message appears here.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getDataFail(String msg) {

    }

    /**
     * Kept separate from createPresenter so the presenter is a StudyMainPresenter, which the casts
     * of mvpPresenter in this class rely on.
     */
    protected StudyMainPresenter createMainPresenter() {
        return new StudyMainPresenter(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return createMainPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_main);
        StatusBarUtil.setColor(StudyMainActivity.this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);
        // Paired with unregister in onDestroy; EventBus throws if the same subscriber registers
        // twice.
        EventBus.getDefault().register(this);

        loadPreferences();
        initTabs();
    }

    /**
     * Delivered on the main thread whatever thread posted the event, so clearSession is always
     * called from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MonitorLogoutEvent event) {
        ((StudyMainPresenter) mvpPresenter).clearSession();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name here must match the one passed to onPageEnd so Umeng can pair the two
        // calls.
        MobclickAgent.onPageStart("学习主界面");
        MobclickAgent.onResume(this);
        MobclickAgent.onEvent(getContext(), "EnterStudyPlatformEventID");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("学习主界面");
        MobclickAgent.onPause(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key: clear the session and leave instead of the default handling
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ((StudyMainPresenter) mvpPresenter).clearSession();
            // Returning true consumes the key, so the superclass does not also handle back.
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
