/*
 * Lets a user attach a phone number to an account: the user types a number, asks for an SMS code,
 * types the code and confirms, and each request goes to BindPhonePresenter while results come back
 * through the BindPhoneView callbacks. onCreate binds the layout views with ButterKnife, makes the
 * status bar white with dark icons, then initView makes the clear icon follow the phone field and
 * builds the 60-second resend timer. onSmsSent starts that timer, which keeps the get-code button
 * disabled until it ends, and onStop cancels it and restores the button. onPhoneBound shows a
 * success dialog and closes the screen two seconds later.
 */
package com.evrivio.mobile.activites;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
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

/**
 * 绑定手机界面
 */

public class OucBjBindPhoneActivity extends MvpActivity implements BindPhoneView {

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
    @BindView(R.id.txtConfirm)
    TextView mTxtConfirm;
    @BindView(R.id.txtNoBind)
    TextView mTxtNoBind;
    /**
     * Created on the first showLoading call and reused after that; touching outside it does not
     * dismiss it.
     */
    private WaitDialog loadingDialog;
    /**
     * Runs the delayed dismiss-and-close after a successful bind.
     */
    private WeakHandler handler = new WeakHandler();
    /**
     * Built once in initView, so onSmsSent and onStop rely on initView having run in onCreate.
     */
    private CodeCountDownTimer codeTimer;
    /**
     * Built on the first successful bind and shown again on any later one.
     */
    private BindPhoneSuccessDialog successDialog;


    @Override
    public void getDataFail(String msg) {
        // Shows the presenter's failure message unchanged as a toast.
        ToastTool.showToast(msg, 0);
    }

    @Override
    public void showLoading() {
        // The dialog is created only once; later calls show the same instance again.
        if (null == loadingDialog) {
            loadingDialog = new WaitDialog(this, R.style.dialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing when showLoading never ran or the dialog is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // Goes through newPresenter so a subclass can supply its own BindPhonePresenter;
        // onViewClicked casts mvpPresenter to that type.
        return newPresenter();
    }

    protected BindPhonePresenter newPresenter() {
        return new BindPhonePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ouc_bj_bind_phone);
        // Must run after setContentView so the views exist, and before initView, which uses the
        // bound fields.
        ButterKnife.bind(this);
        StatusBarUtil.setColor(OucBjBindPhoneActivity.this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(OucBjBindPhoneActivity.this);
        initView();
    }


    private void initView() {
        mEdtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible only while the phone field has text; deleting the last
                // digit sets it to GONE.
                if (TextUtils.isEmpty(s.toString())) {
                    mImgPhoneDelete.setVisibility(View.GONE);
                } else {
                    mImgPhoneDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        // 60 000 ms in total with a tick every 1 000 ms, so the button counts down about 60
        // seconds.
        codeTimer = new CodeCountDownTimer(60 * 1000, 1000);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (null != codeTimer) {
            // cancel only stops further ticks, so onFinish is called by hand to put back the
            // button text and make it clickable again.
            codeTimer.cancel();
            codeTimer.onFinish();
        }

    }

    @OnClick({R.id.back_layout, R.id.img_phone_delete, R.id.itv_get_code, R.id.txtConfirm, R.id.txtNoBind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.img_phone_delete:
                mEdtPhone.getText().clear();
                break;
            case R.id.itv_get_code:
                // Only emptiness is checked before the number is passed to sendSmsCode.
                if (!TextUtils.isEmpty(mEdtPhone.getText().toString())) {
                    ((BindPhonePresenter) mvpPresenter).sendSmsCode(this, mEdtPhone.getText().toString());
                } else {
                    ToastTool.showToast("请输入手机号", 0);
                }
                break;
            case R.id.txtConfirm:
                if (TextUtils.isEmpty(mEdtPhone.getText().toString())) {
                    ToastTool.showToast("请输入手机号", 0);
                } else if (TextUtils.isEmpty(mEdtCode.getText().toString())) {
                    ToastTool.showToast("请输入验证码", 0);
                } else {
                    // The uid comes from the new-user record when MainTabConfig.isNewUser is set,
                    // otherwise from the current user info; both branches send the same phone and
                    // code.
                    if (MainTabConfig.isNewUser) {
                        ((BindPhonePresenter) mvpPresenter).bindPhone(this, UserSession.getInstance().getNewUser().getUid(), mEdtPhone.getText().toString(), mEdtCode.getText().toString());
                    } else {
                        ((BindPhonePresenter) mvpPresenter).bindPhone(this, UserSession.getInstance().getUserInfo().getUid(), mEdtPhone.getText().toString(), mEdtCode.getText().toString());
                    }

                }
                break;
            case R.id.txtNoBind:
                finish();
                break;
        }
    }

    @Override
    public void onSmsSent() {
        // Called once the code has been sent; starting the timer disables the get-code button for
        // the next minute.
        codeTimer.start();
    }

    @Override
    public void onPhoneBound() {
        if (successDialog == null) {
            successDialog = new BindPhoneSuccessDialog(OucBjBindPhoneActivity.this);
        }
        successDialog.show();
        // Keeps the success dialog on screen for 2000 ms, then dismisses it and closes the
        // activity.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                successDialog.dismiss();
                finish();
            }
        }, 2000);
    }

    /**
     * An inner class so its callbacks can reach mItvGetCode directly.
     */
    class CodeCountDownTimer extends CountDownTimer {
        private CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            mItvGetCode.setText("获取验证码");
            mItvGetCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick keeps the button disabled and shows whole seconds left by integer
            // division, e.g. 45 300 ms remaining shows 45秒后重发.
            mItvGetCode.setClickable(false);
            mItvGetCode.setText(millisUntilFinished / 1000 + "秒后重发");
        }
    }
}
