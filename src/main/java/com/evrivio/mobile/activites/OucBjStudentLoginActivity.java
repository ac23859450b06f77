/*
 * Shows the student login form, checks and normalises the account and password, and hands a signed
 * request with an encrypted password to LoginPresenter. The presenter answers through the
 * LoginView callbacks. showLoading and hideLoading drive one shared WaitDialog, and getDataFail
 * records and shows the error. onLoginSuccess runs completeLogin, which sets session flags,
 * restarts the IM customer-service session, posts an OucLogoutEvent and closes the screen.
 */
package com.evrivio.mobile.activites;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.analytics.EventTracker;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.imkf.IMSession;
import com.ixlavia.mobile.sns.AndroidSns;
import com.evrivio.mobile.MainTabConfig;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.manager.ActiveBoxManager;
import com.evrivio.mobile.bean.OucNewUserBean;
import com.evrivio.mobile.presenter.login2.LoginPresenter;
import com.evrivio.mobile.presenter.login2.LoginView;
import com.evrivio.mobile.event.OucLogoutEvent;
import com.evrivio.mobile.utils.AESCipher;
import com.evrivio.mobile.utils.AesException;
import com.evrivio.mobile.utils.CustomerService;
import com.evrivio.mobile.utils.NetAutoUtil;
import com.jaeger.library.StatusBarUtil;
import com.moor.imkf.IMChatManager;

import org.greenrobot.eventbus.EventBus;

public class OucBjStudentLoginActivity extends MvpActivity implements LoginView {
    @BindView(R.id.back_layout)
    LinearLayout mBackLayout;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.title_bar)
    RelativeLayout mTitleBar;
    @BindView(R.id.itv_phone_icon)
    ImageView mItvPhoneIcon;
    @BindView(R.id.edt_phone)
    EditText mEdtPhone;
    @BindView(R.id.itv_delete)
    ImageView mItvDelete;
    @BindView(R.id.itv_password_icon)
    ImageView mItvPasswordIcon;
    @BindView(R.id.edt_password)
    EditText mEdtPassword;
    @BindView(R.id.itv_password_see)
    ImageView mItvPasswordSee;
    @BindView(R.id.txtForgetPassword)
    TextView mTxtForgetPassword;
    @BindView(R.id.txtLogin)
    TextView mTxtLogin;
    @BindView(R.id.txtRegister)
    TextView mTxtRegister;
    private WaitDialog loadingDialog;
    /**
     * Tracks whether the password field currently shows plain text; each tap on the eye icon flips
     * it.
     */
    private boolean passwordVisible = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ouc_bj_student_login);
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        EventTracker.getInstance().onEvent("app_login_login_span");
        // Must follow setContentView, since binding looks up views in the inflated layout. It must
        // also come before restoreLastAccount, which writes to mEdtPhone.
        ButterKnife.bind(this);
        restoreLastAccount();
    }

    protected LoginPresenter buildPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void onLoginSuccess() {
        completeLogin();
    }

    /**
     * Runs after a successful login and sets the static flags first. Only when UserSession holds a
     * user bean is LOGIN_STATUS stored and ActiveBoxManager started, with that user's uid passed
     * twice, the display name and the term name.
     */
    public void completeLogin() {
        MainTabConfig.isNewUser = true;
        AndroidSns.isStudent = true;
        OucNewUserBean oucNewUserBean = UserSession.getInstance().getNewUser();
        if (oucNewUserBean != null) {
            PreferencesUtils.putBoolean(getContext(), "LOGIN_STATUS", true);
            ActiveBoxManager.getInstance().start(oucNewUserBean.getUid(),
                    oucNewUserBean.getUid(), UserSession.getInstance().getDisplayName(),
                    oucNewUserBean.getTermName());
        }

        //重置IM会话
        resetImSession();

        PreferencesUtils.putBoolean(getContext(), "IS_TEACHER", false);
        EventTracker.getInstance().onEvent("app_login_login_button", "a1", "登录成功");

        EventBus.getDefault().post(new OucLogoutEvent());
        finish();
    }

    /**
     * 恢复上次登录账号
     */
    private void restoreLastAccount(){
        // The saved account is filled in only when non-empty. The watcher is attached afterwards,
        // so filling it in does not change the delete icon's visibility; only later edits do.
        if(!TextUtils.isEmpty(PreferencesUtils.getString(getContext(),"last_account"))){
            mEdtPhone.setText(PreferencesUtils.getString(getContext(),"last_account"));
        }
        mEdtPhone.addTextChangedListener(new PhoneTextWatcher());
    }

    @Override
    protected BasePresenter createPresenter() {
        // buildPresenter returns a LoginPresenter, the type the login click casts mvpPresenter to.
        return buildPresenter();
    }

    /**
     * 登录失败
     */
    @Override
    public void getDataFail(String msg) {
        // Records the failure with the presenter's message and the student role, then shows that
        // same message as a short toast.
        EventTracker.getInstance().onEvent("app_login_login_button", "a1", "登录失败", "a2", msg, "a3", "student");
        ToastTool.showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
        // One dialog is created on first use and reused; touches outside it do not dismiss it.
        if (loadingDialog == null) {
            loadingDialog = new WaitDialog(getContext(), R.style.WaitDialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing when no dialog exists yet or it is already hidden.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 重置IM会话
     */
    private void resetImSession(){
        // An active IM session is quit and its flag cleared first. CustomerService is then
        // initialised with the org code in both cases.
        if (IMSession.active){
            IMChatManager.getInstance().quit();
            IMSession.active = false;
        }
        CustomerService.getInstance().init(OucBjStudentLoginActivity.this,getString(R.string.live_org_code));
    }

    @OnClick({R.id.back_layout,R.id.txtForgetPassword,R.id.txtLogin, R.id.itv_password_see, R.id.txtRegister, R.id.itv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.itv_password_see:
                // Switches the input type between masked and visible password. For example, the
                // first tap shows the text and sets passwordVisible to true; the second masks it
                // again.
                if (passwordVisible) {
                    mEdtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    passwordVisible = false;
                } else {
                    mEdtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    passwordVisible = true;
                }
                break;
            case R.id.txtRegister:
                EventTracker.getInstance().onEvent("app_login_register");
                startActivity(OucBjRegisterActivity.class);
                break;
            case R.id.itv_delete://删除，一键清空输入框内容
                if (mEdtPhone != null){
                    // Clearing the text fires PhoneTextWatcher, which then hides this icon.
                    mEdtPhone.getText().clear();
                }
                break;
            case R.id.txtForgetPassword:

                startActivity(OucForgetPasswordActivity.class);
                break;
            case R.id.txtLogin:
                String phone = mEdtPhone.getText().toString();
                // Emptiness is judged with spaces removed, so "  " counts as empty. A toast is
                // shown and the method returns before anything is stored, sent or tracked.
                if (TextUtils.isEmpty(phone.replace(" ", ""))) {
                    ToastTool.showToast("账号不能为空", Toast.LENGTH_SHORT);
                    return;
                }
                String loginPwd = mEdtPassword.getText().toString();
                if (TextUtils.isEmpty(loginPwd.replace(" ", ""))) {
                    ToastTool.showToast("密码不能为空", Toast.LENGTH_SHORT);
                    return;
                }
                // Spaces are stripped from both values, so "138 0000 0000" becomes "13800000000".
                // The stripped account is saved before the request, so it is restored next time
                // even if the login fails.
                phone = phone.replace(" ", "");
                loginPwd = loginPwd.replace(" ", "");
                PreferencesUtils.putString(getContext(),"last_account",phone);

                // The same timestamp and nonce go into the signature over the phone and into the
                // request. The nonce is also the first argument to the password encryption.
                String timestamp = NetAutoUtil.getSecondTimestamp();
                String noncestr = NetAutoUtil.getRandomString();
                String signatureKey = NetAutoUtil.signature(phone,timestamp,noncestr);
                try {
                    //AES加密后的密码
                    String aes = AESCipher.encrypt(noncestr,loginPwd);
                    ((LoginPresenter) mvpPresenter).fetchHostAndLogin(this,phone, aes, timestamp, noncestr, signatureKey);
                } catch (AesException e) {
                    // If encryption fails, the presenter is not called, yet the click event below
                    // is still recorded.
                    e.printStackTrace();
                }

                EventTracker.getInstance().onEvent("app_login_login_button", "a3", "student");
                break;
        }
    }

    class PhoneTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // isEmpty is true when the text has characters; the delete icon shows then and is set
            // GONE when the field empties. The null checks cover a call after unbind has set
            // mItvDelete to null.
            boolean isEmpty = !TextUtils.isEmpty(s);
            if (isEmpty){
                if(mItvDelete != null){
                    mItvDelete.setVisibility(View.VISIBLE);
                }
            }else{
                if(mItvDelete != null){
                    mItvDelete.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

}
