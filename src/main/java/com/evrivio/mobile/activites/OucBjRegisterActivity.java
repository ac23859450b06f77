/*
 * Registers a new account from a phone number, an SMS code and a password typed twice. onCreate
 * sets the layout, colours the status bar, logs an open event, binds the views with ButterKnife
 * and runs initView. initView builds the 60-second resend timer and a PhoneTextWatcher that shows
 * or hides the clear icon. onViewClicked acts on the view id: get-code checks the number and calls
 * sendSignCode, register checks all four fields and calls register, and the two eye icons switch
 * password visibility. RegisterPresenter answers through showCodeSent, which starts the timer,
 * showRegisterResult, which opens OucPerfectDataActivity and closes this screen, and getDataFail.
 */
package com.evrivio.mobile.activites;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.analytics.EventTracker;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.utils.VerifyTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.evrivio.mobile.R;
import com.evrivio.mobile.bean.OucPersonalBean;
import com.evrivio.mobile.register.RegisterPresenter;
import com.evrivio.mobile.register.RegisterView;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * 注册界面
 */
public class OucBjRegisterActivity extends MvpActivity implements RegisterView {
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
    @BindView(R.id.img_phone_delete)
    ImageView mImgPhoneDelete;
    @BindView(R.id.itv_code_icon)
    ImageView mItvCodeIcon;
    @BindView(R.id.edt_code)
    EditText mEdtCode;
    @BindView(R.id.itv_get_code)
    TextView mItvGetCode;
    @BindView(R.id.itv_password_icon)
    ImageView mItvPasswordIcon;
    @BindView(R.id.edt_password)
    EditText mEdtPassword;
    @BindView(R.id.itv_password_see)
    ImageView mItvPasswordSee;
    @BindView(R.id.itv_confirm_password_icon)
    ImageView mItvConfirmPasswordIcon;
    @BindView(R.id.edt_confirm_password)
    EditText mEdtConfirmPassword;
    @BindView(R.id.itv_confirm_password_see)
    ImageView mItvConfirmPasswordSee;
    @BindView(R.id.txtRegister)
    TextView mTxtRegister;
    /**
     * Built in initView; onStop and showCodeSent expect it to exist.
     */
    private CodeCountDownTimer codeTimer;
    private WaitDialog loadingDialog;

    /**
     * Whether each password field shows plain text; both start hidden and each flips together with
     * its field's input type in onViewClicked.
     */
    private boolean passwordVisible = false, confirmPasswordVisible = false;
    /**
     * The number last sent for a code; the register branch reads the field again and does not use
     * this value.
     */
    private String phone;

    private void initView() {
        codeTimer = new CodeCountDownTimer(60000, 1000);
        // The watcher's onTextChanged shows or hides the clear icon on every edit.
        mEdtPhone.addTextChangedListener(new PhoneTextWatcher());
    }

    protected RegisterPresenter newPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    public void getDataFail(String msg) {
        // Every failure reported by the presenter is logged under the register-button event with a
        // failure label and the message, then shown as a toast.
        EventTracker.getInstance().onEvent("app_register_register_button", "a1", "注册失败", "a2", msg);
        ToastTool.showToast(msg, 0);

    }

    @Override
    public void showLoading() {
        if (null == loadingDialog) {
            // Created on first use and reused; touching outside it does not dismiss it.
            loadingDialog = new WaitDialog(getContext(), R.style.WaitDialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ouc_bj_register);
        StatusBarUtil.setColor(OucBjRegisterActivity.this, Color.parseColor("#3392ff"), 0);
        // Logged on every onCreate, so a recreated activity logs the open event again.
        EventTracker.getInstance().onEvent("app_register_span");
        // Binding must come after setContentView and before initView, which uses mEdtPhone.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPageEnd and onPageStart mark the time the page labelled 注册 is visible, alongside
        // MobclickAgent's session pause and resume.
        MobclickAgent.onPageEnd("注册");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("注册");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (null != codeTimer) {
            // Cancelling alone would leave the button disabled with the last countdown text, so
            // onFinish resets it; the countdown does not resume on return.
            codeTimer.cancel();
            codeTimer.onFinish();
        }

    }

    @OnClick({R.id.back_layout, R.id.img_phone_delete, R.id.itv_password_see, R.id.itv_get_code, R.id.itv_confirm_password_see, R.id.txtRegister})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                // Back pops activities through getTack() until OucMainActivity is reached, not
                // just this one.
                getTack().popUntil(OucMainActivity.class);
                break;
            case R.id.img_phone_delete:
                if (null != mEdtPhone) {
                    mEdtPhone.getText().clear();
                }
                break;
            case R.id.itv_password_see:
                // Switching between the password and visible-password input types hides or shows
                // the text; from hidden, a tap sets VISIBLE_PASSWORD and passwordVisible becomes
                // true.
                if (passwordVisible) {
                    //隐藏密码
                    mEdtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    passwordVisible = false;
                } else {
                    //显示密码
                    mEdtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    passwordVisible = true;
                }
                break;
            case R.id.itv_get_code:
                // Stored before the checks, so phone keeps the typed value even when the checks
                // below reject it.
                phone = mEdtPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastTool.showToast("请输入您的手机号码", 2);
                    return;
                }
                // Empty input is caught first so it gets its own message; a number
                // VerifyTool.isMobileNO rejects returns here without sending a request.
                if (!VerifyTool.isMobileNO(phone)) {
                    ToastTool.showToast("请填写正确的手机号码", 0);
                    return;
                }
                // Logged only after both checks pass, just before the request.
                EventTracker.getInstance().onEvent("app_register_code_button");
                ((RegisterPresenter) mvpPresenter).sendSignCode(this, phone);
                break;
            case R.id.itv_confirm_password_see:
                if (confirmPasswordVisible) {
                    //隐藏密码
                    mEdtConfirmPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    confirmPasswordVisible = false;
                } else {
                    //显示密码
                    mEdtConfirmPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    confirmPasswordVisible = true;
                }
                break;
            case R.id.txtRegister:
                // Checks run in order and stop at the first failure: phone, code, password,
                // confirmation, then whether the two passwords match; "abc123" against "abc124"
                // stops at password_different.
                String code = mEdtCode.getText().toString();
                if (TextUtils.isEmpty(mEdtPhone.getText().toString())) {
                    ToastTool.showToast(getResources().getString(R.string.easypay_phone), 2);
                    return;
                } else if (TextUtils.isEmpty(code)) {
                    ToastTool.showToast("请输入验证码", 2);
                    return;
                } else if (TextUtils.isEmpty(mEdtPassword.getText().toString())) {
                    ToastTool.showToast(getResources().getString(R.string.set_password), 2);
                    return;
                } else if (TextUtils.isEmpty(mEdtConfirmPassword.getText().toString())) {
                    ToastTool.showToast(getResources().getString(R.string.password_second), 2);
                    return;
                } else if (!mEdtPassword.getText().toString().equals(mEdtConfirmPassword.getText().toString())) {
                    ToastTool.showToast(getResources().getString(R.string.password_different), 2);
                    return;
                }
                ((RegisterPresenter) mvpPresenter).register(mEdtPhone.getText().toString(), code, mEdtPassword.getText().toString());
                break;
        }
    }

    @Override
    public void showRegisterResult(OucPersonalBean userInfo) {
        // Logs success, starts OucPerfectDataActivity with the returned user's eeuid, then closes
        // this screen.
        EventTracker.getInstance().onEvent("app_register_register_button", "a1", "注册成功");
        OucPerfectDataActivity.start(getContext(), userInfo.getEeuid());
        finish();
    }

    @Override
    public void showCodeSent() {
        // Starts the countdown once the presenter reports the code was sent, disabling the button
        // for 60 seconds.
        codeTimer.start();
    }

    class CodeCountDownTimer extends CountDownTimer {
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            mItvGetCode.setText("发送验证码");
            mItvGetCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division rounds the seconds down; 38 700 ms left shows 重新发送(38).
            mItvGetCode.setClickable(false);
            mItvGetCode.setText("重新发送(" + millisUntilFinished / 1000 + ")");
        }
    }

    class PhoneTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // TextUtils.isEmpty treats null and zero-length text alike, so clearing the field
            // hides the delete icon; each branch checks the view field for null first.
            if (!TextUtils.isEmpty(s)) {
                if (null != mImgPhoneDelete) {
                    mImgPhoneDelete.setVisibility(View.VISIBLE);
                }

            } else {
                if (null != mImgPhoneDelete) {
                    mImgPhoneDelete.setVisibility(View.GONE);
                }

            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

}
