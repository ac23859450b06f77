/*
 * Resets a password using an SMS code. The user enters a phone number and requests a code through
 * SubmitPresenter.submit, then sends the phone, code, password and confirmation through
 * submitForm. The presenter reports back through showSuccess, which starts a 60-second lockout on
 * the send button; through showFailure or showMessage, which show warning text; and through
 * showFormSuccess, which closes the screen. The title, and whether the phone field is prefilled,
 * depend on UserSession.isLoginRequired.
 */
package com.evrivio.mobile.activites;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.utils.VerifyTool;
import com.ixlavia.androidbase.widget.TitleBar;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.presenter.submit.SubmitPresenter;
import com.evrivio.mobile.presenter.submit.SubmitView;

public class OucForgetPasswordActivity extends MvpActivity implements SubmitView {
    @BindView(R.id.mobile)
    EditText mMobile;
    @BindView(R.id.verify_code)
    EditText mVerifyCode;
    @BindView(R.id.send_verify_code)
    Button mSendVerifyCode;
    @BindView(R.id.password)
    EditText mPassword;
    @BindView(R.id.confirm_password)
    EditText mConfirmPassword;
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.tv_warm)
    TextView mTvWarm;

    /**
     * Created once in initView and restarted on each successful send; it is cancelled in onDestroy
     * so it stops touching the button after the screen is gone.
     */
    private VerifyCodeTimer countDownTimer;
    private WaitDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // 60 * 1000 = 60000 ms in total, with a tick every 1000 ms.
        countDownTimer = new VerifyCodeTimer(60 * 1000, 1000);
        if (UserSession.getInstance().isLoginRequired()) {
            mTitleBar.setTitle("找回密码");
        } else {
            mTitleBar.setTitle("重置密码");
            // When no login is required, the phone field is prefilled from the session but stays
            // editable.
            mMobile.setText(UserSession.getInstance().getPhone());
        }
    }

    /**
     * The checks run in order, and the first one that fails shows a toast and stops. For example,
     * a valid phone with an empty code shows only the code message.
     */
    private void submitReset() {
        String mobile = mMobile.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastTool.showToast("请输入手机号码", 0);
            return;
        }

        if (!VerifyTool.isMobileNO(mobile)) {
            ToastTool.showToast("请输入正确格式的手机号码", 0);
            return;
        }

        String verifyCode = mVerifyCode.getText().toString();
        if (TextUtils.isEmpty(verifyCode)) {
            ToastTool.showToast("请输入短信验证码", 0);
            return;
        }

        String password = mPassword.getText().toString();
        if (TextUtils.isEmpty(password)) {
            ToastTool.showToast("请输入密码", 0);
            return;
        }

        String confirmPassword = mConfirmPassword.getText().toString();
        if (TextUtils.isEmpty(confirmPassword)) {
            ToastTool.showToast("请输入确认密码", 0);
            return;
        }

        // The only password rule here is that both fields match; both values are still sent to the
        // presenter.
        if (!password.equals(confirmPassword)) {
            ToastTool.showToast("密码不一致，请重新输入", 0);
            return;
        }

        ((SubmitPresenter) mvpPresenter).submitForm(mobile, verifyCode, password, confirmPassword);
    }

    /**
     * Uses the same phone checks as submitReset, but needs no code or password.
     */
    private void sendVerifyCode() {
        String mobile = mMobile.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastTool.showToast("请输入手机号码", 0);
            return;
        }

        if (!VerifyTool.isMobileNO(mobile)) {
            ToastTool.showToast("请输入正确格式的手机号码", 0);
            return;
        }

        ((SubmitPresenter) mvpPresenter).submit(mobile);
    }

    protected SubmitPresenter newPresenter() {
        return new SubmitPresenter(this);
    }

    @Override
    public void showMessage(String msg) {
        mTvWarm.setVisibility(View.VISIBLE);
        mTvWarm.setText(msg);
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new WaitDialog(this, R.style.WaitDialog);
        }
        // The not-showing check keeps repeated showLoading calls from calling show twice.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            // Hiding keeps the dialog for reuse; onDestroy dismisses it for good.
            loadingDialog.hide();
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void showSuccess() {
        ToastTool.showToast("验证码发送成功，请注意查收", 2);
        // The countdown starts only after the presenter confirms the send, so a failed send leaves
        // the button usable.
        countDownTimer.start();
    }

    @Override
    public void showFailure() {
        mTvWarm.setVisibility(View.VISIBLE);
        mTvWarm.setText("验证码发送失败,请点击重新发送");
    }

    @Override
    public void showFormSuccess() {
        ToastTool.showToast("密码重置成功", 2);
        finish();
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @OnClick
    public void onClick(View v) {
        // The binding routes both send_verify_code and confirm here; any other id is ignored.
        switch (v.getId()) {
            case R.id.send_verify_code:
                sendVerifyCode();
                break;
            case R.id.confirm:
                submitReset();
                break;
        }
    }

    /**
     * As an inner class it updates the activity's send button directly on each tick and when it
     * finishes.
     */
    private class VerifyCodeTimer extends CountDownTimer {

        public VerifyCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // After the full 60 seconds the button gets its label back and accepts clicks again.
            mSendVerifyCode.setText("发送验证码");
            mSendVerifyCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            mSendVerifyCode.setClickable(false);
            // Integer division drops the fraction. For example, 45300 ms left shows 45.
            mSendVerifyCode.setText("重新发送(" + millisUntilFinished / 1000 + ")");
        }
    }
}
