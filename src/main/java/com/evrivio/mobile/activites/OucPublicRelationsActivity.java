/*
 * Hosts four fragments in a tab host below a title showing the course name, with a radio group
 * serving as the tab bar. The course bean and teacher type arrive as intent extras and stay in
 * static fields until onDestroy clears them. Each tab's radio button sets selectedTab and calls
 * selectTab, which switches the host and checks the matching button. The back, customer-service
 * and message buttons finish the activity, open customer service, or start OucInteractionActivity.
 */
package com.evrivio.mobile.activites;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.androidbase.widget.CommonFragmentTabHost;
import com.ixlavia.mobile.sns.communicate.OucInteractionActivity;
import com.evrivio.mobile.R;
import com.evrivio.mobile.bean.TeacherNewCourseBean;
import com.evrivio.mobile.fragments.OucJobAccountingFragment;
import com.evrivio.mobile.fragments.OucLiveTeacheringFragment;
import com.evrivio.mobile.fragments.OucOnlineGuidFragment;
import com.evrivio.mobile.fragments.OucSpaceMineStudentFragment;
import com.evrivio.mobile.utils.CustomerService;

/**
 * 教师工作台的四个模块的整合
 */
public class OucPublicRelationsActivity extends BaseActivity {

    @BindView(R.id.tv_my_school_work) TextView tv_my_school_work;//顶部标题，显示课程名称
    @BindView(R.id.tab_com) BGABadgeRadioButton tabCom;//直播课堂
    @BindView(R.id.tab_course) BGABadgeRadioButton tabCourse;
    @BindView(R.id.tab_sns) BGABadgeRadioButton tabSns;

    private CommonFragmentTabHost tabHost;
    private RadioGroup tabGroup;
    private int selectedTab = 0;
    /**
     * Runs in parallel with fragmentClasses: position i checks the button for the tab holding
     * fragmentClasses[i], so both arrays must keep the same order and length.
     */
    private int[] tabIds = {
            R.id.tab_com,
            R.id.tab_index,
            R.id.tab_course,
            R.id.tab_sns
    };

    private final Class[] fragmentClasses = {
            OucLiveTeacheringFragment.class,//直播课堂
            OucOnlineGuidFragment.class,
            OucJobAccountingFragment.class,
            OucSpaceMineStudentFragment.class
    };

    /**
     * Static so that code outside this instance can read the current course while the activity
     * lives; onDestroy sets both fields to null, so readers must expect null afterwards.
     */
    public static TeacherNewCourseBean courseBean;//本课程
    public static String teacherType;//老师头衔

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ouc_public_relations);
        ButterKnife.bind(this);

        // The extra must be present, because initViews reads the course name right away.
        courseBean = (TeacherNewCourseBean) getIntent().getSerializableExtra("teacherCourseBean");//本课程
        teacherType = getIntent().getStringExtra("teacherType");//老师头衔

        initViews();
    }

    private void initViews() {
        tv_my_school_work.setText(courseBean.getCourseName());
        tabHost = (CommonFragmentTabHost) findViewById(android.R.id.tabhost);
        tabGroup = (RadioGroup) findViewById(R.id.tab_rg_menu);

        // setup must come before any addTab call; the fragments are placed in realtabcontent.
        tabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);

        int length = fragmentClasses.length;
        for (int i = 0; i < length; i++) {
            // Each tab's tag and indicator is its index as a string, "0" to "3".
            TabHost.TabSpec tabSpec = tabHost.newTabSpec("" + i).setIndicator("" + i);
            tabHost.addTab(tabSpec, fragmentClasses[i], null);
        }

        selectedTab = 0;
        selectTab(selectedTab);
    }

    private void selectTab(int tabIndex) {
        // Out-of-range indexes are clamped: -1 selects tab 0 and 5 selects tab 3.
        if (tabIndex < 0) tabIndex = 0;
        if (tabIndex >= tabIds.length) tabIndex = tabIds.length - 1;
        tabHost.setCurrentTab(tabIndex);
        // Checking the radio button keeps the bar in step when the selection comes from code, as
        // in initViews.
        tabGroup.check(tabIds[tabIndex]);
    }

    @OnClick({R.id.llay_back, R.id.customer_service, R.id.tab_com, R.id.tab_index, R.id.school_work_message, R.id.tab_course, R.id.tab_sns})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llay_back:
                finish();
                break;
            case R.id.customer_service:
                CustomerService.getInstance().initCustomerService(this);
                break;
            case R.id.tab_com:
                selectedTab = 0;
                selectTab(selectedTab);
                break;
            case R.id.tab_index:
                selectedTab = 1;
                selectTab(selectedTab);
                break;
            case R.id.school_work_message:
            {
                // Opens OucInteractionActivity without extras and leaves the current tab
                // unchanged.
                Intent intent = new Intent(this, OucInteractionActivity.class);
                startActivity(intent);
            }
            break;
            case R.id.tab_course:
                selectedTab = 2;
                selectTab(selectedTab);
                break;
            case R.id.tab_sns:
                selectedTab = 3;
                selectTab(selectedTab);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Both fields are cleared before super.onDestroy, so the statics no longer hold this
        // course or title once the screen is gone.
        courseBean = null;
        teacherType = null;
        super.onDestroy();
    }
}
