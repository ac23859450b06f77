/*
 * Settings screen that persists a frame-drop toggle, shows and clears the cache size, checks for
 * app updates through a VersionPresenter, and logs the user out. ButterKnife binds the fields in
 * onCreate and routes taps on the clickable rows to onClick, which dispatches on view id to
 * navigation, the update check, or one of two confirmation dialogs. As the VersionView, it
 * receives loading and failure callbacks from the presenter. onResume and onPause bracket the
 * screen's Umeng page tracking.
 */
package com.evrivio.mobile.activites;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.badoo.mobile.util.WeakHandler;
import com.ixlavia.androidbase.analytics.EventTracker;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.DataCleanManager;
import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.imkf.IMSession;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.evrivio.mobile.MainTabConfig;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.d.version.VersionPresenter;
import com.evrivio.mobile.d.version.VersionView;
import com.jaeger.library.StatusBarUtil;
import com.moor.imkf.IMChatManager;
import com.sevenheaven.iosswitch.ShSwitchView;
import com.umeng.analytics.MobclickAgent;

public class OucSettingActivity extends MvpActivity implements VersionView {
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.checkupdate)
    RelativeLayout checkupdate;
    @BindView(R.id.clearCache)
    RelativeLayout clearCache;
    @BindView(R.id.totalSize)
    TextView totalSize;
    @BindView(R.id.aboutus)
    RelativeLayout aboutus;
    @BindView(R.id.logout)
    Button logout;
    @BindView(R.id.switchButton)
    ShSwitchView switchButton;
    @BindView(R.id.edit_password)
    RelativeLayout mEditPassword;

    /**
     * Created lazily on the first showLoading and reused afterwards.
     */
    private WaitDialog loadingDialog;

    private void initSettings() {
        title.setText("设置");
        // The switch mirrors the stored "FrameDrop" boolean, defaulting to off, and every toggle
        // writes the new state straight back.
        if (PreferencesUtils.getBoolean(getContext(), "FrameDrop", false)) {
            switchButton.setOn(true);
        } else {
            switchButton.setOn(false);
        }
        switchButton.setOnSwitchStateChangeListener(new ShSwitchView.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(boolean isOn) {
                if (isOn) {
                    PreferencesUtils.putBoolean(getContext(), "FrameDrop", true);
                } else {
                    PreferencesUtils.putBoolean(getContext(), "FrameDrop", false);
                }
            }
        });
        // The cache size is computed once here and refreshed only after a clear in
        // showClearCacheDialog.
        totalSize.setText(DataCleanManager.getTotalCacheSize(getContext()));
        // The logout button is hidden when the new-user flag is set and no new user is stored, or,
        // without that flag, when the session still requires login.
        if (MainTabConfig.isNewUser) {
            if (UserSession.getInstance().getNewUser() == null) {
                logout.setVisibility(View.GONE);
            }
        } else {
            if (UserSession.getInstance().isLoginRequired()) {
                logout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 退出IM客服系统
     *
     */
    private void quitIMChat() {
        // Acts only on a started IM session, then resets the flag and account id, so a second call
        // does nothing.
        if (IMSession.isStarted) {
            IMChatManager.getInstance().quit();
            IMSession.isStarted = false;
            IMSession.accountId = "";
        }
    }
    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                OucSettingActivity.this.finish();
                break;
            case R.id.checkupdate:
                // The cast holds because createPresenter returns newPresenter, which builds a
                // VersionPresenter; an override of newPresenter must keep that type.
                EventTracker.getInstance().onEvent("app_user_version");
                ((VersionPresenter) mvpPresenter).checkUpdate(getContext());
                break;
            case R.id.clearCache://清除缓存
                showClearCacheDialog();
                break;
            case R.id.aboutus:
                startActivity(OucAboutusActivity.class);
                break;
            case R.id.edit_password: //修改密码
                startActivity(OucForgetPasswordActivity.class);
                break;
            case R.id.logout:  //退出账号
                showLogoutDialog();
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evrivio_setting);
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        // Binding must come before initSettings, which reads the bound fields.
        ButterKnife.bind(this);
        initSettings();
    }

    @Override
    public void onPause() {
        // The page name given to onPageEnd must match the one passed to onPageStart in onResume
        // for Umeng to pair them.
        super.onPause();
        /**
         * 当前页面统计结束
         */
        MobclickAgent.onPageEnd("设置界面");
        /**
         * 与onResume（）成对存在
         */
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        /**
         * 设置当前的页面
         */
        MobclickAgent.onPageStart("设置界面");
        /**
         * 设置当前页面统计开始
         */
        MobclickAgent.onResume(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }
    //退出账号
    public void showLogoutDialog() {
        // The first button listener only dismisses; the second dismisses and then runs logout.
        final NormalDialog dialog = new NormalDialog(this);
        dialog.content("确定要退出当前账号吗？").style(NormalDialog.STYLE_TWO)
                .titleTextSize(23)
                .show();
        dialog.setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                    }
                },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                        logout();
                    }
                });
    }

    public void logout() {
        WeakHandler handler = new WeakHandler();
        // The logout work is posted rather than run inline; the session is cleared and the IM
        // client quit before the role selection screen starts, and this activity finishes last.
        handler.post(new Runnable() {
            @Override
            public void run() {
                UserSession.getInstance().logout();
                quitIMChat();
                startActivity(OucLoginRoleSelectionActivity.class);
                finish();
            }
        });
    }


    //清除缓存
    public void showClearCacheDialog() {
        // Confirming clears all cache and immediately re-reads the size so the label shows the
        // post-clear total; the other button only closes the dialog.
        final NormalDialog dialog = new NormalDialog(this);
        dialog.title("清除缓存")
                .content("清除缓存会导致下载的内容删除，是否清除？").style(NormalDialog.STYLE_TWO)
                .titleTextSize(23)
                .show();
        dialog.setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                    }
                },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                        DataCleanManager.clearAllCache(getContext());
                        totalSize.setText(DataCleanManager.getTotalCacheSize(getContext()));
                    }
                });
    }

    @Override
    public void getDataFail(String msg) {
        // Presenter failures surface as a short toast carrying the presenter's message.
        ToastTool.showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
        // The dialog is built once with outside taps disabled, so it closes through hideLoading
        // rather than a stray tap.
        if (loadingDialog == null) {
            loadingDialog = new WaitDialog(getContext(), R.style.WaitDialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing when no dialog was ever created or it is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
    protected VersionPresenter newPresenter() {
        // Returns a VersionPresenter with this activity as its view.
        return new VersionPresenter(this);
    }
}
