/*
 * Lets a user enter a phone number and an SMS code and bind that number to their account through a
 * BindPhonePresenter. ButterKnife.bind in onCreate fills the view fields and routes taps to
 * onClick, which asks the presenter either to send a code or to bind. The presenter answers
 * through the BindPhoneView callbacks onSmsSent, onPhoneBound, getDataFail, showLoading and
 * hideLoading. Two text watchers apply the same rule: the bind button is blue and clickable only
 * while both fields hold text. A 60-second ResendTimer, started once the SMS is reported sent,
 * locks the get-code label and counts down on it, and onStop resets it.
 */
package com.evrivio.mobile.activites;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.badoo.mobile.util.WeakHandler;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.evrivio.mobile.MainTabConfig;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.bindphone.BindPhonePresenter;
import com.evrivio.mobile.bindphone.BindPhoneView;
import com.evrivio.mobile.widget.dialog.BindPhoneSuccessDialog;
import com.jaeger.library.StatusBarUtil;

public class OucBindPhoneActivity extends MvpActivity implements BindPhoneView {


    @BindView(R.id.layout_back_white)
    LinearLayout mLayoutBackWhite;
    @BindView(R.id.tv_title_white)
    TextView mTvTitleWhite;
    @BindView(R.id.layout_title_white)
    RelativeLayout mLayoutTitleWhite;
    @BindView(R.id.tv_phone)
    EditText mTvPhone;
    @BindView(R.id.img_phone_delete)
    ImageView mImgPhoneDelete;
    @BindView(R.id.tv_code)
    EditText mTvCode;
    @BindView(R.id.img_code_delete)
    ImageView mImgCodeDelete;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.btn_bind)
    Button mBtnBind;
    /**
     * Built in initViews and started only from onSmsSent, so the countdown begins when the
     * presenter confirms the send, not when the label is tapped.
     */
    private ResendTimer codeTimer;
    /**
     * Created on the first showLoading and reused after that.
     */
    private WaitDialog loadingDialog;
    /**
     * Created on the first onPhoneBound and reused if binding succeeds again.
     */
    private BindPhoneSuccessDialog successDialog;
    /**
     * Runs the delayed dismiss-and-finish after a successful bind.
     */
    private WeakHandler handler = new WeakHandler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before ButterKnife.bind, which looks up the fields' views in this inflated
        // layout.
        setContentView(R.layout.activity_bind_phone);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);
        // Runs after binding because it uses the bound fields and resets state that binding
        // changes.
        initViews();
    }


    private void initViews() {
        // Binding set a click listener on this button, and in Android that makes the view
        // clickable, so it is switched off here until both fields hold text.
        mBtnBind.setClickable(false);
        mTvPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    mImgPhoneDelete.setVisibility(View.GONE);
                } else {
                    mImgPhoneDelete.setVisibility(View.VISIBLE);
                }
                // Both watchers make this check, each reading the other field, so the last edit
                // decides. With a phone entered and the code then cleared, the code watcher sees
                // an empty s and turns the button gray and unclickable.
                if (!TextUtils.isEmpty(mTvCode.getText().toString()) && !TextUtils.isEmpty(s.toString())) {
                    mBtnBind.setBackgroundResource(R.drawable.bg_bind_phone_blue);
                    mBtnBind.setClickable(true);
                } else {
                    mBtnBind.setBackgroundResource(R.drawable.bg_bind_phone_gray);
                    mBtnBind.setClickable(false);
                }
            }
        });
        mTvCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    mImgCodeDelete.setVisibility(View.GONE);
                } else {
                    mImgCodeDelete.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(mTvPhone.getText().toString()) && !TextUtils.isEmpty(s.toString())) {
                    mBtnBind.setBackgroundResource(R.drawable.bg_bind_phone_blue);
                    mBtnBind.setClickable(true);
                } else {
                    mBtnBind.setBackgroundResource(R.drawable.bg_bind_phone_gray);
                    mBtnBind.setClickable(false);
                }
            }
        });
        // 60000 ms in 1000 ms ticks, so the label counts down from about 59 to 0 before onFinish
        // restores it.
        codeTimer = new ResendTimer(60000, 1000);
    }

    /**
     * An inner, non-static class, so its callbacks can change mTvGetCode directly.
     */
    class ResendTimer extends CountDownTimer {

        private ResendTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restores the default text, clickability and blue colour; called by the timer when it
            // ends and directly from onStop.
            mTvGetCode.setText("获取验证码");
            mTvGetCode.setClickable(true);
            mTvGetCode.setTextColor(Color.parseColor("#4C8EE0"));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Set on every tick, so taps on the label do nothing during the countdown.
            mTvGetCode.setClickable(false);
            // Integer division drops the fraction: 42700 ms left shows 42.
            mTvGetCode.setText(millisUntilFinished / 1000 + "秒后重发");
            mTvGetCode.setTextColor(Color.parseColor("#a5c6ef"));
        }
    }


    @Override
    public void onPhoneBound() {
        if (successDialog == null) {
            successDialog = new BindPhoneSuccessDialog(this);
        }
        successDialog.show();
        // The success dialog stays up for 2000 ms, then it is dismissed and the activity closes.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                successDialog.dismiss();

                finish();

            }
        }, 2000);
    }

    @Override
    public void onSmsSent() {
        codeTimer.start();
    }

    @Override
    protected BasePresenter createPresenter() {
        // Goes through the protected newPresenter, so a subclass can supply a different
        // BindPhonePresenter; onClick casts mvpPresenter back to that type.
        return newPresenter();
    }

    protected BindPhonePresenter newPresenter() {
        return new BindPhonePresenter(this);

    }

    @Override
    public void getDataFail(String message) {
        ToastTool.showToast(message, 0);
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new WaitDialog(this, R.style.dialog);
            // The dialog cannot be closed by a tap outside it, so it stays until hideLoading.
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // hideLoading can arrive before any showLoading, when loadingDialog is still null.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @OnClick({R.id.layout_back_white, R.id.img_phone_delete, R.id.img_code_delete, R.id.tv_get_code, R.id.btn_bind})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_back_white:
                finish();
                break;
            case R.id.img_phone_delete:
                // Clearing the text fires the phone watcher, which hides this icon and turns the
                // bind button gray.
                mTvPhone.getText().clear();
                break;
            case R.id.img_code_delete:
                mTvCode.getText().clear();
                break;
            case R.id.tv_get_code:
                // The only check is that the phone is non-empty; an empty phone gets a toast and
                // the presenter is not called.
                if (!TextUtils.isEmpty(mTvPhone.getText().toString())) {
                    ((BindPhonePresenter) mvpPresenter).sendSmsCode(this, mTvPhone.getText().toString());
                } else {
                    ToastTool.showToast("请输入手机号", 0);
                }
                break;
            // Checks the phone first, then the code, even though the button is only clickable when
            // both hold text. The uid sent comes from getNewUser when MainTabConfig.isNewUser is
            // set, and from getUserInfo otherwise.
            case R.id.btn_bind:
                if (TextUtils.isEmpty(mTvPhone.getText().toString())) {
                    ToastTool.showToast("请输入手机号", 0);
                } else if (TextUtils.isEmpty(mTvCode.getText().toString())) {
                    ToastTool.showToast("请输入验证码", 0);
                } else {
                    //绑定手机号
                    if (MainTabConfig.isNewUser) {
                        ((BindPhonePresenter) mvpPresenter).bindPhone(this, UserSession.getInstance().getNewUser().getUid(), mTvPhone.getText().toString(), mTvCode.getText().toString());
                    } else {
                        ((BindPhonePresenter) mvpPresenter).bindPhone(this, UserSession.getInstance().getUserInfo().getUid(), mTvPhone.getText().toString(), mTvCode.getText().toString());
                    }

                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // cancel() does not call onFinish, so onFinish is called by hand; without it the label
        // would stay unclickable and frozen on its last count.
        if (codeTimer != null) {
            codeTimer.cancel();
            //重置获取验证码按钮
            codeTimer.onFinish();
        }


    }
}
