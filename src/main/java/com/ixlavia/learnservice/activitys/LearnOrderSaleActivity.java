/*
 * After-sale request screen for one textbook: the user picks replacement or reissue and writes a
 * reason, and OrderSalePresenter sends them with the student, distribution and textbook ids from
 * the intent. showLoading and hideLoading show one wait dialog around the request. On success
 * onSaleSubmitted shows a toast, posts LearnOrderSaleEvent so the order list reloads, and closes
 * the screen; on failure getDataFail shows the message and the screen stays open for a retry.
 */
package com.ixlavia.learnservice.activitys;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.event.LearnOrderSaleEvent;
import com.ixlavia.learnservice.presenter.ordersale.OrderSalePresenter;
import com.ixlavia.learnservice.presenter.ordersale.OrderSaleView;

import org.greenrobot.eventbus.EventBus;

/**
 * 申请售后: asks for a replacement or reissue of a delivered textbook. Takes "studentId",
 * "distributeId" and "textbookId"; on success posts LearnOrderSaleEvent so the order list
 * reloads.
 */
public class LearnOrderSaleActivity extends MvpActivity<OrderSalePresenter> implements OrderSaleView {

    private RadioGroup rgType;
    private EditText etReason;
    private WaitDialog waitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_activity_order_sale);
        ((TextView) findViewById(R.id.title)).setText("申请售后");
        rgType = (RadioGroup) findViewById(R.id.rg_type);
        etReason = (EditText) findViewById(R.id.et_reason);
        findViewById(R.id.back_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * Reads and checks the form, then hands it to the presenter, which reports back through the
     * OrderSaleView methods below.
     */
    private void submit() {
        String reason = etReason.getText().toString().trim();
        // An empty or blank reason is refused with a toast and nothing is sent.
        if (TextUtils.isEmpty(reason)) {
            ToastTool.showToast("请填写申请原因", 0);
            return;
        }
        // 1 换货, 2 补发
        String type = rgType.getCheckedRadioButtonId() == R.id.rb_reissue ? "2" : "1";
        // Extras go as read; a missing one is passed as null.
        mvpPresenter.submitSale(getIntent().getStringExtra("studentId"), getIntent().getStringExtra("distributeId"),
                getIntent().getStringExtra("textbookId"), type, reason);
    }

    @Override
    protected OrderSalePresenter createPresenter() {
        return new OrderSalePresenter(this);
    }

    @Override
    public void onSaleSubmitted(String message) {
        // Falls back to a fixed text when the server sends no message; 0 and 1 are the values of
        // Toast.LENGTH_SHORT and LENGTH_LONG.
        ToastTool.showToast(TextUtils.isEmpty(message) ? "提交成功" : message, 1);
        // Posted before finish so the order list hears of the change when this screen closes.
        EventBus.getDefault().post(new LearnOrderSaleEvent());
        finish();
    }

    @Override
    public void showLoading() {
        // Created once and reused for later requests; touching outside does not close it.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(this, R.style.dialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        // Dismisses only a dialog that shows, so calling this twice or before showLoading does
        // nothing.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, 0);
    }
}
