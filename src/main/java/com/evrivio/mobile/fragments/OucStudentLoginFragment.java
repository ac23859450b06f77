/*
 * Student login screen. Submit validates the account and password, saves the account, signs the
 * account with a fresh timestamp and nonce, encrypts the password using the nonce, and passes
 * everything to LoginPresenter.fetchHostAndLogin. The presenter answers through the LoginView
 * callbacks: showLoading and hideLoading drive a lazily built WaitDialog, and getDataFail shows
 * the message in mTvWarm. onLoginSuccess updates the global student flags and preferences,
 * restarts customer service, posts OucLogoutEvent so OucSpaceFragment rebuilds its child, and
 * finishes the activity. Every view field is filled by the ButterKnife bind in onCreateView, which
 * must run before any of them is used.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.analytics.EventTracker;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.imkf.IMSession;
import com.ixlavia.mobile.sns.AndroidSns;
import com.evrivio.mobile.MainTabConfig;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.activites.OucForgetPasswordActivity;
import com.evrivio.mobile.activites.OucRegisterActivity;
import com.evrivio.mobile.manager.ActiveBoxManager;
import com.evrivio.mobile.bean.OucNewUserBean;
import com.evrivio.mobile.event.OucLogoutEvent;
import com.evrivio.mobile.presenter.login2.LoginPresenter;
import com.evrivio.mobile.presenter.login2.LoginView;
import com.evrivio.mobile.utils.AESCipher;
import com.evrivio.mobile.utils.AesException;
import com.evrivio.mobile.utils.CustomerService;
import com.evrivio.mobile.utils.NetAutoUtil;
import com.moor.imkf.IMChatManager;

import org.greenrobot.eventbus.EventBus;

/**
 * desc : 学生登录
 */
public class OucStudentLoginFragment extends MvpFragment implements LoginView {

    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.img_logo)
    ImageView mImgLogo;
    @BindView(R.id.itv_account_icon)
    ImageView mItvAccountIcon;
    @BindView(R.id.et_account)
    EditText mEtAccount;
    @BindView(R.id.ll_account)
    LinearLayout mLlAccount;
    @BindView(R.id.itv_password_icon)
    ImageView mItvPasswordIcon;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.itv_password_see)
    ImageView mItvPasswordSee;
    @BindView(R.id.ll_password)
    LinearLayout mLlPassword;
    @BindView(R.id.tv_warm)
    TextView mTvWarm;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.txt_register)
    Button mTxtRegister;
    @BindView(R.id.login_content)
    LinearLayout mLoginContent;
    @BindView(R.id.forget_password)
    TextView mForgetPassword;
    @BindView(R.id.look)
    TextView mLook;


    private View rootView;
    /**
     * Tracks whether the password field currently shows plain text; each tap on the eye icon flips
     * it.
     */
    private boolean passwordVisible = false;
    /**
     * Built on the first showLoading and reused afterwards.
     */
    private WaitDialog loadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            return rootView;
        }

        rootView = inflater.inflate(R.layout.activity_login, container, false);
        // Binding comes before restoreLastAccount because that method reads mTvWarm and
        // mEtAccount.
        ButterKnife.bind(this,rootView);

        restoreLastAccount();

        return rootView;
    }

    /**
     * Hides any old warning and prefills the account saved under last_account by the last submit.
     * An empty or missing value leaves the field as it is.
     */
    private void restoreLastAccount() {
        mTvWarm.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(PreferencesUtils.getString(getContext(), "last_account"))) {
            mEtAccount.setText(PreferencesUtils.getString(getContext(), "last_account"));
        }
    }

    /**
     * No ids are listed here. The generated binding attaches listeners for five views that all
     * call this method, so it branches on the clicked view's id.
     */
    @OnClick
    public void onClick(View v) {

        if (v.getId() == R.id.btn_submit) {
            if (mTvWarm.getVisibility() == View.VISIBLE) {
                mTvWarm.setVisibility(View.GONE);
            }

            // Spaces are stripped before the empty checks, so input made only of spaces is
            // rejected.
            String accountName = mEtAccount.getText().toString().replace(" ", "");
            if (TextUtils.isEmpty(accountName)) {
                ToastTool.showToast("账号不能为空", Toast.LENGTH_SHORT);
                return;
            }
            String password = mEtPassword.getText().toString().replace(" ", "");
            if (TextUtils.isEmpty(password)) {
                ToastTool.showToast("密码不能为空", Toast.LENGTH_SHORT);
                return;
            }
            // Saved before the request, so the account is remembered even when login fails.
            PreferencesUtils.putString(getContext(), "last_account", accountName);

            String timestamp = NetAutoUtil.getSecondTimestamp();
            String nonceStr = NetAutoUtil.getRandomString();
            // The same timestamp and nonce go into both the signature and the request, and the
            // nonce is also the first argument to AESCipher.encrypt.
            String accessToken = NetAutoUtil.signature(accountName, timestamp, nonceStr);

            try {
                String passwordEncrypt = AESCipher.encrypt(nonceStr, password);

                ((LoginPresenter) mvpPresenter).fetchHostAndLogin(getActivity(), accountName, passwordEncrypt, timestamp, nonceStr, accessToken);
            } catch (AesException e) {
                // When encryption throws, the presenter is not called and no message is shown, but
                // the tracking call below still runs.
                e.printStackTrace();
            }
            EventTracker.getInstance().track("app_login_login_button", "a3", "student");

        } else if (v.getId() == R.id.txt_register) {
            EventTracker.getInstance().track("app_login_register");
            startActivity(OucRegisterActivity.class);
        } else if (v.getId() == R.id.itv_password_see) {
            // Switches between the masked and visible input types and flips passwordVisible to
            // match.
            if (passwordVisible) {
                mEtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                passwordVisible = false;
            } else {
                mEtPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                passwordVisible = true;
            }
        } else if (v.getId() == R.id.look) {
            // Leaves the screen without logging in by finishing the host activity.
            getActivity().finish();
        } else if (v.getId() == R.id.forget_password) {
            startActivity(OucForgetPasswordActivity.class);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return createLoginPresenter();
    }

    /**
     * onClick casts mvpPresenter to LoginPresenter, so any override must return a LoginPresenter
     * or submit fails with ClassCastException.
     */
    protected LoginPresenter createLoginPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void getDataFail(String msg) {
        // Records the failure with the presenter's message before showing that same message in the
        // warning line.
        EventTracker.getInstance().track("app_login_login_button", "a1", "登录失败", "a2", msg, "a3", "student");

        mTvWarm.setText(msg);
        mTvWarm.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new WaitDialog(getContext(), R.style.WaitDialog);
            // Touches outside the dialog do not dismiss it.
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Guards against hideLoading arriving before any showLoading, or after the dialog has
        // already been dismissed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onLoginSuccess() {

        handleLoginSuccess();
    }

    public void handleLoginSuccess() {
        // 1. 登录成功
        MainTabConfig.isNewUser = true;
        // Set before the event below is posted, so OucSpaceFragment picks OucNewLearnFragment when
        // it handles that event.
        AndroidSns.isStudent = true;

        OucNewUserBean newUser = UserSession.getInstance().getNewUser();
        // LOGIN_STATUS and the ActiveBoxManager start happen only when the session holds a user;
        // the uid fills both of the first two arguments.
        if (newUser != null) {
            PreferencesUtils.putBoolean(getContext(), "LOGIN_STATUS", true);
            ActiveBoxManager.getInstance().start(newUser.getUid(), newUser.getUid(), UserSession.getInstance().getDisplayName(), newUser.getTermName());
        }

        initCustomerService();
        // 2. 保存登录标识
        PreferencesUtils.putBoolean(getContext(), "IS_TEACHER", false);

        EventTracker.getInstance().track("app_login_login_button", "a1", "登录成功");

        // 3. 通知云课刷新
        EventBus.getDefault().post(new OucLogoutEvent());

        // 4. finish current
        getActivity().finish();
    }

    private void initCustomerService() {
        // Any running IM chat session is quit and its flag cleared before init, so customer
        // service starts again for the newly logged-in account.
        if (IMSession.isStarted) {
            IMChatManager.getInstance().quit();
            IMSession.isStarted = false;
        }

        CustomerService.getInstance().init(getActivity(), getString(R.string.live_org_code));
    }
}
