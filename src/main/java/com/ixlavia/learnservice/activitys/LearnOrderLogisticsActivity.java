/*
 * Shows the carrier, waybill number and tracking steps of one textbook distribution in a list. It
 * can be started through start() or by the order detail screen; both put studentId, distributeId
 * and status into the Intent extras. onCreate calls initData, which reads those extras, sets up
 * the RecyclerView with an empty view and a status label, and then asks the LogisticsPresenter for
 * the logistics. The result comes back through showLogistics, which fills the header and the
 * adapter.
 */
package com.ixlavia.learnservice.activitys;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.adapter.LogisticsAdapter;
import com.ixlavia.learnservice.bean.LearnOrderLogisticsDataBean;
import com.ixlavia.learnservice.bean.LearnOrderLogisticsDeatilBean;
import com.ixlavia.learnservice.presenter.logistics.LogisticsPresenter;
import com.ixlavia.learnservice.presenter.logistics.LogisticsView;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class LearnOrderLogisticsActivity extends MvpActivity implements LogisticsView {

    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private String status;
    private String studentId;
    private String distributeId;
    private WaitDialog waitDialog;
    private LogisticsAdapter logisticsAdapter;
    /**
     * Set by the first logistics result, after which showLoading no longer opens the dialog.
     */
    private boolean dataLoaded = false;

    /**
     * Puts the three values into a Bundle under the same keys that initData reads back.
     */
    public static void start(Context context, String studentId, String distributeId,String status) {
        Intent intent = new Intent(context, LearnOrderLogisticsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("studentId", studentId);
        bundle.putString("distributeId", distributeId);
        bundle.putString("status", status);

        intent.putExtras(bundle);
        context.startActivity(intent);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_activity_order_detail);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"),0);
        StatusBarUtil.setLightMode(this);
        initData();
    }
    @OnClick({R.id.back_layout})
    public void onClick() {
        finish();
    }

    private void initData() {
        title.setText("教材服务");
        // getExtras() holds both Bundle extras from start() and putExtra values from the order
        // detail screen, so either launch path works here.
        studentId = getIntent().getExtras().getString("studentId");
        distributeId = getIntent().getExtras().getString("distributeId");
        status = getIntent().getExtras().getString("status");

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        logisticsAdapter = new LogisticsAdapter();
        recyclerview.setAdapter(logisticsAdapter);
        // The parent is passed only so the inflated view gets matching layout params; attachToRoot
        // false keeps it unattached, and the adapter shows it while it has no items.
        View view= LayoutInflater.from(getContext()).inflate(R.layout.learn_logistics_not_data,(ViewGroup)recyclerview.getParent(),false);
        logisticsAdapter.setEmptyView(view);

        // Maps "1", "2" and "3" to pending-delivery, pending-receipt and received labels; any
        // other value, or an empty status, leaves the layout text.
        if(!TextUtils.isEmpty(status)){
            if(status.equals("1")){
                tvState.setText("待配送");
            }else if(status.equals("2")){
                tvState.setText("待收货");
            }else if(status.equals("3")){
                tvState.setText("已收货");
            }
        }

        loadData();
    }

    private void loadData() {
        // With an empty student id no request is made, so the list keeps showing the empty view.
        if (!TextUtils.isEmpty(studentId)) {
            ((LogisticsPresenter) mvpPresenter).loadLogistics(studentId,distributeId);

        }
    }

    protected LogisticsPresenter buildPresenter() {
        return new LogisticsPresenter(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public void showLogistics(LearnOrderLogisticsDataBean logisticsDataBeans) {
        dataLoaded=true;
        if(logisticsDataBeans!=null){
            // String concatenation turns a null company or waybill value into the text "null".
            tvCompany.setText("承运公司："+logisticsDataBeans.getLogisticsComp()+"\n"+"运单编号："+logisticsDataBeans.getWaybillCode());

        }
        // The adapter is replaced only when there are details, so an empty or missing list leaves
        // the empty view in place.
        if(logisticsDataBeans!=null&&logisticsDataBeans.getLogisticsDetails()!=null&&logisticsDataBeans.getLogisticsDetails().size()>0){
            List<LearnOrderLogisticsDeatilBean> logisticsDetails=logisticsDataBeans.getLogisticsDetails();
            logisticsAdapter.setNewData(logisticsDetails);
        }
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, 0);
    }

    @Override
    public void showLoading() {
        if(!dataLoaded){
            if (waitDialog == null) {
                // Made once with the WaitDialog style; a touch outside does not cancel it.
                waitDialog = new WaitDialog(getContext(),R.style.WaitDialog);
                waitDialog.setCanceledOnTouchOutside(false);
            }
            waitDialog.show();
        }

    }

    @Override
    public void hideLoading() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("教材服务");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("教材服务");
        MobclickAgent.onResume(this);
    }
}
