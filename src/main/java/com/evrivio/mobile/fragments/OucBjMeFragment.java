/*
 * Shows the user's profile page: avatar, name, three SNS counts, and the phone and
 * learning-account binding labels. Taps lead to login, profile, list, binding, FAQ and settings
 * screens. Every method branches on MainTabConfig.isNewUser, which picks between the new-user
 * object in UserSession and the older guest or logged-in session with SnsOauthManager data.
 * refreshUserInfo fills the views on each onResume and on head or logout events, and starts
 * UserDetailPresenter2's load, whose result reaches showUserDetail. onCreate registers with
 * EventBus and ActiveBoxManager, and onDestroy undoes both.
 */
package com.evrivio.mobile.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.hubert.guide.model.RelativeGuide;
import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.androidbase.analytics.EventTracker;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.mobile.sns.extend.SnsOauthManager;
import com.ixlavia.mobile.sns.extend.model.ModelUserDetail;
import com.ixlavia.mobile.sns.extend.user.UserListActivity;
import com.ixlavia.mobile.sns.extend.user.UserWeiboListShellActivity;
import com.evrivio.mobile.MainTabConfig;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.activites.OucBjBindLearnNetworkActivity;
import com.evrivio.mobile.activites.OucBjBindPhoneActivity;
import com.evrivio.mobile.activites.OucCustomWebActivity;
import com.evrivio.mobile.activites.OucLoginRoleSelectionActivity;
import com.evrivio.mobile.activites.OucPersonalInfoActivity;
import com.evrivio.mobile.activites.OucSettingActivity;
import com.evrivio.mobile.manager.ActiveBoxManager;
import com.evrivio.mobile.manager.ActiveBoxProvider;
import com.evrivio.mobile.d.userdetail.UserDetailPresenter2;
import com.evrivio.mobile.d.userdetail.UserDetailView;
import com.evrivio.mobile.event.OucHeadEvent;
import com.evrivio.mobile.event.OucLogoutEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OucBjMeFragment extends MvpFragment<UserDetailPresenter2> implements ActiveBoxProvider, UserDetailView {

    @BindView(R.id.imgHeader)
    ImageView mImgHeader;
    @BindView(R.id.imgRight)
    ImageView mImgRight;
    @BindView(R.id.txtName)
    TextView mTxtName;
    @BindView(R.id.txtSns)
    TextView mTxtSns;
    @BindView(R.id.txtFollow)
    TextView mTxtFollow;
    @BindView(R.id.txtFans)
    TextView mTxtFans;
    @BindView(R.id.layoutDataShow)
    LinearLayout mLayoutDataShow;
    @BindView(R.id.layoutHeader)
    RelativeLayout mLayoutHeader;
    @BindView(R.id.imgBindPhone)
    ImageView mImgBindPhone;
    @BindView(R.id.txtBindPhone)
    TextView mTxtBindPhone;
    @BindView(R.id.layoutBindPhone)
    RelativeLayout mLayoutBindPhone;
    @BindView(R.id.txtBindPhoneState)
    TextView mTxtBindPhoneState;
    @BindView(R.id.layoutFunction)
    LinearLayout mLayoutFunction;
    @BindView(R.id.layoutStudAccount)
    RelativeLayout mLayoutStudAccount;
    @BindView(R.id.layoutService)
    RelativeLayout mLayoutService;
    @BindView(R.id.imgStudAccount)
    ImageView mImgStudAccount;
    @BindView(R.id.imgStudAccountRight)
    ImageView mImgStudAccountRight;
    @BindView(R.id.txtStudAccount)
    TextView mTxtStudAccount;
    @BindView(R.id.txtStudAccounttate)
    TextView mTxtStudAccounttate;
    @BindView(R.id.imgServiceRight)
    ImageView mImgServiceRight;
    @BindView(R.id.imgService)
    ImageView mImgService;
    @BindView(R.id.txtService)
    TextView mTxtService;
    @BindView(R.id.layoutSetting)
    RelativeLayout mLayoutSetting;
    @BindView(R.id.txtSetting)
    TextView mTxtSetting;
    @BindView(R.id.imgSettingRight)
    ImageView mImgSettingRight;
    @BindView(R.id.imgSetting)
    ImageView mImgSetting;
    @BindView(R.id.viewStudAccount)
    View mViewStudAccount;


    /**
     * Cached after the first inflate and returned again by later onCreateView calls.
     */
    private View rootView;

    @Override
    protected UserDetailPresenter2 createPresenter() {
        return new UserDetailPresenter2(this);
    }

    /**
     * Base page for the service entry; onViewClicked appends URL-encoded userName and studentId
     * query parameters.
     */
    private String faqUrl = "http://api.app.example/statics/mobile-learning/faq-center.html";

    @Override
    public void showUserDetail(ModelUserDetail modelUserDetail) {

        // Each null or empty count shows as "0"; a null model keeps the previous texts, such as
        // the "--" set for a logged-out user.
        if (modelUserDetail != null) {
            mTxtSns.setText(TextUtils.isEmpty(modelUserDetail.getWeiboCount()) ? "0" : modelUserDetail.getWeiboCount());
            mTxtFans.setText(TextUtils.isEmpty(modelUserDetail.getFansCount()) ? "0" : modelUserDetail.getFansCount());
            mTxtFollow.setText(TextUtils.isEmpty(modelUserDetail.getFollowingCount()) ? "0" : modelUserDetail.getFollowingCount());
        }
    }

    /**
     * Load errors are ignored, so the counts keep what refreshUserInfo last set.
     */
    @Override
    public void showUserDetailError(NetworkError error) {

    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, 0);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public Fragment getFragment() {
        // Part of ActiveBoxProvider; hands back this fragment itself.
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册EventBus
        EventBus.getDefault().register(this);
        // Registered under getLocation's key; onResume, onPause and onDestroy use the same key, so
        // that value must not change.
        ActiveBoxManager.getInstance().registerEntry(getLocation(), this);
    }

    @Override
    public void onDestroy() {
        // Mirrors the registration in onCreate; without it EventBus would keep delivering events
        // to a destroyed fragment.
        EventBus.getDefault().unregister(this);
        ActiveBoxManager.getInstance().unregisterEntry(getLocation());
        super.onDestroy();
    }

    @Override
    public String getLocation() {
        // Fixed key shared by every ActiveBoxManager call in this class.
        return "03";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView != null) {
            //缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // Tracked only on the first inflate, not when the cached view is reused.
            EventTracker.getInstance().trackEvent("app_user_user_span");
            rootView = inflater.inflate(R.layout.fragment_bj_me, container, false);
            // Binding happens only here; onResume runs after onCreateView, so refreshUserInfo
            // finds bound views.
            ButterKnife.bind(this, rootView);
        }

        return rootView;
    }


    @OnClick({R.id.txtName, R.id.layoutHeader, R.id.txtSns, R.id.txtFollow, R.id.txtFans, R.id.layoutBindPhone, R.id.layoutStudAccount, R.id.layoutService, R.id.layoutSetting})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.txtName:
            case R.id.layoutHeader:
                // Profile and SNS entries act only when isNewUser is false: guests go to role
                // selection, and logged-in users open the target screen.
                if (!MainTabConfig.isNewUser) {
                    if (UserSession.getInstance().isGuest()) {
                        startActivity(OucLoginRoleSelectionActivity.class);
                        return;
                    }
                    EventTracker.getInstance().trackEvent("app_user_user_span");
                    startActivity(new Intent(getActivity(), OucPersonalInfoActivity.class));
                }
                break;
            case R.id.txtSns:

                if (!MainTabConfig.isNewUser) {
                    if (UserSession.getInstance().isGuest()) {
                        startActivity(OucLoginRoleSelectionActivity.class);
                        return;
                    }
                    UserWeiboListShellActivity.startActivity(getContext(), 4);
                }
                break;
            case R.id.txtFollow:

                if (!MainTabConfig.isNewUser) {
                    if (UserSession.getInstance().isGuest()) {
                        startActivity(OucLoginRoleSelectionActivity.class);
                        return;
                    }
                    // Follow and fans open the same UserListActivity for the SNS uid, differing
                    // only in the last argument (1 here, 2 for fans).
                    UserListActivity.startActivity(getContext(), SnsOauthManager.getInstance().getUserInfo().getUid(), 1);
                }

                break;
            case R.id.txtFans:

                if (!MainTabConfig.isNewUser) {
                    if (UserSession.getInstance().isGuest()) {
                        startActivity(OucLoginRoleSelectionActivity.class);
                        return;
                    }
                    UserListActivity.startActivity(getContext(), SnsOauthManager.getInstance().getUserInfo().getUid(), 2);
                }
                break;
            case R.id.layoutBindPhone:

                // The state is read back from the label refreshUserInfo wrote. A tap on a phone
                // already shown as bound does nothing; otherwise the login check for the current
                // mode runs before the binding screen opens.
                if ("已绑定".equals(mTxtBindPhoneState.getText().toString())) {

                } else {

                    if (MainTabConfig.isNewUser) {

                        if (UserSession.getInstance().getNewUser() == null) {

                            startActivity(OucLoginRoleSelectionActivity.class);
                            return;
                        }

                    } else {
                        if (UserSession.getInstance().isGuest()) {
                            startActivity(OucLoginRoleSelectionActivity.class);
                            return;
                        }

                    }
                    startActivity(OucBjBindPhoneActivity.class);

                }

                break;
            case R.id.layoutStudAccount:

                // Account binding needs a bound phone, so while the phone label reads unbound only
                // a toast appears. Guests always get this toast, because refreshUserInfo gives
                // them the unbound label.
                if ("未绑定".equals(mTxtBindPhoneState.getText().toString())) {
                    ToastTool.showToast("请先绑定手机", 2);
                } else {

                    if ("已绑定".equals(mTxtStudAccounttate.getText().toString())) {

                    } else {
                        // Only the new-user mode checks for a logged-in user before opening
                        // account binding.
                        if (MainTabConfig.isNewUser) {

                            if (UserSession.getInstance().getNewUser() == null) {

                                startActivity(OucLoginRoleSelectionActivity.class);
                                return;
                            }

                        }
                        startActivity(OucBjBindLearnNetworkActivity.class);
                    }


                }
                break;
            case R.id.layoutService:

                // The login gate runs first so that the URL below never reads a missing new user.
                if (MainTabConfig.isNewUser) {

                    if (UserSession.getInstance().getNewUser() == null) {

                        startActivity(OucLoginRoleSelectionActivity.class);
                        return;
                    }

                } else {
                    if (UserSession.getInstance().isGuest()) {
                        startActivity(OucLoginRoleSelectionActivity.class);
                        return;
                    }

                }

                // The new-user mode takes name and student id from the new-user object; the other
                // mode uses the session name and the SNS uid. Uri.encode escapes each value for
                // the query.
                if (MainTabConfig.isNewUser) {

                    OucCustomWebActivity.start(getContext(), faqUrl + "?userName=" + Uri.encode(String.valueOf(UserSession.getInstance().getNewUser().getStudentName())) + "&studentId=" + Uri.encode(String.valueOf(UserSession.getInstance().getNewUser().getStudentId())));


                } else {

                    OucCustomWebActivity.start(getContext(), faqUrl + "?userName=" + Uri.encode(String.valueOf(UserSession.getInstance().getUserName())) + "&studentId=" + Uri.encode(String.valueOf(UserSession.getInstance().getUserInfo().getUid())));

                }
                break;
            case R.id.layoutSetting:

                EventTracker.getInstance().trackEvent("app_user_user_set");
                startActivity(new Intent(getActivity(), OucSettingActivity.class));

                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the entry as resumed, then refreshes on every resume so that login or binding
        // changes made on other screens show on return.
        ActiveBoxManager.getInstance().onEntryResume(getLocation());
        refreshUserInfo();
    }

    @Override
    public void onPause() {
        super.onPause();
        ActiveBoxManager.getInstance().onEntryPause(getLocation());

    }

    /**
     * Delivered on the main thread because refreshUserInfo updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OucHeadEvent event) {
        refreshUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OucLogoutEvent event) {
        refreshUserInfo();
    }


    private void loadUserInfo() {
        // The presenter may not exist yet; when it does, the result arrives in showUserDetail.
        if (mvpPresenter != null) {
            //后台异步更新用户详情
            mvpPresenter.loadUserDetail();
        }
    }

    private void refreshUserInfo() {
        if (MainTabConfig.isNewUser) {

            // In the new-user mode the learning-account row is always shown; the other mode shows
            // it only to guests.
            mLayoutStudAccount.setVisibility(View.VISIBLE);
            mViewStudAccount.setVisibility(View.VISIBLE);
            if (UserSession.getInstance().getNewUser() != null) {

                loadUserInfo();

                ImageLoader2.showWithPlaceholder(UserSession.getInstance().getNewUser().getStudentImg(), mImgHeader, R.mipmap.bg_photo, R.mipmap.bg_photo);

                mTxtName.setText(UserSession.getInstance().getNewUser().getStudentName());

                // Only the value 1 counts as bound, and any other value shows the unbound label
                // that onViewClicked later compares against.
                if (UserSession.getInstance().getNewUser().getIsbind_phone() == 1) {
                    mTxtBindPhoneState.setText("已绑定");
                } else {
                    mTxtBindPhoneState.setText("未绑定");
                }

                if (UserSession.getInstance().getNewUser().getIsbind_student() == 1) {
                    mTxtStudAccounttate.setText("已绑定");
                } else {
                    mTxtStudAccounttate.setText("未绑定");
                }


            } else {
                // With no new user, placeholder texts and the default avatar replace the profile
                // data, and no detail load starts.
                mTxtName.setText("立即登录");
                mTxtSns.setText("--");
                mTxtFollow.setText("--");
                mTxtFans.setText("--");
                mImgHeader.setImageResource(R.mipmap.bg_photo);
                mTxtBindPhoneState.setText("未绑定");
                mTxtStudAccounttate.setText("未绑定");
            }

            // needGuideMe defaults to true and is set false before the guide shows, so the guide
            // appears once. It also needs all three highlighted layouts bound and currentTab equal
            // to 3.
            if (PreferencesUtils.getBoolean(getActivity(), "needGuideMe", true) && mLayoutHeader != null && mLayoutBindPhone != null && mLayoutStudAccount != null && MainTabConfig.currentTab == 3) {
                PreferencesUtils.putBoolean(getActivity(), "needGuideMe", false);
                // Three pages highlight the header, phone and account rows in that order, each
                // with its own guide layout placed below the target.
                com.app.hubert.guide.NewbieGuide.with(this).setLabel("Guide").alwaysShow(true).addGuidePage(com.app.hubert.guide.model.GuidePage.newInstance().addHighLight(mLayoutHeader, new RelativeGuide(R.layout.guide_head, Gravity.BOTTOM)).setLayoutRes(R.layout.guide_relative)).addGuidePage(com.app.hubert.guide.model.GuidePage.newInstance().addHighLight(mLayoutBindPhone, new RelativeGuide(R.layout.guide_phone, Gravity.BOTTOM)).setLayoutRes(R.layout.guide_relative)).addGuidePage(com.app.hubert.guide.model.GuidePage.newInstance().addHighLight(mLayoutStudAccount, new RelativeGuide(R.layout.guide_learn_user, Gravity.BOTTOM)).setLayoutRes(R.layout.guide_relative)).show();
            }
        } else {
            if (UserSession.getInstance().isGuest()) {
                mTxtName.setText("立即登录");
                mTxtSns.setText("--");
                mTxtFollow.setText("--");
                mTxtFans.setText("--");
                mImgHeader.setImageResource(R.mipmap.bg_photo);
                mTxtBindPhoneState.setText("未绑定");
                mTxtStudAccounttate.setText("未绑定");
                mLayoutStudAccount.setVisibility(View.VISIBLE);
                mViewStudAccount.setVisibility(View.VISIBLE);


                // The same one-time guide as in the new-user mode, shown here only to guests.
                if (PreferencesUtils.getBoolean(getActivity(), "needGuideMe", true) && mLayoutHeader != null && mLayoutBindPhone != null && mLayoutStudAccount != null && MainTabConfig.currentTab == 3) {
                    PreferencesUtils.putBoolean(getActivity(), "needGuideMe", false);
                    com.app.hubert.guide.NewbieGuide.with(this).setLabel("Guide").alwaysShow(true).addGuidePage(com.app.hubert.guide.model.GuidePage.newInstance().addHighLight(mLayoutHeader, new RelativeGuide(R.layout.guide_head, Gravity.BOTTOM)).setLayoutRes(R.layout.guide_relative)).addGuidePage(com.app.hubert.guide.model.GuidePage.newInstance().addHighLight(mLayoutBindPhone, new RelativeGuide(R.layout.guide_phone, Gravity.BOTTOM)).setLayoutRes(R.layout.guide_relative)).addGuidePage(com.app.hubert.guide.model.GuidePage.newInstance().addHighLight(mLayoutStudAccount, new RelativeGuide(R.layout.guide_learn_user, Gravity.BOTTOM)).setLayoutRes(R.layout.guide_relative)).show();
                }
            } else {

                loadUserInfo();

                ImageLoader2.showWithPlaceholder(UserSession.getInstance().getAvatarUrl(), mImgHeader, R.mipmap.bg_photo, R.mipmap.bg_photo);
                mTxtName.setText(UserSession.getInstance().getUserName());

                // Only phone binding is shown for a logged-in user in this mode; the account row
                // and its divider are hidden below.
                if (UserSession.getInstance().getUserInfo().getIsbind_phone() == 1) {
                    mTxtBindPhoneState.setText("已绑定");
                } else {
                    mTxtBindPhoneState.setText("未绑定");
                }
                mLayoutStudAccount.setVisibility(View.GONE);
                mViewStudAccount.setVisibility(View.GONE);

            }

        }
    }
}
