/*
 * Logs a teacher in. It checks and space-strips the account and password, encrypts the password
 * with a fresh salt, signs the request and hands it to LoginPresenter, which answers through the
 * LoginView callbacks. On success, completeLogin stores session flags, starts IM and the
 * live-class service when the session holds user data, resets customer service, posts an
 * OucLogoutEvent that OucTeacherCourseFragment reloads on, and finishes the host activity. The
 * last account entered is saved to preferences and filled back in when the view is first created.
 */
package com.evrivio.mobile.fragments;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.eeim.EeImLoginManager;
import com.ixlavia.eeim.ImConfig;
import com.ixlavia.eeim.bean.EeImUserBean;
import com.ixlavia.eeim.event.EeImLoginEvent;
import com.ixlavia.androidbase.analytics.EventTracker;
import com.ixlavia.imkf.IMSession;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.manager.ActiveBoxManager;
import com.evrivio.mobile.bean.OucUserBean;
import com.evrivio.mobile.bean.OucUserInfoBean;
import com.evrivio.mobile.event.OucLogoutEvent;
import com.evrivio.mobile.presenter.login.LoginPresenter;
import com.evrivio.mobile.presenter.login.LoginView;
import com.evrivio.mobile.utils.AESCipher;
import com.evrivio.mobile.utils.AesException;
import com.evrivio.mobile.utils.CustomerService;
import com.evrivio.mobile.utils.NetAutoUtil;
import com.moor.imkf.IMChatManager;

import org.greenrobot.eventbus.EventBus;

public class OucTeacherLoginFragment extends MvpFragment implements LoginView{


    private View rootView;

    @BindView(R.id.edt_account)
    EditText mEdtAccount;
    @BindView(R.id.edt_password)
    EditText mEdtPassword;
    @BindView(R.id.txt_login)
    Button mTxtLogin;
    private WaitDialog waitDialog;
    /**
     * Tracks which input type the eye toggle last applied; it starts as hidden.
     */
    private boolean passwordVisible = false;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses a kept view after detaching it from its old parent; binding and account restore
        // run only on the first call.
        if (null != rootView)
        {
            ViewGroup parent = (ViewGroup)rootView.getParent();
            if (null != parent)
            {
                parent.removeView(rootView);
            }
        }
        else
        {
            rootView = inflater.inflate(R.layout.fragment_login_teacher, container, false);
            ButterKnife.bind(this, rootView);
            restoreAccount();
        }
        return rootView;
    }

    /**
     * Overridable factory; onClick casts mvpPresenter to LoginPresenter, so an override must
     * return that type.
     */
    protected LoginPresenter newPresenter(){
        return new LoginPresenter(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void onLoginSuccess() {
        completeLogin();
    }
    @Override
    public void showLoading() {
        if (waitDialog == null) {
            waitDialog = new WaitDialog(getContext(), R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @Override
    public void getDataFail(String msg) {
        // Records the failure along with the server message before showing that message.
        EventTracker.getInstance().onEvent("app_login_login_button", "a1", "登录失败", "a2", msg, "a3", "teacher");
        ToastTool.showToast(msg, 0);
    }

    @OnClick({R.id.txt_login, R.id.itv_password_see})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_login:
                String account = mEdtAccount.getText().toString();
                // Whitespace-only input counts as empty because spaces are removed before the
                // check; only the space character is removed, not tabs or newlines.
                if (TextUtils.isEmpty(account.replace(" ", ""))) {
                    ToastTool.showToast("账号不能为空", 0);
                    return;
                }
                String password = mEdtPassword.getText().toString();
                if (TextUtils.isEmpty(password.replace(" ", ""))) {
                    ToastTool.showToast("密码不能为空", 0);
                    return;
                }
                account = account.replace(" ", "");
                password = password.replace(" ", "");
                // Saved before the request is sent, so restoreAccount fills in this account next
                // time even if the login fails.
                PreferencesUtils.putString(getContext(), "teacher_last_account", account);
                // A timestamp, a random salt and a signature over the account, time and salt are
                // made for each attempt. The same salt goes into the password encryption and into
                // the request, so the presenter receives matching values.
                String time = NetAutoUtil.getSecondTimestamp();
                String salt = NetAutoUtil.getRandomString();
                String signature = NetAutoUtil.signature(account, time, salt);
                try {
                    // If encryption throws AesException, the presenter call is skipped; the
                    // tracking event below still fires.
                    password = AESCipher.encrypt(salt, password);
                    ((LoginPresenter) mvpPresenter).login(getActivity(), account, password, time, salt, signature);
                } catch (AesException e) {
                    e.printStackTrace();
                }
                EventTracker.getInstance().onEvent("app_login_login_button", "a3", "teacher");
                break;
            case R.id.itv_password_see:
                // Hiding restores text plus password variation. Showing uses text plus the
                // visible-password variation.
                if (passwordVisible) {
                    mEdtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    passwordVisible = false;
                } else {
                    mEdtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    passwordVisible = true;
                }
                break;
        }
    }

    public void completeLogin() {
        // This takes the space-stripped account, as it was sent.
        ImConfig.defaultValue = mEdtAccount.getText().toString().replace(" ", "");
        OucUserBean bean = UserSession.getInstance().getUserBean();
        OucUserInfoBean infoBean = UserSession.getInstance().getUserInfo();
        // Preferences, the IM login and the live-class service start only when the session holds
        // both the user bean and the user info. The steps after this block run either way.
        if (bean!= null && infoBean!= null) {
            PreferencesUtils.putBoolean(getContext(), "LOGIN_STATUS", true);
            PreferencesUtils.putString(getContext(), "ATID", infoBean.getUid());
            UserSession.getInstance().syncImProfile();
            //登录IM
            if (bean.getImObj() != null)
                loginIM(bean.getImObj());
            //主播课堂
            ActiveBoxManager.getInstance().start(infoBean.getUid(), infoBean.getUid(), UserSession.getInstance().getDisplayName(), bean.getMajor());
        }
        initCustomerService();
        PreferencesUtils.putBoolean(getContext(), "IS_TEACHER", true);
        EventTracker.getInstance().onEvent("app_login_login_button", "a1", "登录成功");
        // OucTeacherCourseFragment reloads its data when it receives this event.
        EventBus.getDefault().post(new OucLogoutEvent());
        // Closes the host activity, so this must run while the fragment is still attached.
        getActivity().finish();
    }

    private void loginIM(EeImUserBean imObj) {
        // Without an IM user id, an EeImLoginEvent is posted instead of logging in; otherwise the
        // IM user is saved and logged in with its id and signature.
        if (imObj.getIM_USERID() == null) {
            EventBus.getDefault().post(new EeImLoginEvent(1));
        } else {
            EeImLoginManager.getInstance().saveUserAndSync(imObj);
            EeImLoginManager.getInstance().login2(imObj.getIM_USERID(), imObj.getUSER_SIG());
        }
    }

    /**
     * Fills the account box with the account saved by the last login attempt, if there is one.
     */
    private void restoreAccount() {
        if (!TextUtils.isEmpty(PreferencesUtils.getString(getContext(), "teacher_last_account"))) {
            mEdtAccount.setText(PreferencesUtils.getString(getContext(), "teacher_last_account"));
        }
    }

    private void initCustomerService() {
        // An active customer-service chat is quit and the flag is cleared before the service is
        // initialised again with the org code from resources.
        if (IMSession.active) {
            IMChatManager.getInstance().quit();
            IMSession.active = false;
        }
        CustomerService.getInstance().init(getActivity(), getString(R.string.live_org_code));
    }
}
