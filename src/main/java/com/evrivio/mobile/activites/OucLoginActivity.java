/*
 * Login screen for account and password. The last submitted account is filled in from preferences.
 * Input is validated with spaces removed, then handed to `LoginPresenter.login3`. The presenter is
 * built with this activity as its `LoginView`, so `showLoading`, `hideLoading`, `getDataFail` and
 * `onLoginSuccess` are the way results come back. On success, `finishLogin` stores login state,
 * starts the IM login and the active box manager for the session user, resets customer service,
 * posts an `OucLogoutEvent` and closes the screen.
 */
package com.evrivio.mobile.activites;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.analytics.EventTracker;
import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.eeim.EeImLoginManager;
import com.ixlavia.eeim.bean.EeImUserBean;
import com.ixlavia.eeim.event.EeImLoginEvent;
import com.ixlavia.imkf.IMSession;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.manager.ActiveBoxManager;
import com.evrivio.mobile.bean.OucUserBean;
import com.evrivio.mobile.event.OucLogoutEvent;
import com.evrivio.mobile.presenter.login2.LoginPresenter;
import com.evrivio.mobile.presenter.account.LoginView;
import com.evrivio.mobile.utils.CustomerService;
import com.jaeger.library.StatusBarUtil;
import com.moor.imkf.IMChatManager;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录界面
 */
public class OucLoginActivity extends MvpActivity implements LoginView {
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.itv_password_see)
    ImageView imgSee;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.ll_account)
    LinearLayout llAccount;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.ll_password)
    LinearLayout llPassword;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.itv_password_icon)
    ImageView itvPasswordIcon;
    @BindView(R.id.txt_register)
    TextView txtRegister;
    @BindView(R.id.tv_warm)
    TextView tvWarm;
    @BindView(R.id.look)
    TextView look;

    /**
     * True while `etPassword` uses the visible-password input type. Only the `itv_password_see`
     * click flips it, so the first tap always switches to the visible type.
     */
    private boolean passwordVisible = false;
    /**
     * Created on the first `showLoading()` call and reused afterwards; stays null until then.
     */
    private WaitDialog loadingDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        EventTracker.getInstance().onEvent("app_login_login_span");
        // Binding must follow `setContentView`, because the bound views are looked up in the
        // inflated layout and `tvWarm` is used right below.
        ButterKnife.bind(this);

        // The warning line stays hidden until `getDataFail` fills it in, and each new submit hides
        // it again.
        tvWarm.setVisibility(View.GONE);

        txtTitle.setText(getResources().getString(R.string.app_name));

        // `last_account` is written in `onClick` before the login result is known, so it holds the
        // space-stripped account of the last submit attempt, including failed ones.
        String lastAccount = PreferencesUtils.getString(getContext(), "last_account");
        if (!TextUtils.isEmpty(lastAccount)) {
            etAccount.setText(PreferencesUtils.getString(getContext(), "last_account"));
        }
    }

    @Override
    public void showLoading() {
        // Cannot be closed by touching outside. Apart from whatever `WaitDialog` does itself,
        // `hideLoading()` is what dismisses it.
        if (loadingDialog == null) {
            loadingDialog = new WaitDialog(getContext(), R.style.WaitDialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // The null and `isShowing` checks let `hideLoading()` run before any `showLoading()` call
        // or twice in a row without error.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void getDataFail(String error) {
        // Records the failure event with the presenter's error text as the `a2` value, then shows
        // that same text in the warning line.
        EventTracker.getInstance().onEvent("app_login_login_button", "a1", "\u767b\u5f55\u5931\u8d25", "a2", error);
        tvWarm.setText(error);
        tvWarm.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoginSuccess() {
        finishLogin();
    }

    /**
     * Success path, reached through `onLoginSuccess()`. Only the block guarded by the user bean
     * depends on the session user. Customer-service reset, the event post and `finish()` run even
     * when the bean is null.
     */
    public void finishLogin() {
        EventTracker.getInstance().onEvent("app_login_login_button", "a1", "\u767b\u5f55\u6210\u529f");
        OucUserBean userBean = UserSession.getInstance().getUserBean();
        if (userBean != null) {
            PreferencesUtils.putBoolean(getContext(), "LOGIN_STATUS", true);
            // The `ATID` stored here is the same id passed to `ActiveBoxManager.start` below.
            PreferencesUtils.putString(getContext(), "ATID", userBean.getAtid());

            //同步IM用户信息
            UserSession.getInstance().syncImProfile();
            //登录IM
            if (userBean.getImObj() != null) {
                // IM login is attempted only when the user bean carries an IM object.
                loginIm(userBean.getImObj());
            }

            // Starts the active box manager with the atid, student id, display name and major of
            // the logged-in user.
            ActiveBoxManager.getInstance().start(userBean.getAtid(), userBean.getStudentId(), UserSession.getInstance().getDisplayName(), userBean.getMajor());
        }

        //重置客服用户信息
        resetCustomerService();
        // Posted on the default `EventBus` on every `finishLogin` call, right before the screen
        // closes.
        EventBus.getDefault().post(new OucLogoutEvent());
        finish();
    }

    /**
     * With no IM user id, it posts `EeImLoginEvent(1)` and does not log in. Otherwise it saves the
     * IM user, then calls `login2` with the id and signature, in that order.
     */
    private void loginIm(EeImUserBean imUserBean) {
        if (imUserBean.getIM_USERID() == null) {
            EventBus.getDefault().post(new EeImLoginEvent(1));
        } else {
            EeImLoginManager.getInstance().saveUserAndSync(imUserBean);
            EeImLoginManager.getInstance().login2(imUserBean.getIM_USERID(), imUserBean.getUSER_SIG());
        }
    }

    /**
     * An active IM customer-service session is quit, and its flag cleared, before `init` runs
     * again with the `live_org_code` string resource. This way the new init does not sit on top of
     * the old session.
     */
    private void resetCustomerService() {
        //重置客服用户信息
        if (IMSession.active) {
            IMChatManager.getInstance().quit();
            IMSession.active = false;
        }
        CustomerService.getInstance().init(this, getString(R.string.live_org_code));
    }

    /**
     * `onClick` casts `mvpPresenter` to `LoginPresenter`. `createPresenter` delegates here so a
     * subclass can swap in another `LoginPresenter`.
     */
    protected LoginPresenter newPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }


    /**
     * Listeners are attached by the view binding class, not by ids in this annotation. It
     * dispatches `btn_submit`, `txt_register`, `itv_password_see`, `look` and `forget_password` by
     * view id.
     */
    @OnClick
    public void onClick(View view) {
        if (view.getId() == R.id.btn_submit) {
            // Clears the previous error before validating, so a stale message never shows next to
            // a new attempt.
            if (tvWarm.getVisibility() == View.VISIBLE) {
                tvWarm.setVisibility(View.GONE);
            }

            String account = etAccount.getText().toString();
            // Emptiness is checked with every space removed, so an input of only spaces counts as
            // empty and returns after a toast.
            if (TextUtils.isEmpty(account.replace(" ", ""))) {
                ToastTool.showToast("\u8d26\u53f7\u4e0d\u80fd\u4e3a\u7a7a", Toast.LENGTH_SHORT);
                return;
            }

            String password = etPassword.getText().toString();
            if (TextUtils.isEmpty(password.replace(" ", ""))) {
                ToastTool.showToast("\u5bc6\u7801\u4e0d\u80fd\u4e3a\u7a7a", Toast.LENGTH_SHORT);
                return;
            }

            //替换登录账号和密码里的空格
            String newAccount = account.replace(" ", "");
            String newPassword = password.replace(" ", "");
            // All spaces are removed, not only outer ones: " ab c " becomes "abc" and "p w"
            // becomes "pw". The stripped account is saved as `last_account` before the presenter's
            // `login3` is called.
            PreferencesUtils.putString(getContext(), "last_account", newAccount);

            ((LoginPresenter) mvpPresenter).login3(newAccount, newPassword);
            EventTracker.getInstance().onEvent("app_login_login_button");
        } else if (view.getId() == R.id.txt_register) {
            EventTracker.getInstance().onEvent("app_login_register");
            startActivity(OucRegisterActivity.class);
        } else if (view.getId() == R.id.itv_password_see) {
            // Only the input type changes; the text in the field is kept.
            if (passwordVisible) {
                //隐藏密码
                etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                passwordVisible = false;
            } else {
                //密码可见
                etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                passwordVisible = true;
            }
        } else if (view.getId() == R.id.look) {
            // Closes the login screen without logging in.
            finish();
        } else if (view.getId() == R.id.forget_password) {
            startActivity(OucForgetPasswordActivity.class);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("\u767b\u5f55\u754c\u9762");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("\u767b\u5f55\u754c\u9762");
        MobclickAgent.onResume(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the `isCompany` boolean resource is true, Back pops the activity stack to
        // `OucMainActivity`, finishes this screen and consumes the key. In every other case the
        // default handling runs.
        if (getResources().getBoolean(R.bool.isCompany)) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                getTack().popToActivity(OucMainActivity.class);
                finish();
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

}
