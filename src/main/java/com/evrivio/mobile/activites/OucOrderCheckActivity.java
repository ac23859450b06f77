/*
 * Shows one exam appointment passed in through the Intent and lets the user act on it. The "type"
 * extra is both the button label and the choice of action: pay (not yet available), cancel or
 * book. Cancel and book first ask for confirmation in a dialog, then call OrderActionPresenter
 * with the appointment's ids and the exam batch code. The result returns through showCancelResult
 * or showCheckResult, which on success broadcast OucOrderCheckEvent and close the screen.
 */
package com.evrivio.mobile.activites;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.bean.OucOrderAPPOINTMENTLISTBean;
import com.evrivio.mobile.bean.OucOrderCancelBean;
import com.evrivio.mobile.bean.OucOrderCheckBean;
import com.evrivio.mobile.bean.OucUserBean;
import com.evrivio.mobile.event.OucOrderCheckEvent;
import com.evrivio.mobile.presenter.orderaction.OrderActionPresenter;
import com.evrivio.mobile.presenter.orderaction.OrderActionView;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

/**
 * 预约考试
 *
 */

public class OucOrderCheckActivity extends MvpActivity implements OrderActionView {
    /**
     * Read from UserSession in initData; its student id is the first argument of both presenter
     * calls.
     */
    private OucUserBean user;

    /**
     * The presenter comes from newPresenter, and the dialogs cast mvpPresenter to
     * OrderActionPresenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * On this screen the loading and failure callbacks do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getDataFail(String msg) {
    }

    /**
     * Parcelable from the Intent. It can be null, in which case the cancel and book actions do
     * nothing and the detail fields stay unset.
     */
    private OucOrderAPPOINTMENTLISTBean appointment;

    @OnClick({R.id.back_layout, R.id.btn_order, R.id.changeaccount})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_order:
                // TextUtils.isEmpty also covers a null type, so the button then does nothing.
                if (TextUtils.isEmpty(orderType))
                    return;
                // The button text was set from orderType in initData, so the label shown is the
                // action taken.
                if (orderType.equals("立即支付")) {
                    ToastTool.showToast("该功能未开放", 2);
                } else if (orderType.equals("取消预约")) {
                    if (appointment != null)
                        confirmCancel();
                } else if (orderType.equals("确定预约")) {
                    if (appointment != null)
                        confirmBooking();
                }
                break;
            case R.id.back_layout:
                finish();
                break;
            case R.id.changeaccount:
                // The help entry opens the question list screen.
                startActivity(new Intent(OucOrderCheckActivity.this, OucQuestionActivity.class));
                break;
        }
    }

    /**
     * The left button only closes the dialog. The right button sends the cancel request with the
     * appointment's record, teach-plan, exam-plan, exam-mode flag and course ids plus
     * examBatchCode, then closes the dialog.
     */
    private void confirmCancel() {
        NormalDialog dialog = new NormalDialog(getContext());
        dialog.setCanceledOnTouchOutside(false);
        dialog.btnNum(2);
        dialog.btnText("取消", "确认");
        dialog.content("是否确认取消该预约？");
        dialog.show();

        // The listeners are attached after show; the dialog is not dismissible by an outside
        // touch, so a button press is the only way out.
        dialog.setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                    }
                }, new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        ((OrderActionPresenter) mvpPresenter).cancelOrder(user.getStudentId(),
                                appointment.getREC_ID(),
                                appointment.getTEACH_PLAN_ID(),
                                appointment.getEXAM_PLAN_ID(),
                                appointment.getKSFS_FLAG(),
                                appointment.getCOURSE_ID(),
                                examBatchCode);
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Same dialog flow as confirmCancel, except the right button calls checkOrder to book the
     * exam.
     */
    private void confirmBooking() {
        NormalDialog dialog = new NormalDialog(getContext());
        dialog.setCanceledOnTouchOutside(false);
        dialog.btnNum(2);
        dialog.btnText("取消", "确认");
        dialog.content("是否确认预约该考试？");
        dialog.show();

        dialog.setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                    }
                }, new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        ((OrderActionPresenter) mvpPresenter).checkOrder(user.getStudentId(),
                                appointment.getREC_ID(),
                                appointment.getTEACH_PLAN_ID(),
                                appointment.getEXAM_PLAN_ID(),
                                appointment.getKSFS_FLAG(),
                                appointment.getCOURSE_ID(),
                                examBatchCode);
                        dialog.dismiss();
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_check);
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        ButterKnife.bind(this);
        // initData runs after binding because it writes to the bound views.
        initData();
    }

    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.changeaccount)
    TextView changeaccount;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_term)
    TextView tvTerm;
    @BindView(R.id.tv_time_order)
    TextView tvTimeOrder;
    @BindView(R.id.tv_time_text)
    TextView tvTimeText;
    @BindView(R.id.tv_way)
    TextView tvWay;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rl_type)
    RelativeLayout rlType;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.rl_pay)
    RelativeLayout rlPay;
    @BindView(R.id.btn_order)
    Button btnOrder;
    /**
     * Overwritten in initData with the "type" extra, which is expected to be present because
     * initData calls equals on it.
     */
    private String orderType = "";
    /**
     * Taken from the EXAM_BATCH_CODE extra and passed unchanged to both cancelOrder and
     * checkOrder.
     */
    private String examBatchCode;

    private void initData() {
        orderType = getIntent().getStringExtra("type");
        appointment = getIntent().getParcelableExtra("OucOrderAPPOINTMENTLISTBean");
        examBatchCode = getIntent().getStringExtra("EXAM_BATCH_CODE");
        user = UserSession.getInstance().getUserBean();
        title.setText("预约考试");
        changeaccount.setText("帮助");
        btnOrder.setText(orderType);
        // The pay and makeup rows show only for the pay action and are hidden for cancel and book.
        if (orderType.equals("立即支付")) {
            rlPay.setVisibility(View.VISIBLE);
            rlType.setVisibility(View.VISIBLE);
        } else {
            rlPay.setVisibility(View.GONE);
            rlType.setVisibility(View.GONE);
        }

        if (appointment != null) {
            tvTerm.setText(appointment.getTERM());
            tvName.setText(appointment.getCOURSE_NAME());
            tvWay.setText(appointment.getEXAM_STYLE());
            // Each time range is shown as start and end joined by " - ", so a start A and an end B
            // display as "A - B".
            tvTimeText.setText(appointment.getEXAM_STIME() + " - " + appointment.getEXAM_ETIME());
            tvTimeOrder.setText(appointment.getBOOK_STARTTIME() + " - " + appointment.getBOOK_ENDTIME());
            tvType.setText(appointment.getMAKEUP());
            tvPay.setText(appointment.getCOURSE_COST());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name is the same one used in onResume, so analytics pairs the start and end of
        // the page.
        MobclickAgent.onPageEnd("预约考试");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("预约考试");
        MobclickAgent.onResume(this);
    }


    /**
     * Called once, through createPresenter.
     */
    protected OrderActionPresenter newPresenter() {
        return new OrderActionPresenter(this);
    }

    @Override
    public void showCancelResult(OucOrderCancelBean result) {
        // An empty result shows a busy message. A result of "1" means success, so it broadcasts
        // and closes. Any other value, such as "0", shows the server's messageInfo and keeps the
        // screen open for another try.
        if (!TextUtils.isEmpty(result.getResult())) {
            if (result.getResult().equals("1")) {
                ToastTool.showToast("预约考试取消成功", Toast.LENGTH_LONG);
                EventBus.getDefault().post(new OucOrderCheckEvent());
                finish();
            } else {
                ToastTool.showToast(result.getMessageInfo(), Toast.LENGTH_SHORT);
            }
        } else {
            ToastTool.showToast("系统繁忙，请稍后重试...", Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void showCheckResult(OucOrderCheckBean result) {
        // Same rules as showCancelResult, except that an empty result is reported as the course
        // having no exam plan yet.
        if (!TextUtils.isEmpty(result.getResult())) {
            if (result.getResult().equals("1")) {
                ToastTool.showToast("预约考试成功", Toast.LENGTH_LONG);
                EventBus.getDefault().post(new OucOrderCheckEvent());
                finish();
            } else {
                ToastTool.showToast(result.getMessageInfo(), Toast.LENGTH_SHORT);
            }
        } else {
            ToastTool.showToast("该课程尚未创建考试计划, 无法预约", Toast.LENGTH_SHORT);
        }
    }
}
