/*
 * Hosts the app's main screen: two fragments share one container, and AnimEvent messages from
 * EventBus switch between them with a hide/show transaction. During onCreate it installs
 * process-wide hooks with the IM login manager, the share helper, the learn-service callback
 * manager and the TIM user-status listener. All of these hooks capture this activity, and
 * onDestroy clears them again. It also asks the Version presenter to check for updates and may
 * prompt the user to turn on system notifications. The back key needs a second press within two
 * seconds, and then it sends the app to the home screen.
 */
package com.evrivio.mobile.activites;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.NotificationManagerCompat;
import android.view.KeyEvent;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;

import com.ixlavia.androidbase.analytics.EventTracker;
import com.ixlavia.androidbase.event.WebUrlEvent;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.utils.event.ToIMChatEvent;
import com.ixlavia.eeim.ActivityCallbacks;
import com.ixlavia.eeim.EeImLoginManager;
import com.ixlavia.eeim.activity.EeImChatActivity;
import com.ixlavia.eeim.event.EeImLoginEvent;
import com.ixlavia.learnservice.LearnCallbackManager;
import com.ixlavia.mobile.sns.extend.utils.SnsShareHelper;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.event.AnimEvent;
import com.evrivio.mobile.event.OucChangeStudyEvent;
import com.evrivio.mobile.event.OucFindEvent;
import com.evrivio.mobile.event.OucNewMessageEvent;
import com.evrivio.mobile.fragments.OucFlipMainFragment;
import com.evrivio.mobile.fragments.OucWalkintoEvrivioFragment;
import com.evrivio.mobile.presenter.Version;
import com.evrivio.mobile.share.BaseShareDialog;
import com.evrivio.mobile.share.GridShareDialog;
import com.evrivio.mobile.share.ShareActionListener;
import com.evrivio.mobile.share.ShareContent;
import com.evrivio.mobile.share.ShareHelper;
import com.evrivio.mobile.utils.CustomerService;
import com.evrivio.mobile.widget.dialog.NotificationDialog;
import com.jaeger.library.StatusBarUtil;
import com.tencent.TIMConversationType;
import com.tencent.TIMManager;
import com.tencent.TIMUserStatusListener;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OucWrapperActivity extends MvpActivity implements Version.VersionView {
    /**
     * Added to the container in onCreate and shown first.
     */
    private OucFlipMainFragment flipMainFragment;
    /**
     * Built in onCreate but only added to the container the first time switchFragment shows it.
     */
    private OucWalkintoEvrivioFragment walkintoFragment;
    /**
     * Replaced by a new GridShareDialog on every doShare request.
     */
    private BaseShareDialog shareSheet;

    /**
     * Both fragments stay in the fragment manager once added, so switching back hides one and
     * shows the other rather than recreating it. The add branch runs only on the first switch to a
     * fragment.
     */
    private void switchFragment(Fragment from, Fragment to) {
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        if (to.isAdded()) {
            beginTransaction.hide(from).show(to);
            beginTransaction.commit();
        } else {
            beginTransaction.add(R.id.layout_wrapper, to).hide(from).commit();
        }
    }

    /**
     * Turns share results into toasts. Only onComplete calls the caller's listener, so a cancelled
     * or failed share never reaches onShareStateListener.
     */
    private void share(ShareContent shareContent, SnsShareHelper.OnShareStateListener onShareStateListener) {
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
                onShareStateListener.onComplete();
            }
        });
    }

    /**
     * Role selection is attempted only when the isCompany resource flag is true. Starting that
     * activity does not return from this method, so the callback registrations and the
     * notification check still run afterwards.
     */
    private void initServices() {
        EeImLoginManager.getInstance().autoLogin();
        registerUserStatusListener();
        boolean isCompany = getResources().getBoolean(R.bool.isCompany);
        if (isCompany) {
            navigateToRoleSelection();
        }
        registerImCallbacks();
        registerShareDelegate();
        registerLearnCallbacks();
        checkNotificationEnabled();
    }

    /**
     * The cast holds because createPresenter returns whatever buildPresenter gives, which is
     * always a VersionPresenter.
     */
    private void loadData() {
        ((Version.VersionPresenter) mvpPresenter).checkVersion(getContext());
    }

    /**
     * Installs a process-wide callback that this activity removes in onDestroy. onActivity ignores
     * its activity argument and starts the FAQ screen from this activity's context.
     */
    private void registerLearnCallbacks() {
        LearnCallbackManager.setCallback(new LearnCallbackManager.Callback2() {
            @Override
            public void onActivity(Activity activity) {
                CustomerService.getInstance().startFqaActivity(getContext());
            }

            @Override
            public void onMessage(String courseId) {

                // The same launcher that onEvent(WebUrlEvent) calls with a URL receives the course
                // id here.
                OucCustomWebActivity.start(getContext(), courseId);
            }

        });
    }

    /**
     * Each doShare call opens a grid sheet on the requesting activity and captures its title,
     * text, url and listener. The scene the user picks becomes the platform name of the
     * ShareContent passed to share(). The notice methods do nothing.
     */
    private void registerShareDelegate() {
        SnsShareHelper.registerDelegate(new SnsShareHelper.SnsShareDelegate() {
            @Override
            public void doShare(Activity activity, String title, String platformName, String text, String url, SnsShareHelper.OnShareStateListener onShareStateListener) {
                shareSheet = new GridShareDialog(activity);
                shareSheet.setOnShareSelectedListener(new BaseShareDialog.OnShareSelectedListener() {
                    @Override
                    public void onShareSelected(String scene) {
                        ShareContent.Builder builder = new ShareContent.Builder();
                        builder.setTitle(title).
                                setPlatformName(scene).
                                setText(text).setUrl(url);
                        share(builder.build(), onShareStateListener);
                    }
                });
                shareSheet.show();
            }

            @Override
            public void getNoticeUnRead() {
            }

            @Override
            public void goToNotice() {
            }
        });
    }

    private void registerImCallbacks() {
        ActivityCallbacks.setCallback(new ActivityCallbacks.ActivityCallback() {
            @Override
            public void onShown(Activity activity) {
                // The analytics event is logged before the question screen opens.
                EventTracker.getInstance().trackEvent("app_study_answer");
                startActivity(new Intent(activity, OucClassQuestionActivity.class));
            }

            @Override
            public void onHidden(Activity activity) {
                CustomerService.getInstance().startFqaActivity(getContext());
            }
        });
    }

    /**
     * Does nothing unless the session reports that login is required.
     */
    private void navigateToRoleSelection() {
        if (UserSession.getInstance().isLoginRequired()) {
            startActivity(OucLoginRoleSelectionActivity.class);
        }
    }

    /**
     * Both callbacks end the same way: the user is logged out, this activity is finished through
     * the task stack, and role selection opens. A forced offline waits for the user to press the
     * dialog button first, while an expired signature acts at once with a toast.
     */
    private void registerUserStatusListener() {
        TIMManager.getInstance().setUserStatusListener(new TIMUserStatusListener() {
            @Override
            public void onForceOffline() {
                final NormalDialog notifyDialog = new NormalDialog(getContext());
                // Together with the key listener below, this makes the dialog impossible to
                // dismiss except with its single button.
                notifyDialog.setCanceledOnTouchOutside(false);
                notifyDialog.content("你的账号已在其它手机登录，请重新登录")
                        .btnNum(1).btnText("退出").show();
                notifyDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    public boolean onKey(DialogInterface dialog, int keyCode,
                                         KeyEvent event) {
                        // Consuming the back key keeps the user from skipping the logout path.
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            return true;
                        }
                        return false;
                    }
                });
                notifyDialog.setOnBtnClickL(new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        notifyDialog.dismiss();
                        UserSession.getInstance().logout();
                        getTack().finishActivity(OucWrapperActivity.class);
                        startActivity(OucLoginRoleSelectionActivity.class);
                    }
                });
            }

            @Override
            public void onUserSigExpired() {
                UserSession.getInstance().logout();
                ToastTool.showToast("帐号身份已过期，请重新登录", 2);
                getTack().finishActivity(OucWrapperActivity.class);
                startActivity(OucLoginRoleSelectionActivity.class);
            }
        });
    }

    /**
     * Only shown when notifications are disabled. The first button listener just dismisses the
     * dialog, and the second also opens the system settings.
     */
    private void checkNotificationEnabled() {
        boolean notificationOpened = NotificationManagerCompat.from(getContext()).areNotificationsEnabled();
        if (!notificationOpened) {
            final NotificationDialog dialog = new NotificationDialog(getContext());
            dialog.content("是否前往开启系统通知？").style(1).titleTextSize(23).show();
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
     * On API 21 and up it opens the per-app notification settings, passing the package name and
     * uid as extras. On API 19 it opens the app details page. On API 20 and below 19 it does
     * nothing.
     */
    private void openNotificationSettings() {
        if (Build.VERSION.SDK_INT >= 21) {
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", getContext().getPackageName());
            intent.putExtra("app_uid", getContext().getApplicationInfo().uid);
            startActivity(intent);
        } else if (Build.VERSION.SDK_INT == 19) {
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.addCategory("android.intent.category.DEFAULT");
            intent.setData(Uri.parse("package:" + getContext().getPackageName()));
            startActivity(intent);
        }
    }

    /**
     * Protected so a subclass can supply its own VersionPresenter. The return type keeps the cast
     * in loadData valid.
     */
    protected Version.VersionPresenter buildPresenter() {
        return new Version.VersionPresenter(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    /**
     * The loading and failure callbacks are empty, so the version check shows no progress and
     * failures stay silent.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout before any fragment is added, so that R.id.layout_wrapper exists when
        // the transaction commits.
        setContentView(R.layout.activity_wrapper);
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        // Registered before initServices starts the IM auto-login, because EventBus delivers
        // non-sticky events only to subscribers registered when they are posted.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        flipMainFragment = OucFlipMainFragment.newInstance(3);
        walkintoFragment = OucWalkintoEvrivioFragment.newInstance(4, "http://promo.example/2018/campus/index2.html", "走进校园");
        // Only the flip fragment is added now. The walk-into fragment waits for the first type-1
        // AnimEvent.
        beginTransaction.add(R.id.layout_wrapper, flipMainFragment);
        beginTransaction.commit();
        // Services are initialised before loadData, so the version check starts after every
        // callback is installed.
        initServices();
        loadData();
    }

    /**
     * Every hook installed in initServices is an anonymous class that holds this activity.
     * Clearing them stops the static managers from calling into a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        TIMManager.getInstance().setUserStatusListener(null);
        ActivityCallbacks.clearCallback();
        SnsShareHelper.unRegister();
        LearnCallbackManager.clearCallback();
        super.onDestroy();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WebUrlEvent webUrlEvent) {
        OucCustomWebActivity.start(this, webUrlEvent.getUrl());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ToIMChatEvent toIMChatEvent) {
        // Always opens a one-to-one (C2C) conversation with the id and name carried by the event.
        EeImChatActivity.start(getContext(), toIMChatEvent.getId(), toIMChatEvent.getName(), TIMConversationType.C2C);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EeImLoginEvent loginEvent) {
        // Only a successful login posts the new-message event; a logout event is ignored.
        if (loginEvent.isLogin) {
            OucNewMessageEvent messageEvent = new OucNewMessageEvent();
            EventBus.getDefault().post(messageEvent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AnimEvent animEvent) {
        // Type 1 flips to the walk-into page and type 2 flips back; any other type is ignored.
        // Each branch writes the direction into both fragments' arguments before committing the
        // switch.
        if (animEvent.getType() == 1) {
            walkintoFragment.getArguments().putInt("direction", 3);
            flipMainFragment.getArguments().putInt("direction", 3);
            switchFragment(flipMainFragment, walkintoFragment);
        } else if (animEvent.getType() == 2) {
            // The study or find event is posted before the switch back to the main fragment.
            if (animEvent.isJoinStudy()) {
                EventBus.getDefault().post(new OucChangeStudyEvent());
            } else {
                EventBus.getDefault().post(new OucFindEvent());
            }
            flipMainFragment.getArguments().putInt("direction", 4);
            walkintoFragment.getArguments().putInt("direction", 4);
            switchFragment(walkintoFragment, flipMainFragment);
        }
    }

    /**
     * Starts at 0, so the first back press always lands in the toast branch.
     */
    private long lastBackPressTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: after a press at 10000 ms, a press at 11500 ms (1500 ms gap) goes home, but
            // one at 12500 ms (2500 ms gap) shows the toast again and resets the time to 12500.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                // Second press sends the app to the home screen instead of finishing it
                Intent intent = new Intent("android.intent.action.MAIN");
                intent.addCategory("android.intent.category.HOME");
                startActivity(intent);
            }
            // Back is always consumed, so this activity is never finished by the back key.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name must match the one passed to onPageStart in onResume for the analytics to
        // pair the start and end.
        MobclickAgent.onPageEnd("国开主界面");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        //友盟
        MobclickAgent.onPageStart("国开主界面");
        MobclickAgent.onResume(this);
    }
}
