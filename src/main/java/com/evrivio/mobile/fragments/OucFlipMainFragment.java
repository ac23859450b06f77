/*
 * Hosts a four-tab home screen in a fragment tab host and plays a flip animation, chosen by the
 * direction argument, when the fragment enters or leaves. Tab changes come from the radio buttons'
 * clicks and from EventBus events, and each accepted change goes through selectTab, which keeps
 * the tab host page and the checked radio button in step. currentIndex and savedIndex are always
 * assigned together here. The course tab is the only one behind a login check, and onStart falls
 * back to the first tab when no user is logged in.
 */
package com.evrivio.mobile.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.RadioGroup;
import android.widget.TabHost;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import com.ixlavia.androidbase.BaseFragment;
import com.ixlavia.androidbase.widget.CommonFragmentTabHost;
import com.evrivio.mobile.MainTabConfig;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.activites.OucLoginRoleSelectionActivity;
import com.evrivio.mobile.event.OucChangeMeEvent;
import com.evrivio.mobile.event.OucChangeStudyEvent;
import com.evrivio.mobile.event.OucFindEvent;
import com.evrivio.mobile.event.OucLogoutEvent;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.labo.kaji.fragmentanimations.FlipAnimation;

/**
 * 带动画切换效果的首页
 */

public class OucFlipMainFragment extends BaseFragment {

    protected View rootView;

    @BindView(R.id.tab_com)
    BGABadgeRadioButton tabCom;
    @BindView(R.id.tab_course)
    BGABadgeRadioButton tabCourse;
    @BindView(R.id.tab_me)
    BGABadgeRadioButton tabMe;
    @BindView(R.id.tab_sns)
    BGABadgeRadioButton tabSns;

    private CommonFragmentTabHost tabHost;
    private RadioGroup tabRadioGroup;
    private int currentIndex = 0; //当前显示索引
    private int savedIndex = 0;//不管是否登录，都记住最后显示的索引，如果需要登录只能学习模块显示登录

    /**
     * Radio button ids in tab order: a position in this array is the tab index used by
     * currentIndex, savedIndex and the tab host, so index 1 is the course tab and index 3 is the
     * me tab.
     */
    private int[] tabIds = new int[]{R.id.tab_com, R.id.tab_course, R.id.tab_sns, R.id.tab_me};
    private final Class[] tabClasses = MainTabConfig.fragmentClasses;


    /**
     * Stores the animation direction under "direction" for onCreateAnimation to read; an instance
     * must be created here, because one with no arguments throws there.
     */
    public static OucFlipMainFragment newInstance(int type) {
        OucFlipMainFragment fragment = new OucFlipMainFragment();
        fragment.setArguments(new Bundle());
        fragment.getArguments().putInt("direction", type);
        return fragment;
    }

    private void initTabs() {
        tabHost = (CommonFragmentTabHost) rootView.findViewById(android.R.id.tabhost);
        tabRadioGroup = (RadioGroup) rootView.findViewById(R.id.tab_rg_menu);
        // Tab contents are child fragments placed in realtabcontent, one tab for each class in
        // MainTabConfig.fragmentClasses, tagged by its index as a string.
        tabHost.setup(getContext(), getChildFragmentManager(), R.id.realtabcontent);
        int roleCount = tabClasses.length;
        for (int i = 0; i < roleCount; i++) {
            TabHost.TabSpec tab = tabHost.newTabSpec("" + i).setIndicator("" + i);
            tabHost.addTab(tab, tabClasses[i], null);
        }
        // A logged-in user starts on the course tab (index 1); otherwise both indices stay at 0
        // and the first tab is shown.
        if (UserSession.getInstance().getUserBean() != null) {
            currentIndex = 1;
            savedIndex = 1;
            selectTab(currentIndex);
        } else {
            selectTab(currentIndex);
        }
    }

    /**
     * Clamps the index into the range of tabIds before switching, so -1 becomes 0 and 7 becomes 3,
     * then moves the tab host page and checks the matching radio button.
     */
    private void selectTab(int index) {
        if (index < 0)
            index = 0;
        if (index >= tabIds.length)
            index = tabIds.length - 1;
        tabHost.setCurrentTab(index);
        tabRadioGroup.check(tabIds[index]);
    }


    //登陆过后显示下一个fragment
    private boolean ensureLoggedIn() {
        // When login is required, the role-selection screen is started and false tells the caller
        // to leave the current tab unchanged.
        if (UserSession.getInstance().isLoginRequired()) {
            startActivity(OucLoginRoleSelectionActivity.class);
            return false;
        } else {
            return true;
        }
    }

    @OnClick({R.id.tab_com, R.id.tab_course,
            R.id.tab_me, R.id.tab_sns})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tab_com: {
                currentIndex = 0;
                savedIndex = 0;
                selectTab(currentIndex);
            }
            break;

            case R.id.tab_course: {
                if (ensureLoggedIn()) {
                    currentIndex = 1;
                    savedIndex = 1;
                    selectTab(currentIndex);
                }
            }
            break;
            case R.id.tab_sns: {
                currentIndex = 2;
                savedIndex = 2;
                selectTab(currentIndex);
            }
            break;

            case R.id.tab_me: {
                currentIndex = 3;
                savedIndex = 3;
                selectTab(currentIndex);

            }
            break;
        }
    }

    /**
     * 创建Fragment动画
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        FlipAnimation animation = null;
        Bundle arguments = getArguments();
        // Directions 1 to 4 pass unchanged to FlipAnimation with a 500 ms duration; any other
        // value returns null, so no custom animation is supplied.
        switch (arguments.getInt("direction")) {
            case 1:
                animation = FlipAnimation.create(1, enter, 500L);
                break;
            case 2:
                animation = FlipAnimation.create(2, enter, 500L);
                break;
            case 3:
                animation = FlipAnimation.create(3, enter, 500L);
                break;
            case 4:
                animation = FlipAnimation.create(4, enter, 500L);
                break;
            default:
                break;

        }
        return animation;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view and its tabs are built once per instance, and a reused view is first detached
        // from its previous parent. EventBus registration happens only on this first inflation and
        // is undone in onDestroy.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.activity_oucstud_main, container, false);
            ButterKnife.bind(this, rootView);
            EventBus.getDefault().register(this);
            initTabs();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onDetach() {
        super.onDetach();
        try {
            // Clears the support Fragment's private mChildFragmentManager field by reflection
            // after detaching, so this instance no longer holds its old child manager; a missing
            // field or denied access is rethrown as a RuntimeException.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OucLogoutEvent event) {


    }

    /**
     * These handlers run on the main thread and switch tabs the same way a click does; the study
     * event goes through the same login check as the course tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OucFindEvent event) {
        currentIndex = 0;
        savedIndex = 0;
        selectTab(currentIndex);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OucChangeStudyEvent event) {
        if (ensureLoggedIn()) {
            currentIndex = 1;
            savedIndex = 1;
            selectTab(currentIndex);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OucChangeMeEvent event) {
        currentIndex = 3;
        savedIndex = 3;
        selectTab(currentIndex);
    }

    @Override
    public void onStart() {
        super.onStart();
        // With no logged-in user, a saved tab of 0, 2 or 3 is restored and any other value falls
        // back to 0; for example, savedIndex 1 after logging out shows tab 0. With a user,
        // currentIndex is selected again.
        if (UserSession.getInstance().getUserBean() == null) {
            if (savedIndex == 0) {
                selectTab(0);

            } else if (savedIndex == 2) {
                selectTab(2);

            } else if (savedIndex == 3) {
                selectTab(3);

            } else {
                selectTab(0);
            }

        } else {
            selectTab(currentIndex);
        }
    }
}
