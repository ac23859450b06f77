/*
 * Shows the details of one textbook distribution order and lets the user move on to its logistics
 * screen. onCreate reads the student id, distribution id and status from the launching Intent,
 * then asks the OrderPresenter for the full order and, unless the status is "1", for its
 * logistics. The presenter answers through showOrderAll and showOrderLogistics, which fill the
 * views. The received order bean is kept so that a tap on the logistics line can pass it, with the
 * ids and status, to LearnOrderLogisticsActivity.
 */
package com.ixlavia.learnservice.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.bean.LearnOrderAllDataBean;
import com.ixlavia.learnservice.bean.LearnOrderAllDataSonBean;
import com.ixlavia.learnservice.bean.LearnOrderLogisticsDataBean;
import com.ixlavia.learnservice.bean.LearnOrderLogisticsDeatilBean;
import com.ixlavia.learnservice.order.OrderPresenter;
import com.ixlavia.learnservice.order.OrderView;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class LearnOrderAllDetailActivity extends MvpActivity implements OrderView {

    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_book_name)
    TextView tvBookName;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    /**
     * Status string from the caller: "1" means no logistics are requested or opened, and any other
     * value is treated as having logistics.
     */
    private String status;
    private String studentId = "";
    private String distributeId;
    /**
     * Set only in showOrderAll, so it stays null until the order result arrives; it is the bean
     * handed to the logistics screen as a parcelable.
     */
    private LearnOrderAllDataBean orderBean;
    private WaitDialog waitDialog;
    /**
     * Cleared by the first order or logistics result, so later showLoading calls from the
     * presenter leave the dialog hidden.
     */
    private boolean shouldShowLoading = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_activity_order_confirm);
        ButterKnife.bind(this);
        // Gives a white status bar with alpha 0, and light mode switches the status bar icons to
        // dark so they stay visible.
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"),0);
        StatusBarUtil.setLightMode(this);
        // initData must run before loadData, because loadData reads studentId, distributeId and
        // status, which only initData fills.
        initData();
        loadData();
    }
    @OnClick({R.id.back_layout, R.id.tv_logistics})
    public void onClick(View view) {
        if (view.getId() == R.id.back_layout) {
            finish();
        }  if (view.getId() == R.id.tv_logistics) {
            if(!status.equals("1")){
                Intent intent = new Intent(this, LearnOrderLogisticsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("OucOrderAllDataBean", orderBean);
                intent.putExtras(bundle);
                // These extra keys must match the ones LearnOrderLogisticsActivity reads from
                // getExtras(); putExtra stores them in that same bundle.
                intent.putExtra("distributeId",distributeId);
                intent.putExtra("studentId",studentId);
                intent.putExtra("status",status);
                startActivity(intent);
            }else{
                ToastTool.showToast("暂无物流信息", 2);
            }

        }
    }


    private void initData() {
        title.setText("订单详情");
        distributeId = getIntent().getStringExtra("distributeId");
        studentId = getIntent().getStringExtra("studentId");
        status = getIntent().getStringExtra("status");
    }

    private void bindOrder(LearnOrderAllDataBean orderBean) {

        // With no items, or a null list, the book-name view keeps the text from the layout.
        if(orderBean.getTextbookDistributionDetas()!=null&&orderBean.getTextbookDistributionDetas().size()>0){
            List<LearnOrderAllDataSonBean> textbookDistributionDeta=orderBean.getTextbookDistributionDetas();
            StringBuffer sb = new StringBuffer();
            for (int i=0;i<textbookDistributionDeta.size();i++){
                // Items "A" x2 and "B" x1 give 《A》 x 2, a line break, then 《B》 x 1 and a trailing
                // line break.
                sb.append("《"+textbookDistributionDeta.get(i).getTextbookName()+"》"+ " x "+textbookDistributionDeta.get(i).getQuantity()+"\n");
            }
            tvBookName.setText(sb);

        }

        tvOrderNumber.setText("订单号："+orderBean.getOrderCode());
        tvState.setText(orderBean.getStatusDesc());

    }


    private void loadData() {
        // With an empty student id nothing is requested, so the order views keep their layout
        // text.
        if (!TextUtils.isEmpty(studentId)) {
            ((OrderPresenter) mvpPresenter).loadOrderAll(studentId,distributeId);

            // Status "1" skips the logistics request and shows a fixed no-delivery text in its
            // place.
            if (!status.equals("1")){
                ((OrderPresenter) mvpPresenter).loadOrderLogistics(studentId,distributeId);
            }else {
                tvLogistics.setText("暂无配送信息");
            }
        }
    }


    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    protected OrderPresenter buildPresenter() {
        return new OrderPresenter(this);
    }



    @Override
    public void showOrderAll(LearnOrderAllDataBean orderAllDataBean) {
        shouldShowLoading=false;
        this.orderBean=orderAllDataBean;
        bindOrder(orderBean);
    }

    @Override
    public void showOrderLogistics(LearnOrderLogisticsDataBean logisticsDataBean) {
        shouldShowLoading=false;
        if(logisticsDataBean!=null&&logisticsDataBean.getLogisticsDetails()!=null&&logisticsDataBean.getLogisticsDetails().size()>0){
            // Only the first detail entry is shown, with its context text, then its time on the
            // next line.
            LearnOrderLogisticsDeatilBean learnOrderAllLogisticsDeatilBean = logisticsDataBean.getLogisticsDetails().get(0);
            StringBuilder sb=new StringBuilder();
            sb.append(learnOrderAllLogisticsDeatilBean.getContext()+" \n");
            sb.append(learnOrderAllLogisticsDeatilBean.getTime());
            tvLogistics.setText(sb);
        }
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, 0);
    }

    @Override
    public void showLoading() {
        if(waitDialog==null){
            // Created on first use and reused after that; a touch outside does not dismiss it.
            waitDialog=new WaitDialog(this,R.style.dialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        if(shouldShowLoading){
            waitDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (waitDialog!=null&&waitDialog.isShowing()){
            waitDialog.dismiss();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // The Umeng page end and page start calls use the same page name so the analytics can pair
        // them.
        MobclickAgent.onPageEnd("订单详情");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("订单详情");
        MobclickAgent.onResume(this);
    }
}
