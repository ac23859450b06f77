/*
 * Hosts one child fragment in R.id.container, chosen from the current user state. It uses
 * OucNewLearnFragment when MainTabConfig.isNewUser is set, and otherwise
 * OucLastTeacherSpaceFragment or OucSchoolWorkFragment depending on the IS_TEACHER preference. The
 * choice runs when the view is first built and again on every OucLogoutEvent, which the fragment
 * receives from the default EventBus between onCreate and onDestroy. The root view is inflated
 * once and reused on later onCreateView calls.
 */
package com.evrivio.mobile.fragments;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlavia.androidbase.BaseFragment;
import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.evrivio.mobile.MainTabConfig;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.event.OucLogoutEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OucSpaceFragment extends BaseFragment {

    private View rootView;
    @BindView(R.id.container)
    FrameLayout mContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events still arrive while only the
        // view has been destroyed. Registering the same subscriber twice would make EventBus
        // throw.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            return rootView;
        }

        rootView = inflater.inflate(R.layout.fragment_state_control, container, false);

        ButterKnife.bind(this, rootView);
        showContentFragment();

        return rootView;
    }

    /**
     * MAIN mode delivers the event on the UI thread whichever thread posted it, and the fragment
     * transaction inside needs that thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OucLogoutEvent event) {

        showContentFragment();
    }

    private void showContentFragment() {

        // With no user while login is required, nothing is replaced and the current child stays.
        if (UserSession.getInstance().getNewUser() == null && UserSession.getInstance().isLoginRequired()) {
            return;
        }
        // 根据用户类型 加载学校工作 或者 学习课程界面
        BaseFragment wrapFragment;
        if (MainTabConfig.isNewUser) {
            wrapFragment = new OucNewLearnFragment();
        }else {
            if (PreferencesUtils.getBoolean(getContext(), "IS_TEACHER")) {
                wrapFragment = new OucLastTeacherSpaceFragment();
            } else {
                wrapFragment = new OucSchoolWorkFragment();
            }
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.container, wrapFragment);
        // commitAllowingStateLoss lets an event that arrives after the state is saved still swap
        // the child, where commit() would throw IllegalStateException.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
