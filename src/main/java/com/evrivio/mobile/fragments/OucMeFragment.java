/*
 * Shows the signed-in user's avatar and display name, with three rows that open the personal info,
 * personal index and settings screens. In onCreate the fragment registers with EventBus and with
 * ActiveBoxManager under the key from getLocation, and onDestroy removes both. Between those two
 * calls it hides the manager's entry on pause and shows its box on resume. User info is read from
 * UserSession on every start and again whenever a head or logout event is posted.
 */
package com.evrivio.mobile.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.BaseFragment;
import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.androidbase.analytics.EventTracker;
import com.ixlavia.androidbase.widget.CircleImageView;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.activites.OucPersonalIndexActivity;
import com.evrivio.mobile.activites.OucPersonalInfoActivity;
import com.evrivio.mobile.activites.OucSettingActivity;
import com.evrivio.mobile.manager.ActiveBoxManager;
import com.evrivio.mobile.manager.ActiveBoxProvider;
import com.evrivio.mobile.event.OucHeadEvent;
import com.evrivio.mobile.event.OucLogoutEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OucMeFragment extends BaseFragment implements ActiveBoxProvider {
    private View rootView;

    @BindView(R.id.wo)
    RelativeLayout wo;
    @BindView(R.id.homepage)
    RelativeLayout homepage;
    @BindView(R.id.setting)
    RelativeLayout setting;
    @BindView(R.id.woIcon)
    CircleImageView woIcon;
    @BindView(R.id.woName)
    TextView woName;

    /**
     * One handler serves all three rows. Any other id falls through the switch with no effect. The
     * wo row logs the same event name that onCreateView logs on first inflation.
     */
    @OnClick({R.id.wo, R.id.homepage, R.id.setting})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wo:
                EventTracker.getInstance().trackEvent("app_user_user_span");
                performUserSpace();
                break;
            case R.id.homepage:
                performUserHomepage();
                break;
            case R.id.setting:
                EventTracker.getInstance().trackEvent("app_user_user_set");
                performSettings();
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate rather than onStart, so events still reach the fragment while it
        // is stopped; onDestroy undoes this.
        EventBus.getDefault().register(this);
        ActiveBoxManager.getInstance().registerEntry(getLocation(), this);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads on each start so that changes made in the screens opened from here show on
        // return.
        refreshUserInfo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is cached; later calls detach it from its old parent and reuse it. Binding and
        // the view event are therefore logged only on the first call.
        if (rootView != null) {
            // if parent view exists, then remove
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            EventTracker.getInstance().trackEvent("app_user_user_span");
            rootView = inflater.inflate(R.layout.fragment_oucstud_me, container, false);

            // bind with Butter Knife
            ButterKnife.bind(this, rootView);
        }
        return rootView;
    }

    private void performUserSpace() {
        startActivity(new Intent(getActivity(), OucPersonalInfoActivity.class));

    }

    private void performUserHomepage() {
        startActivity(new Intent(getActivity(), OucPersonalIndexActivity.class));
    }

    private void performSettings() {
        startActivity(new Intent(getActivity(), OucSettingActivity.class));
    }

    /**
     * Both values are read from UserSession at call time, so this can run any number of times.
     * bg_photo is passed for both drawable arguments of the image call.
     */
    private void refreshUserInfo() {
        //头像
        ImageLoader2.displayImage(UserSession.getInstance().getAvatarUrl(), woIcon, R.mipmap.bg_photo, R.mipmap.bg_photo);

        //用户名
        woName.setText(UserSession.getInstance().getDisplayName());
    }

    /**
     * Delivered on the main thread because the handler writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OucHeadEvent event){
        refreshUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OucLogoutEvent event){
        refreshUserInfo();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        ActiveBoxManager.getInstance().unregisterEntry(getLocation());
        super.onDestroy();
    }

    /**
     * This fixed key is used for every ActiveBoxManager call here, so it must be the same for
     * register, show, hide and unregister.
     */
    @Override
    public String getLocation() {
        return "04";
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onResume so the box is hidden whenever the fragment leaves the foreground.
        ActiveBoxManager.getInstance().hideEntry(getLocation());
    }

    @Override
    public void onResume() {
        super.onResume();
        ActiveBoxManager.getInstance().showBoxAt(getLocation());
    }
}
