/*
 * Binds a learning-network account to the current new user, confirmed by an SMS code sent to the
 * phone number in edtPhone. onCreate binds the views, and initViews prefills edtPhone from
 * UserSession's new user, so getNewUser must return a user before this screen opens. Taps go to
 * onViewClicked, which asks a BindStudentPresenter to send the code or to bind. Results come back
 * through onSmsSent, onBindSuccess, getDataFail and the loading callbacks. A 60-second
 * ResendTimer, started by onSmsSent, locks and counts down on the get-code label, and onStop
 * resets it.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.bindstudent.BindStudentPresenter;
import com.evrivio.mobile.bindstudent.BindStudentView;
import com.jaeger.library.StatusBarUtil;

public class OucBjBindLearnNetworkActivity extends MvpActivity implements BindStudentView {

    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    /**
     * The account field; its text is the last argument to bindStudent.
     */
    @BindView(R.id.studnet_phone)
    EditText studnetPhone;
    @BindView(R.id.img_studnet_delete)
    ImageView imgStudnetDelete;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.itv_get_code)
    TextView itvGetCode;
    @BindView(R.id.txtConfirm)
    TextView txtConfirm;
    @BindView(R.id.txtNoBind)
    TextView txtNoBind;
    private WaitDialog loadingDialog;
    /**
     * Built in initViews and started only when the presenter reports that the SMS was sent.
     */
    private ResendTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ouc_bj_bind_learn_network);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(OucBjBindLearnNetworkActivity.this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(OucBjBindLearnNetworkActivity.this);
        initViews();
    }

    private void initViews() {
        // Calls getStudentPhone on whatever getNewUser returns, so a null new user throws here.
        edtPhone.setText(UserSession.getInstance().getNewUser().getStudentPhone());
        // This is the only text watcher, and it only shows or hides the delete icon; the confirm
        // label has no enabled state, and the fields are checked on tap.
        studnetPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    imgStudnetDelete.setVisibility(View.GONE);
                } else {
                    imgStudnetDelete.setVisibility(View.VISIBLE);

                }
            }
        });
        // 60000 ms in 1000 ms ticks, so a countdown of about 59 to 0 before the label resets.
        countDownTimer = new ResendTimer(60000, 1000);
    }

    class ResendTimer extends CountDownTimer {

        private ResendTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Restores the label's default text and clickability; onStop also calls this directly.
         */
        @Override
        public void onFinish() {
            itvGetCode.setText("获取验证码");
            itvGetCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            itvGetCode.setClickable(false);
            // Integer division drops the fraction: 42700 ms left shows 42.
            itvGetCode.setText(millisUntilFinished / 1000 + "秒后重发");
        }
    }


    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected BindStudentPresenter newPresenter() {
        return new BindStudentPresenter(this);

    }

    @Override
    public void onSmsSent() {
        // The countdown starts on the presenter's confirmation, not when the label is tapped.
        countDownTimer.start();
    }

    @Override
    public void onBindSuccess() {
        // Shows a toast with duration argument 1 and closes at once, with no delay.
        ToastTool.showToast("绑定成功", 1);
        finish();
    }

    @OnClick({R.id.back_layout, R.id.itv_get_code, R.id.txtConfirm, R.id.txtNoBind, R.id.img_studnet_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.itv_get_code:
                // An empty edtPhone makes the tap do nothing, with no toast.
                if (!TextUtils.isEmpty(edtPhone.getText().toString())) {
                    ((BindStudentPresenter) mvpPresenter).sendSmsCode(OucBjBindLearnNetworkActivity.this, edtPhone.getText().toString());

                }
                break;
            case R.id.txtConfirm:
                // Checks the account first, then the code. bindStudent gets the uid, the edtPhone
                // number the code was sent to, the code, and the account.
                if (TextUtils.isEmpty(studnetPhone.getText().toString())) {
                    ToastTool.showToast("请输入学习网账号", 0);
                } else if (TextUtils.isEmpty(edtCode.getText().toString())) {
                    ToastTool.showToast("请输入验证码", 0);
                } else {
                    ((BindStudentPresenter) mvpPresenter).bindStudent(OucBjBindLearnNetworkActivity.this, UserSession.getInstance().getNewUser().getUid(), edtPhone.getText().toString(),
                            edtCode.getText().toString(), studnetPhone.getText().toString());
                }
                break;
            case R.id.img_studnet_delete:
                // Clearing the text fires the watcher, which hides the delete icon.
                studnetPhone.getText().clear();
                break;
            // Like the back layout, this finishes the screen without binding anything.
            case R.id.txtNoBind:
                finish();
                break;
        }
    }

    @Override
    public void getDataFail(String message) {
        ToastTool.showToast(message, 0);
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new WaitDialog(OucBjBindLearnNetworkActivity.this, R.style.dialog);
            // Tapping outside does not close the dialog, so it stays until hideLoading.
            loadingDialog.setCanceledOnTouchOutside(false);

        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Handles a hideLoading that comes before any showLoading, when the dialog is null.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (countDownTimer != null) {
            // cancel() does not call onFinish, so onFinish is called by hand to make the label
            // usable again when the user returns.
            countDownTimer.cancel();
            //重置获取验证码按钮
            countDownTimer.onFinish();
        }
    }
}
