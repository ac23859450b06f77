/*
 * Shows the user's profile tab: name, avatar, phone-binding state, trends, follow and fan counts,
 * and rows that open other screens. refreshUserView picks what to show from two login models. When
 * MainTabConfig.isNewUser is set it reads the user held by UserSession.getNewUser; otherwise it
 * checks isLoginRequired and, for a logged-in user, asks the presenter for counts, which come back
 * through showUserDetail. It runs on every onStart and on logout and avatar events from EventBus,
 * while onClick routes row taps and sends users who are not logged in to the login role screen
 * first. The fragment registers with EventBus and ActiveBoxManager in onCreate and undoes both in
 * onDestroy.
 */
package com.evrivio.mobile.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.analytics.EventTracker;
import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.imkf.IMSession;
import com.ixlavia.learnservice.activitys.LearnAddressActivity;
import com.ixlavia.mobile.sns.extend.SnsOauthManager;
import com.ixlavia.mobile.sns.extend.model.ModelUserDetail;
import com.ixlavia.mobile.sns.extend.user.UserListActivity;
import com.ixlavia.mobile.sns.extend.user.UserWeiboListShellActivity;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.evrivio.mobile.MainTabConfig;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.manager.ActiveBoxManager;
import com.evrivio.mobile.manager.ActiveBoxProvider;
import com.evrivio.mobile.activites.OucBindPhoneActivity;
import com.evrivio.mobile.activites.OucCompanyVerifyActivity;
import com.evrivio.mobile.activites.OucCustomWebActivity;
import com.evrivio.mobile.activites.OucLoginRoleSelectionActivity;
import com.evrivio.mobile.activites.OucPersonalInfoActivity;
import com.evrivio.mobile.activites.OucSettingActivity;
import com.evrivio.mobile.event.OucHeadEvent;
import com.evrivio.mobile.event.OucLogoutEvent;
import com.evrivio.mobile.d.userdetail.UserDetailPresenter2;
import com.evrivio.mobile.d.userdetail.UserDetailView;
import com.moor.imkf.IMChatManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户基本资料在这里统一使用presenter的方式获取和处理
 */

public class OucNewMeFragment extends MvpFragment<UserDetailPresenter2> implements ActiveBoxProvider, UserDetailView {
    @BindView(R.id.layout_trends)
    RelativeLayout mLayoutTrends;
    @BindView(R.id.layout_follow)
    RelativeLayout mLayoutFollow;
    @BindView(R.id.layout_fans)
    RelativeLayout mLayoutFans;
    @BindView(R.id.unlogin_operator_layout)
    LinearLayout mUnloginOperatorLayout;
    @BindView(R.id.txt_order)
    TextView mTxtOrder;
    @BindView(R.id.order_Layout)
    RelativeLayout mOrderLayout;
    @BindView(R.id.img_subsidies)
    ImageView mImgSubsidies;
    @BindView(R.id.txt_subsidies)
    TextView mTxtSubsidies;
    @BindView(R.id.subsidies_Layout)
    RelativeLayout mSubsidiesLayout;
    @BindView(R.id.img_questionnaire)
    ImageView mImgQuestionnaire;
    @BindView(R.id.txt_questionnaire)
    TextView mTxtQuestionnaire;
    @BindView(R.id.questionnaire_Layout)
    RelativeLayout mQuestionnaireLayout;
    @BindView(R.id.img_call)
    ImageView mImgCall;
    @BindView(R.id.txt_call)
    TextView mTxtCall;
    @BindView(R.id.call_Layout)
    RelativeLayout mCallLayout;
    @BindView(R.id.txt_bind_phone_state)
    TextView txtBindPhoneState;
    @BindView(R.id.bind_phone_Layout)
    RelativeLayout bindPhoneLayout;
    @BindView(R.id.img_customer_service)
    ImageView mImgCustomerService;
    @BindView(R.id.txt_customer_service)
    TextView mTxtCustomerService;
    @BindView(R.id.customer_service_Layout)
    RelativeLayout mCustomerServiceLayout;
    @BindView(R.id.img_setting)
    ImageView mImgSetting;
    @BindView(R.id.txt_setting)
    TextView mTxtSetting;
    @BindView(R.id.setting_Layout)
    RelativeLayout mSettingLayout;

    @BindView(R.id.img_company_unbind)
    ImageView mImgCompanyUnbind;
    @BindView(R.id.txt_company_unbind)
    TextView mTxtCompanyUnbind;
    @BindView(R.id.company_unbind_Layout)
    RelativeLayout mCompanyUnbindLayout;
    @BindView(R.id.company_unbind_all_Layout)
    LinearLayout mCompanyUnbindAllLayout;
    @BindView(R.id.img_order)
    ImageView mImgOrder;
    @BindView(R.id.shipping_address_Layout)
    RelativeLayout mShippingAddressLayout;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_show)
    TextView mTvShow;
    @BindView(R.id.avatar)
    ImageView mAvatar;

    @BindView(R.id.tv_follow)
    TextView mTvFollow;
    @BindView(R.id.tv_fans)
    TextView mTvFans;
    @BindView(R.id.tv_trends)
    TextView mTvTrends;

    /**
     * Inflated once and then reused; it survives the fragment's view being torn down, so bindings
     * made on the first inflate stay valid for later onCreateView calls.
     */
    private View rootView;
    /**
     * Base address of the customer service page; the customer service tap appends userName and
     * studentId query parameters to it.
     */
    private String faqUrl = "http://api.app.openuniversity.example/statics/mobile-learning/faq-center.html";

    public OucNewMeFragment() {
        // Required empty public constructor
    }

    /**
     * Key under which this fragment registers with ActiveBoxManager; the same value is used to
     * register, show, hide and unregister, so all four calls must agree.
     */
    @Override
    public String getLocation() {
        return "03";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both registrations last from onCreate to onDestroy, so logout and avatar events are
        // received even while the fragment is not resumed.
        EventBus.getDefault().register(this);
        ActiveBoxManager.getInstance().registerEntry(getLocation(), this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on each start, so coming back from another screen shows the current login state.
        refreshUserView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On a repeat call the cached view is first detached from its old parent, because a view
        // that still has a parent cannot be added to a new container; the tracking event and the
        // binding happen only on the first inflate.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            EventTracker.getInstance().track("app_user_user_span");
            rootView = inflater.inflate(R.layout.fragment_personal, container, false);

            ButterKnife.bind(this, rootView);
        }
        return rootView;
    }

    //刷新页面
    private void refreshUserView() {
        // Does nothing while no presenter exists, since the regular logged-in branch needs it to
        // load counts.
        if (mvpPresenter != null) {
            // Two login models: in new-user mode a non-null getNewUser means logged in; otherwise
            // isLoginRequired being true means logged out.
            if (MainTabConfig.isNewUser) {
                if (UserSession.getInstance().getNewUser() != null) {
                    mTvShow.setVisibility(View.VISIBLE);
                    mUnloginOperatorLayout.setVisibility(View.GONE);
                    ImageLoader2.displayImage(UserSession.getInstance().getNewUser().getStudentImg(), mAvatar, R.mipmap.bg_photo, R.mipmap.bg_photo);
                    mTvName.setText(UserSession.getInstance().getNewUser().getStudentName());
                    // Only the value 1 counts as bound; any other value shows the unbound label,
                    // and onClick later reads this label to decide whether to open phone binding.
                    if (UserSession.getInstance().getNewUser().getIsbind_phone() == 1) {
                        txtBindPhoneState.setText("已绑定");
                    } else {
                        txtBindPhoneState.setText("未绑定");
                    }
                } else {
                    // Logged-out state: dashes replace the counts and the default avatar is shown.
                    // The new-user logged-in branch above never loads counts, so there they keep
                    // whatever text they had.
                    mTvName.setText("立即登录");
                    mTvShow.setVisibility(View.GONE);
                    mUnloginOperatorLayout.setVisibility(View.VISIBLE);
                    mTvTrends.setText("--");
                    mTvFans.setText("--");
                    mTvFollow.setText("--");
                    mAvatar.setImageResource(R.mipmap.bg_photo);
                    txtBindPhoneState.setText("未绑定");
                }
            } else {
                if (UserSession.getInstance().isLoginRequired()) {
                    mTvName.setText("立即登录");
                    mTvShow.setVisibility(View.GONE);
                    mUnloginOperatorLayout.setVisibility(View.VISIBLE);
                    mTvTrends.setText("--");
                    mTvFans.setText("--");
                    mTvFollow.setText("--");
                    mAvatar.setImageResource(R.mipmap.bg_photo);
                    txtBindPhoneState.setText("未绑定");
                } else {
                    // Regular logged-in state: besides name and avatar it calls loadUserDetail,
                    // and the presenter reports back through the UserDetailView methods below,
                    // with showUserDetail filling in the counts.
                    mTvShow.setVisibility(View.VISIBLE);
                    mUnloginOperatorLayout.setVisibility(View.GONE);
                    ImageLoader2.displayImage(UserSession.getInstance().getAvatarUrl(), mAvatar, R.mipmap.bg_photo, R.mipmap.bg_photo);
                    mTvName.setText(UserSession.getInstance().getDisplayName());
                    //如果有登录，加载动态、粉丝、关注数目
                    this.mvpPresenter.loadUserDetail();
                    if (UserSession.getInstance().getUserInfo().getIsbind_phone() == 1) {
                        txtBindPhoneState.setText("已绑定");
                    } else {
                        txtBindPhoneState.setText("未绑定");
                    }
                }
            }
        }
    }

    @Override
    protected UserDetailPresenter2 createPresenter() {
        // The presenter gets this fragment as its UserDetailView, which is how loadUserDetail
        // results come back here.
        return new UserDetailPresenter2(this);
    }

    @OnClick({R.id.tv_name, R.id.avatar, R.id.order_Layout, R.id.subsidies_Layout, R.id.questionnaire_Layout, R.id.call_Layout, R.id.bind_phone_Layout,
            R.id.customer_service_Layout, R.id.integral_Layout, R.id.shipping_address_Layout, R.id.setting_Layout, R.id.company_unbind_Layout, R.id.unlogin_operator_layout,
            R.id.layout_trends, R.id.layout_follow, R.id.layout_fans
    })
    public void onClick(View view) {
        // Each case ends in break; a break inside a nested if leaves the whole switch, skipping
        // any action written after it.
        switch (view.getId()) {

            case R.id.tv_name:
            case R.id.avatar:
                // In new-user mode, tapping the name or avatar does nothing.
                if (!MainTabConfig.isNewUser) {
                    if (UserSession.getInstance().isLoginRequired()) {
                        startActivity(OucLoginRoleSelectionActivity.class);
                    } else {
                        //登记日志-
                        EventTracker.getInstance().track("app_user_user_span");
                        startActivity(new Intent(getActivity(), OucPersonalInfoActivity.class));
                    }
                }
                break;
            case R.id.order_Layout:
                //邮购
                ToastTool.showToast("即将开放，敬请期待..", 0x2);
                break;
            // Opens the web page only for a logged-in user under isLoginRequired; unlike other
            // rows, this check ignores new-user mode.
            case R.id.subsidies_Layout:
                if (UserSession.getInstance().isLoginRequired()) {
                    startActivity(OucLoginRoleSelectionActivity.class);
                } else {
                    //登记日志-
                    EventTracker.getInstance().track("app_user_user_span");
                    OucCustomWebActivity.start(getContext(), "http://gd.aidportal.example/index.php?s=wechat&c=subsidy&m=index");
                }
                break;
            case R.id.questionnaire_Layout:
                ToastTool.showToast("即将开放，敬请期待..", 0x2);
                break;
            case R.id.call_Layout:
                //来电
                ToastTool.showToast("即将开放，敬请期待..", 0x2);
                break;
            // The decision rests on the label text set by refreshUserView, not on the session:
            // when the label reads bound, the tap does nothing.
            case R.id.bind_phone_Layout:
                //如果未绑定手机号
                if (!"已绑定".equals(txtBindPhoneState.getText().toString())) {
                    if (MainTabConfig.isNewUser) {
                        if (UserSession.getInstance().getNewUser() == null) {
                            startActivity(OucLoginRoleSelectionActivity.class);
                            break;
                        }
                    }
                    else if (UserSession.getInstance().isLoginRequired()) {
                        startActivity(OucLoginRoleSelectionActivity.class);
                        break;
                    }
                    // Reached only when a user is logged in under whichever login model is active.
                    startActivity(OucBindPhoneActivity.class);
                }
                break;
            case R.id.customer_service_Layout:
                //移动客服

                if (MainTabConfig.isNewUser) {
                    if (UserSession.getInstance().getNewUser() == null) {
                        startActivity(OucLoginRoleSelectionActivity.class);
                        break;
                    }
                }
                else if (UserSession.getInstance().isLoginRequired()) {
                    startActivity(OucLoginRoleSelectionActivity.class);
                    break;
                }
                // The earlier check guarantees a logged-in user here, so getNewUser is non-null in
                // the first branch. Each value passes through String.valueOf, so a null name
                // becomes the text null, and Uri.encode then escapes it; for example name A B and
                // id 7 give ?userName=A%20B&studentId=7.
                if (MainTabConfig.isNewUser) {
                    OucCustomWebActivity.start(getContext(), faqUrl + "?userName=" + Uri.encode(String.valueOf(UserSession.getInstance().getNewUser().getStudentName())) + "&studentId=" + Uri.encode(String.valueOf(UserSession.getInstance().getNewUser().getStudentId())));
                } else {
                    OucCustomWebActivity.start(getContext(), faqUrl + "?userName=" + Uri.encode(String.valueOf(UserSession.getInstance().getDisplayName())) + "&studentId=" + Uri.encode(String.valueOf(UserSession.getInstance().getUserInfo().getUid())));
                }
                break;
            case R.id.integral_Layout:
                //我的积分
                if (!MainTabConfig.isNewUser) {
                    if (UserSession.getInstance().isLoginRequired()) {
                        startActivity(OucLoginRoleSelectionActivity.class);
                    } else {
                        // Passes the SNS OAuth token and secret to the points page as query
                        // parameters.
                        OucCustomWebActivity.start(getContext(), "http://zt.pointsmall.example/2018/qxym/integral.html?oauth_token=" + SnsOauthManager.getInstance().getOauthToken() + "&oauth_token_secret=" + SnsOauthManager.getInstance().getOauthTokenSecret());
                    }
                }
                break;
            // Like the name, points, trends, follow and fans rows, this row does nothing in
            // new-user mode.
            case R.id.shipping_address_Layout:
                //收货地址
                if (!MainTabConfig.isNewUser) {
                    if (UserSession.getInstance().isLoginRequired()) {
                        startActivity(OucLoginRoleSelectionActivity.class);
                    } else {
                        Bundle data = new Bundle();
                        // The student id comes from getSid on the regular session.
                        data.putString("studentId", UserSession.getInstance().getSid());
                        //这里设置到页面是常规使用
                        data.putBoolean("changeAddressFeedback", false);
                        startActivity(LearnAddressActivity.class, data);
                    }
                }
                break;
            case R.id.setting_Layout:
                //登记日志-
                EventTracker.getInstance().track("app_user_user_set");
                // Settings opens without any login check.
                startActivity(new Intent(getActivity(), OucSettingActivity.class));
                break;

            case R.id.company_unbind_Layout:
                showUnbindCompanyDialog();
                break;
            // refreshUserView makes this row visible only in logged-out states; tapping it goes
            // straight to login role selection.
            case R.id.unlogin_operator_layout:
                startActivity(OucLoginRoleSelectionActivity.class);
                break;
            case R.id.layout_trends:
                if (!MainTabConfig.isNewUser) {
                    if (UserSession.getInstance().isLoginRequired()) {
                        startActivity(OucLoginRoleSelectionActivity.class);
                        break;
                    } else {
                        // The numbers 4, 1 and 2 are passed through to the list screens unchanged;
                        // follow and fans take the uid from SnsOauthManager rather than from
                        // UserSession.
                        UserWeiboListShellActivity.startActivity(getContext(), 4);
                    }
                }
                break;
            case R.id.layout_follow:
                if (!MainTabConfig.isNewUser) {
                    if (UserSession.getInstance().isLoginRequired()) {
                        startActivity(OucLoginRoleSelectionActivity.class);
                        break;
                    } else {
                        UserListActivity.startActivity(getContext(), SnsOauthManager.getInstance().getUserInfo().getUid(), 1);

                    }
                }
                break;
            case R.id.layout_fans:
                if (!MainTabConfig.isNewUser) {
                    if (UserSession.getInstance().isLoginRequired()) {
                        startActivity(OucLoginRoleSelectionActivity.class);
                        break;
                    } else {
                        UserListActivity.startActivity(getContext(), SnsOauthManager.getInstance().getUserInfo().getUid(), 2);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * The first button only closes the dialog. The second closes it, ends the session, leaves
     * instant messaging, sets the isVerify preference to false, opens company verification and
     * finishes the host activity, in that order.
     */
    public void showUnbindCompanyDialog() {
        final NormalDialog dialog = new NormalDialog(getContext());
        dialog.content("确定要解绑当前企业吗？")
                .style(NormalDialog.STYLE_TWO)
                .titleTextSize(23)
                .show();

        dialog.setOnBtnClickL(new OnBtnClickL() {
                                  @Override
                                  public void onBtnClick() {
                                      dialog.dismiss();
                                  }
                              },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                        UserSession.getInstance().logout();
                        quitImKf();
                        PreferencesUtils.putBoolean(getContext(), "isVerify", false);
                        startActivity(OucCompanyVerifyActivity.class);
                        // finish runs after startActivity, so the verification screen is already
                        // launched from this activity when it closes.
                        getActivity().finish();
                    }
                });
    }

    /**
     * 登出即时通讯功能
     */
    private void quitImKf() {
        // Acts only when IMSession reports a login; resetting the static flag and session id makes
        // later checks see no IM session, so a second call does nothing.
        if (IMSession.isLoggedIn) {
            IMChatManager.getInstance().quit();
            IMSession.isLoggedIn = false;
            IMSession.sessionId = "";
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters with the same key used in onCreate, matching the registration lifetime.
        EventBus.getDefault().unregister(this);
        ActiveBoxManager.getInstance().unregisterEntry(getLocation());
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The box for this location shows while the fragment is resumed and is hidden again in
        // onPause.
        ActiveBoxManager.getInstance().showBoxAt(getLocation());
    }

    @Override
    public void onPause() {
        super.onPause();
        ActiveBoxManager.getInstance().hideEntry(OucNewMeFragment.this.getLocation());
    }

    /**
     * 登出引起界面重绘
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OucLogoutEvent event) {
        // MAIN thread mode delivers the event on the UI thread, which refreshUserView needs
        // because it changes views.
        refreshUserView();
    }

    /**
     * 用户完善头像引起界面重绘
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OucHeadEvent event) {
        refreshUserView();
    }

    //错误信息提示
    @Override
    public void getDataFail(String message) {
        // Shows the presenter's message as a short toast.
        ToastTool.showToast(message, Toast.LENGTH_SHORT);
    }

    /**
     * Left empty: on a network error the counts keep their previous text, such as the dashes or
     * older numbers.
     */
    @Override
    public void showUserDetailError(NetworkError error) {

    }

    //显示获取的动态、粉丝、关注数目
    @Override
    public void showUserDetail(ModelUserDetail model) {
        // A null model changes nothing; an empty or null count shows 0, so a weibo count of empty
        // text gives 0 and 12 gives 12.
        if (model != null) {
            mTvTrends.setText(TextUtils.isEmpty(model.getWeiboCount()) ? "0" : model.getWeiboCount());
            mTvFans.setText(TextUtils.isEmpty(model.getFansCount()) ? "0" : model.getFansCount());
            mTvFollow.setText(TextUtils.isEmpty(model.getFollowingCount()) ? "0" : model.getFollowingCount());
        }
    }

    /**
     * No loading indicator is shown; showLoading and hideLoading are both no-ops.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Returns this fragment for callers that need a Fragment rather than the view interface.
     */
    @Override
    public Fragment getFragment() {
        return this;
    }
}
