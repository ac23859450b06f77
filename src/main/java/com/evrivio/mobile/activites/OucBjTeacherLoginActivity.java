/*
 * Teacher login screen: it fills the phone field with the last saved account, checks and strips
 * spaces from the account and password on the login tap, then signs the request with a timestamp
 * and random nonce, encrypts the password with that nonce, and passes everything to
 * LoginPresenter. The presenter reports back through LoginView. showLoading and hideLoading drive
 * one lazily built WaitDialog, and getDataFail tracks and toasts the error. onLoginSuccess runs
 * handleLoginSuccess, which reads the user beans from UserSession, stores login flags, logs into
 * IM, starts ActiveBoxManager, resets customer service, marks the user as a teacher, posts an
 * event and closes the screen.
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

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.analytics.EventTracker;
import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.eeim.EeImLoginManager;
import com.ixlavia.eeim.ImConfig;
import com.ixlavia.eeim.bean.EeImUserBean;
import com.ixlavia.eeim.event.EeImLoginEvent;
import com.ixlavia.imkf.IMSession;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.bean.OucUserBean;
import com.evrivio.mobile.bean.OucUserInfoBean;
import com.evrivio.mobile.event.OucLogoutEvent;
import com.evrivio.mobile.manager.ActiveBoxManager;
import com.evrivio.mobile.presenter.login.LoginPresenter;
import com.evrivio.mobile.presenter.login.LoginView;
import com.evrivio.mobile.utils.AESCipher;
import com.evrivio.mobile.utils.AesException;
import com.evrivio.mobile.utils.CustomerService;
import com.evrivio.mobile.utils.NetAutoUtil;
import com.jaeger.library.StatusBarUtil;
import com.moor.imkf.IMChatManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述：登录页面
 */
public class OucBjTeacherLoginActivity extends MvpActivity implements LoginView {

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
    /**
     * Records which input type onViewClicked last applied to the password field, so each tap on
     * the eye icon flips between the masked and visible variants; it starts false, so the first
     * tap reveals the text.
     */
    private boolean passwordVisible = false;
    /**
     * Built on the first showLoading call and reused after that; hideLoading does nothing when it
     * is still null or not showing.
     */
    private WaitDialog loadingDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ouc_bj_teacher_login);
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"),0);
        EventTracker.getInstance().track("app_login_login_span");
        // The bind call must come before initPhoneField, because that method uses mEdtPhone and
        // the binding is what assigns it.
        ButterKnife.bind(this);
        initPhoneField();
    }


    /**
     * One handler for all listed views, branching on the view id: back closes the screen, the eye
     * icon toggles visibility, the delete icon clears the phone field, and the login button
     * validates and submits.
     */
    @OnClick({R.id.back_layout, R.id.itv_password_see, R.id.itv_delete, R.id.txtForgetPassword, R.id.txtLogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;

            case R.id.itv_password_see:
                if (passwordVisible) {
                    mEdtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    passwordVisible = false;
                } else {
                    mEdtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    passwordVisible = true;
                }
                break;
            case R.id.itv_delete:
                if (mEdtPhone != null) {
                    mEdtPhone.getText().clear();
                }
                break;
            case R.id.txtLogin:
                String account = mEdtPhone.getText().toString();
                // Emptiness is checked with spaces ignored, so an input of only spaces is
                // rejected here.
                if (TextUtils.isEmpty(account.replace(" ", ""))) {
                    ToastTool.showToast("账号不能为空", Toast.LENGTH_SHORT);
                    return;
                }

                String password = mEdtPassword.getText().toString();
                if (TextUtils.isEmpty(password.replace(" ", ""))) {
                    ToastTool.showToast("密码不能为空", Toast.LENGTH_SHORT);
                    return;
                }
                //去掉空格
                account = account.replace(" ", "");
                // Spaces are removed anywhere in the text, not only at the ends, so " 138 0013 "
                // becomes "1380013" for the saved value, the signature and the request.
                password = password.replace(" ", "");

                // The account is saved before the request is sent, so initPhoneField fills it in
                // next time even if this login fails.
                PreferencesUtils.putString(getContext(), "teacher_last_account", account);

                //登录时间戳
                String timestamp = NetAutoUtil.getSecondTimestamp();
                //随机数
                String nonce = NetAutoUtil.getRandomString();
                //签名
                String signer = NetAutoUtil.signature(account, timestamp, nonce);
                // The same nonce goes into both the signature and the encryption, and it is also
                // sent to the presenter. If encryption throws, the stack trace is printed and
                // login is not called, but the click below is still tracked.
                try {
                    String encrypt = AESCipher.encrypt(nonce, password);
                    ((LoginPresenter) mvpPresenter).login(this, account, encrypt, timestamp, nonce, signer);
                } catch (AesException e) {
                    e.printStackTrace();
                }
                EventTracker.getInstance().track("app_login_login_button","a3","teacher");
                break;
        }
    }

    /**
     * Shows the delete icon while the phone field has text and hides it when the field is empty;
     * only onTextChanged acts. The null checks cover calls made after the binding has set the icon
     * to null.
     */
    class PhoneTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!TextUtils.isEmpty(s)) {
                if (mItvDelete != null) {
                    mItvDelete.setVisibility(View.VISIBLE);
                }
            } else {
                if (mItvDelete != null) {
                    mItvDelete.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * onViewClicked casts mvpPresenter to LoginPresenter, which relies on this method returning
     * that type.
     */
    protected LoginPresenter newPresenter() {
        return new LoginPresenter(this);
    }


    @Override
    public void onLoginSuccess() {
        handleLoginSuccess();
    }

    /**
     * The IM default user comes from the phone field, stripped the same way as on submit.
     * Preference writes, the IM login and the ActiveBoxManager start run only when both
     * UserSession beans are non-null. The customer-service reset, teacher flag, tracking, event
     * post and finish run in every case.
     */
    public void handleLoginSuccess() {
        //设置默认im用户
        ImConfig.defaultValue = mEdtPhone.getText().toString().replace(" ", "");
        OucUserBean userBean = UserSession.getInstance().getUserBean();
        OucUserInfoBean userInfo = UserSession.getInstance().getUserInfo();
        if (userBean != null && userInfo != null) {
            PreferencesUtils.putBoolean(getContext(), "LOGIN_STATUS", true);
            PreferencesUtils.putString(getContext(), "ATID", userInfo.getUid());
            UserSession.getInstance().syncImProfile();

            // The IM login is skipped when the user bean carries no IM object.
            if (userBean.getImObj() != null) {
                imLogin(userBean.getImObj());
            }

            ActiveBoxManager.getInstance().start(userInfo.getUid(), userInfo.getUid(), UserSession.getInstance().getDisplayName(), userBean.getMajor());
        }
        //客服初始化
        resetCustomerService();
        //更新老师身份
        PreferencesUtils.putBoolean(getContext(), "IS_TEACHER", true);
        //登录成功埋点
        EventTracker.getInstance().track("app_login_login_button", "a1", "登录成功");
        EventBus.getDefault().post(new OucLogoutEvent());
        finish();


    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void getDataFail(String message) {
        //登录失败埋点
        EventTracker.getInstance().track("app_login_login_button", "a1", "登录失败", "a2", message, "a3", "teacher");
        ToastTool.showToast(message, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
        if (null == loadingDialog) {
            loadingDialog = new WaitDialog(getContext(), R.style.WaitDialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void initPhoneField() {
        // An empty or missing saved account leaves the field as the layout set it. The watcher is
        // added after setText, so filling in the saved account does not trigger it, and the delete
        // icon keeps its layout visibility until the next edit.
        if (!TextUtils.isEmpty(PreferencesUtils.getString(getContext(), "teacher_last_account"))) {
            mEdtPhone.setText(PreferencesUtils.getString(getContext(), "teacher_last_account"));
        }

        mEdtPhone.addTextChangedListener(new PhoneTextWatcher());
    }

    /**
     * IM登录
     *
     * @param userBean 用户数据
     */
    private void imLogin(EeImUserBean userBean) {
        // A null IM user id posts EeImLoginEvent(1) instead of logging in. Otherwise the user is
        // saved and synced first, and then login2 uses its id and signature.
        if (null == userBean.getIM_USERID()) {
            EventBus.getDefault().post(new EeImLoginEvent(1));
        } else {
            EeImLoginManager.getInstance().saveUserAndSync(userBean);
            EeImLoginManager.getInstance().login2(userBean.getIM_USERID(), userBean.getUSER_SIG());
        }
    }

    /**
     * 重置客服
     */
    private void resetCustomerService() {
        // An active customer-service chat is quit and the flag cleared before init, so init always
        // starts from an inactive session.
        if (IMSession.active) {
            IMChatManager.getInstance().quit();
            IMSession.active = false;
        }
        CustomerService.getInstance().init(this, getString(R.string.live_org_code));
    }
}
