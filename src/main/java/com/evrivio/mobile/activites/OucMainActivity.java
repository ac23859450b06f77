/*
 * Hosts the app's four-tab main screen: a fragment tab host paired with a radio group, where one
 * index picks both the fragment and the checked button. The tab choice lives in currentTab and
 * selectedTab and is mirrored in the static MainTabConfig.currentTab. onStart re-applies it, and
 * when no session user exists it shows tab 0 instead of the course tab. onCreate builds the tabs,
 * installs callbacks for the IM, live, share and learning libraries plus EventBus subscriptions,
 * and starts a timer that sends feedback through the VersionPresenter. onDestroy removes those
 * registrations.
 */
package com.evrivio.mobile.activites;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;
import cn.iwgang.countdownview.CustomCountDownTimer;
import cn.sharesdk.framework.Platform;

import com.ixlavia.androidbase.analytics.EventTracker;
import com.ixlavia.androidbase.event.WebUrlEvent;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.utils.event.IxlaViaNewMessageEvent;
import com.ixlavia.androidbase.utils.event.ToIMChatEvent;
import com.ixlavia.androidbase.widget.CommonFragmentTabHost;
import com.ixlavia.eeim.ActivityCallbacks;
import com.ixlavia.eeim.EeImLoginManager;
import com.ixlavia.eeim.activity.EeImChatActivity;
import com.ixlavia.eeim.event.EeImLoginEvent;
import com.ixlavia.learnservice.LearnCallbackManager;
import com.ixlavia.mobile.sns.extend.utils.SnsShareHelper;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.evrivio.mobile.MainTabConfig;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.event.OucChangeMeEvent;
import com.evrivio.mobile.event.OucChangeStudyEvent;
import com.evrivio.mobile.event.OucNewMessageEvent;
import com.evrivio.mobile.fragments.OucBjMeFragment;
import com.evrivio.mobile.fragments.OucDemoFindFragment;
import com.evrivio.mobile.fragments.OucSpaceFragment;
import com.evrivio.mobile.fragments.SnsFragment;
import com.evrivio.mobile.presenter.version.VersionPresenter;
import com.evrivio.mobile.presenter.version.VersionView;
import com.evrivio.mobile.share.BaseShareDialog;
import com.evrivio.mobile.share.GridShareDialog;
import com.evrivio.mobile.share.ShareActionListener;
import com.evrivio.mobile.share.ShareContent;
import com.evrivio.mobile.share.ShareHelper;
import com.evrivio.mobile.utils.CustomerService;
import com.jaeger.library.StatusBarUtil;
import com.tencent.TIMConversationType;
import com.tencent.TIMManager;
import com.tencent.TIMUserStatusListener;
import com.tencent.ilivesdk.core.ILiveLoginManager;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OucMainActivity extends MvpActivity implements VersionView {

    /**
     * Index of the tab that onStart re-selects when a session user exists; usually set together
     * with selectedTab.
     */
    private int currentTab = 0;
    /**
     * Tab that onStart restores when no session user exists; only 0, 2 and 3 are honoured there,
     * and any other value (in practice 1, the course tab) falls back to 0.
     */
    private int selectedTab = 0;

    /**
     * Radio-button ids in tab order: 0 com, 1 course, 2 sns, 3 me. This array must keep the same
     * length and order as fragmentClasses, because selectTab uses one index for both.
     */
    private int[] tabIds = new int[]{R.id.tab_com, R.id.tab_course, R.id.tab_sns, R.id.tab_me};
    private CommonFragmentTabHost tabHost;
    private RadioGroup tabGroup;
    /**
     * Fragment for each tab, added to the tab host in this order by initTabs, so position i here
     * is tab i.
     */
    private final Class[] fragmentClasses = new Class[]{
            OucDemoFindFragment.class,
            OucSpaceFragment.class,
            SnsFragment.class,
            OucBjMeFragment.class,
    };

    /**
     * Clamps the index into 0..tabIds.length - 1 before use, so -1 becomes 0 and 7 becomes 3. It
     * needs tabHost and tabGroup from initTabs, so it must not run before initTabs. Switching the
     * host and checking the radio button together keeps the shown fragment and the highlighted
     * button in step.
     */
    private void selectTab(int tab) {
        if (tab < 0) {
            tab = 0;
        }
        if (tab >= tabIds.length) {
            tab = tabIds.length - 1;
        }

        tabHost.setCurrentTab(tab);
        tabGroup.check(tabIds[tab]);

    }

    /**
     * Sends the content through ShareHelper and reports the outcome with a toast. The caller's
     * listener hears only of success; on cancel or error it is not called.
     */
    private void share(ShareContent shareContent, final SnsShareHelper.OnShareStateListener listener) {
        ShareHelper.share(this, shareContent, new ShareActionListener() {
            @Override
            public void onCancel(Platform platform, int i) {
                ToastTool.showToast("分享取消", 2);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastTool.showToast("分享失败", 0);
            }

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastTool.showToast("分享成功", 1);
                listener.onComplete();
            }
        });
    }


    /**
     * Bound by OucMainActivity_ViewBinding, which writes these fields directly, so they stay
     * non-private; that class also routes their clicks to onClick.
     */
    @BindView(R.id.tab_com)
    BGABadgeRadioButton tabCom;
    @BindView(R.id.tab_course)
    BGABadgeRadioButton tabCourse;
    @BindView(R.id.tab_me)
    BGABadgeRadioButton tabMe;
    @BindView(R.id.tab_sns)
    BGABadgeRadioButton tabSns;

    /**
     * Time of the last back press that showed the exit hint; it starts at 0, so the first press
     * always shows the hint.
     */
    private long lastBackPressTime;

    /**
     * Dialog from the most recent doShare call; each share request replaces it.
     */
    private BaseShareDialog shareHelper;

    private CustomCountDownTimer countDownTimer;
    /**
     * 1000 * 120 = 120,000 ms, so two minutes between feedback ticks.
     */
    private final int tickIntervalMillis = 1000 * 120;
    /**
     * 1000 * 86400 = 86,400,000 ms, or one day, which is well inside int range. At one tick per
     * two minutes, a full run gives about 720 onTick calls.
     */
    private final int countDownDurationMillis = 1000 * 86400;

    /**
     * Runs one version check, then starts the timer whose ticks send feedback. The casts only hold
     * while the presenter is a VersionPresenter.
     */
    private void startCountDown() {
        ((VersionPresenter) mvpPresenter).checkVersion(this);
        countDownTimer = new CustomCountDownTimer(countDownDurationMillis, tickIntervalMillis) {
            @Override
            public void onTick(long untilFinished) {
                // In new-user mode, each tick reports the new user's student id with tag "1".
                // Ticks send nothing until such a user exists.
                if (MainTabConfig.isNewUser) {
                    if (UserSession.getInstance().getNewUser() != null) {
                        ((VersionPresenter) mvpPresenter).sendFeedback(UserSession.getInstance().getNewUser().getStudentId(), "1", null);
                    }
                } else {
                    // Otherwise a tick reports the teacher id with tag "2", but only when no login
                    // is required and the id is non-empty.
                    if (!UserSession.getInstance().isLoginRequired() && !TextUtils.isEmpty(UserSession.getInstance().getUserInfo().getTeacherId())) {
                        ((VersionPresenter) mvpPresenter).sendFeedback(UserSession.getInstance().getUserInfo().getTeacherId(), "2", null);
                    }
                }

            }

            @Override
            public void onFinish() {

            }
        };
        // The timer is kept in countDownTimer so that onDestroy can stop it.
        countDownTimer.start();
    }

    /**
     * Builds the tab host from fragmentClasses, picks the starting tab, then wires the library
     * callbacks. setContentView must already have run, since both views come from findViewById.
     */
    private void initTabs() {
        tabHost = (CommonFragmentTabHost) findViewById(android.R.id.tabhost);
        tabGroup = (RadioGroup) findViewById(R.id.tab_rg_menu);
        tabHost.setup(this, this.getSupportFragmentManager(),
                R.id.realtabcontent);
        int count = fragmentClasses.length;
        for (int i = 0; i < count; i++) {
            // Tags and indicators are just the index as a string ("0" to "3"); the visible buttons
            // come from the radio group instead.
            TabHost.TabSpec tabSpec = tabHost.newTabSpec("" + i)
                    .setIndicator("" + i);
            tabHost.addTab(tabSpec, fragmentClasses[i], null);
        }
        // The starting tab is 1 (course) when a session user exists for the current mode:
        // getNewUser in new-user mode, getUserBean otherwise. If not, the tab is currentTab, which
        // is still 0 here. MainTabConfig.currentTab is updated only in the first case.
        if (MainTabConfig.isNewUser) {
            if (UserSession.getInstance().getNewUser() != null) {
                currentTab = 1;
                selectedTab = 1;
                MainTabConfig.currentTab = 1;
                selectTab(currentTab);
            } else {
                selectTab(currentTab);
            }
        } else {
            if (UserSession.getInstance().getUserBean() != null) {
                currentTab = 1;
                selectedTab = 1;
                MainTabConfig.currentTab = 1;
                selectTab(currentTab);
            } else {
                selectTab(currentTab);
            }
        }

        EeImLoginManager.getInstance().autoLogin();

        // Installs the force-offline and expired-signature handlers; onDestroy sets both back to
        // null.
        registerStatusListeners();

        // The isCompany resource flag alone decides whether a user who needs a login is sent to
        // role selection right at start.
        if (getResources().getBoolean(R.bool.isCompany)) {
            redirectIfRoleNeeded();
        }
        initEeIm();

        initShare();

        initLearnService();

        checkNotificationPermission();
    }

    /**
     * Routes learning-service callbacks: a message opens its content in OucCustomWebActivity, and
     * an activity callback opens the FAQ screen. Cleared in onDestroy.
     */
    private void initLearnService() {
        LearnCallbackManager.setCallback(new LearnCallbackManager.Callback2() {
            @Override
            public void onMessage(String content) {
                OucCustomWebActivity.start(getContext(), content);
            }

            @Override
            public void onActivity(Activity activity) {
                CustomerService.getInstance().startFqaActivity(getContext());
            }
        });
    }

    /**
     * Registers the delegate that SnsShareHelper calls to share. Each doShare shows a grid dialog
     * on the calling activity. Picking a platform builds ShareContent from the given title, text
     * and url plus the chosen platform, then hands it to share(). Unregistered in onDestroy.
     */
    private void initShare() {
        SnsShareHelper.registerDelegate(new SnsShareHelper.SnsShareDelegate() {
            @Override
            public void doShare(final Activity activity, final String title, final String platformName, final String text, final String url, final SnsShareHelper.OnShareStateListener listener) {


                shareHelper = new GridShareDialog(activity);
                shareHelper.setOnShareSelectedListener(new BaseShareDialog.OnShareSelectedListener() {
                    @Override
                    public void onShareSelected(String platform) {
                        ShareContent.Builder builder = new ShareContent.Builder();
                        builder.setTitle(title).setPlatformName(platform).setText(text).setUrl(url);
                        share(builder.build(), listener);
                    }
                });
                shareHelper.show();
            }

            @Override
            public void getNoticeUnRead() {

            }

            @Override
            public void goToNotice() {

            }
        });
    }

    /**
     * Hooks the IM library's activity callbacks. onShown logs the app_study_answer event, then
     * opens OucClassQuestionActivity from the given activity. onHidden opens the FAQ screen.
     * Cleared in onDestroy.
     */
    private void initEeIm() {
        ActivityCallbacks.setCallback(new ActivityCallbacks.ActivityCallback() {
            @Override
            public void onShown(Activity activity) {
                EventTracker.getInstance().onEvent("app_study_answer");
                startActivity(new Intent(activity, OucClassQuestionActivity.class));
            }

            @Override
            public void onHidden(Activity activity) {
                CustomerService.getInstance().startFqaActivity(getContext());
            }
        });
    }


    private void redirectIfRoleNeeded() {
        if (UserSession.getInstance().isLoginRequired()) {
            startActivity(OucLoginRoleSelectionActivity.class);
        }
    }

    /**
     * Returns true when the user may open login-only content. New-user mode needs getNewUser() to
     * be non-null; otherwise isLoginRequired() must be false. On failure it opens role selection
     * and returns false, so callers just skip their action.
     */
    private boolean checkLogin() {
        if (MainTabConfig.isNewUser) {
            if (UserSession.getInstance().getNewUser() == null) {
                startActivity(OucLoginRoleSelectionActivity.class);
                return false;
            }
        } else if (UserSession.getInstance().isLoginRequired()) {
            startActivity(OucLoginRoleSelectionActivity.class);
            return false;
        }

        return true;
    }

    /**
     * Installs handlers for the TIM and iLive SDKs. Both force-offline cases show the same
     * one-button dialog, while an expired signature logs out at once with a toast. Each exit path
     * logs out, finishes OucMainActivity through getTack() and opens role selection, in that
     * order.
     */
    private void registerStatusListeners() {
        TIMManager.getInstance().setUserStatusListener(new TIMUserStatusListener() {
            @Override
            public void onForceOffline() {
                final NormalDialog dialog = new NormalDialog(getContext());
                // Tapping outside does not close the dialog, and the key listener below swallows
                // the back key, so the exit button is the only way out.
                dialog.setCanceledOnTouchOutside(false);
                dialog.content("你的账号已在其它手机登录，请重新登录").btnNum(1).btnText("退出").show();
                dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                });
                dialog.setOnBtnClickL(new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                        UserSession.getInstance().logout();
                        getTack().finishActivity(OucMainActivity.class);
                        startActivity(OucLoginRoleSelectionActivity.class);
                    }
                });
            }

            @Override
            public void onUserSigExpired() {
                UserSession.getInstance().logout();
                ToastTool.showToast("帐号身份已过期，请重新登录", 2);
                getTack().finishActivity(OucMainActivity.class);
                startActivity(OucLoginRoleSelectionActivity.class);
            }
        });


        // Same dialog and exit steps for the live SDK's force-offline callback; its error code and
        // message are not shown to the user.
        ILiveLoginManager.getInstance().setUserStatusListener(new ILiveLoginManager.TILVBStatusListener() {
            @Override
            public void onForceOffline(int error, String message) {
                final NormalDialog dialog = new NormalDialog(getContext());
                dialog.setCanceledOnTouchOutside(false);
                dialog.content("你的账号已在其它手机登录，请重新登录").btnNum(1).btnText("退出").show();
                dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                });
                dialog.setOnBtnClickL(new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                        UserSession.getInstance().logout();
                        getTack().finishActivity(OucMainActivity.class);
                        startActivity(OucLoginRoleSelectionActivity.class);
                    }
                });
            }
        });
    }

    /**
     * Prompts only when notifications are off for the app. The first button just closes the
     * dialog; the second closes it and opens the settings page.
     */
    private void checkNotificationPermission() {
        if (!NotificationManagerCompat.from(getContext()).areNotificationsEnabled()) {
            final NormalDialog dialog = new NormalDialog(getContext());
            dialog.setCanceledOnTouchOutside(false);
            dialog.content("是否前往开启系统通知？").btnNum(2).btnText("取消", "立即前往").show();
            dialog.setOnBtnClickL(new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    dialog.dismiss();
                }
            }, new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    dialog.dismiss();
                    openNotificationSettings();
                }
            });
        }

    }

    /**
     * Picks the settings screen by API level. 26 and up use the app-notification action with
     * EXTRA_APP_PACKAGE. 21 to 25 use the same action string with "app_package" and "app_uid"
     * extras. 19 opens the app-details page by package URI. On 20, or below 19, nothing opens.
     */
    private void openNotificationSettings() {
        if (Build.VERSION.SDK_INT >= 26) {
            //8.0及以上
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getContext().getPackageName());
            getContext().startActivity(intent);
        } else if (Build.VERSION.SDK_INT >= 21) {
            //5.0-7.1
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", getContext().getPackageName());
            intent.putExtra("app_uid", getContext().getApplicationInfo().uid);
            startActivity(intent);
        } else if (Build.VERSION.SDK_INT == 19) {
            //4.4
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:" + getContext().getPackageName()));
            startActivity(intent);
        }

    }


    /**
     * The VersionView loading callbacks do nothing, so version checks and feedback calls show no
     * progress UI.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * Order matters: the layout must be set before ButterKnife.bind and initTabs look up views,
     * and the timer starts only after the tabs and callbacks exist. Swipe-back is turned off for
     * this screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oucstud_main);
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        mSwipeBackLayout.setEnableGesture(false);
        initTabs();

        startCountDown();
    }

    /**
     * Undoes what onCreate installed before the base teardown runs: the EventBus registration,
     * both status listeners, the timer, and the IM, share and learning callbacks.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        TIMManager.getInstance().setUserStatusListener(null);
        ILiveLoginManager.getInstance().setUserStatusListener(null);
        if (countDownTimer != null) {
            countDownTimer.stop();
        }
        ActivityCallbacks.clearCallback();
        SnsShareHelper.unRegister();
        LearnCallbackManager.clearCallback();
        super.onDestroy();
    }

    /**
     * Opens any posted URL in OucCustomWebActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WebUrlEvent event) {
        OucCustomWebActivity.start(this, event.getUrl());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IxlaViaNewMessageEvent event) {
        if (UserSession.getInstance().getUserBean() == null) {
        }
    }

    /**
     * Opens a one-to-one (C2C) chat with the event's id and name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ToIMChatEvent event) {
        EeImChatActivity.start(getContext(), event.getId(), event.getName(), TIMConversationType.C2C);
    }

    /**
     * After an IM login, re-broadcasts the news as OucNewMessageEvent; logouts are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EeImLoginEvent event) {
        if (event.isLogin) {
            EventBus.getDefault().post(new OucNewMessageEvent());
        }
    }

    /**
     * Jumps to the me tab with no login check and leaves MainTabConfig.currentTab as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OucChangeMeEvent event) {
        // Tab 3 is the "me" tab.
        currentTab = 3;
        selectedTab = 3;
        selectTab(3);
    }

    /**
     * Switches to the course tab only after checkLogin passes. It goes through handler message 1,
     * so the change runs on a later main-loop pass rather than inside this callback.
     * MainTabConfig.currentTab is not updated here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OucChangeStudyEvent event) {
        if (checkLogin()) {
            currentTab = 1;
            selectedTab = 1;
            handler.sendEmptyMessage(1);
        }
    }


    /**
     * Back needs two presses within 2000 ms. Presses at t and t+1500 send the user to the home
     * screen; presses at t and t+2500 show the hint twice. Going home leaves this activity alive
     * instead of finishing it, and the back key is always consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Main-looper handler; only message 1 (select the course tab) is acted on, and other codes are
     * ignored.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    selectTab(1);
                    break;
            }
        }
    };

    /**
     * Re-applies the saved tab each time the screen becomes visible, for example after returning
     * from role selection. Without a session user, selectedTab 0, 2 or 3 is kept and any other
     * value, such as 1 after a refused course click, drops to 0. With a session user, currentTab
     * is used.
     */
    @Override
    protected void onStart() {
        super.onStart();

        if (MainTabConfig.isNewUser) {
            if (UserSession.getInstance().getNewUser() == null) {
                if (selectedTab == 0) {
                    selectTab(0);
                } else if (selectedTab == 2) {
                    selectTab(2);
                } else if (selectedTab == 3) {
                    selectTab(3);
                } else {
                    selectTab(0);
                }
            } else {
                selectTab(currentTab);
            }
        } else {
            if (UserSession.getInstance().getUserBean() == null) {
                if (selectedTab == 0) {
                    selectTab(0);
                } else if (selectedTab == 2) {
                    selectTab(2);
                } else if (selectedTab == 3) {
                    selectTab(3);
                } else {
                    selectTab(0);
                }
            } else {
                selectTab(currentTab);
            }
        }

    }

    /**
     * Each button stores its index in currentTab, selectedTab and MainTabConfig.currentTab, then
     * selects it. The course button stores 1 even when checkLogin fails and nothing switches;
     * onStart then shows tab 0 if the user comes back still without a session user.
     */
    @OnClick({R.id.tab_com, R.id.tab_course, R.id.tab_sns, R.id.tab_me})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_com:
                currentTab = 0;
                selectedTab = 0;
                MainTabConfig.currentTab = 0;
                selectTab(currentTab);
                break;
            case R.id.tab_course:
                currentTab = 1;
                selectedTab = 1;
                MainTabConfig.currentTab = 1;
                if (checkLogin()) {
                    selectTab(currentTab);
                }
                break;
            case R.id.tab_sns:
                currentTab = 2;
                selectedTab = 2;
                MainTabConfig.currentTab = 2;
                selectTab(currentTab);
                break;

            case R.id.tab_me:
                currentTab = 3;
                selectedTab = 3;
                MainTabConfig.currentTab = 3;
                selectTab(currentTab);
                break;
        }
    }

    /**
     * Umeng page timing: the page name passed here must match the one in onResume for the two
     * calls to pair up.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("国开主界面");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("国开主界面");
        MobclickAgent.onResume(this);
    }

    /**
     * Failures reported by the presenter are dropped without notice.
     */
    @Override
    public void getDataFail(String msg) {

    }

    /**
     * Protected, so a subclass can return its own VersionPresenter; startCountDown casts the
     * presenter to that type.
     */
    protected VersionPresenter newPresenter() {
        return new VersionPresenter(this);
    }


    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }


}
