/*
 * Shows a student's textbook delivery orders in a pull-to-refresh list, where the user can confirm
 * receipt, open an order's details, ask for after-sales feedback or view logistics. The first
 * onCreateView inflates and caches the view, binds it, registers with EventBus, reads the "status"
 * and "studentId" arguments and starts the first load. Requests go through OrderCheckPresenter,
 * which answers through showOrderData, showCheckResult or getDataFail, and each of these stops the
 * swipe spinner. A successful receipt confirmation or a LearnOrderSaleEvent calls onRefresh, which
 * clears the list and loads it again.
 */
package com.ixlavia.learnservice.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.adapter.OrderListAdapter;
import com.ixlavia.learnservice.activitys.LearnOrderAllDetailActivity;
import com.ixlavia.learnservice.activitys.LearnOrderLogisticsActivity;
import com.ixlavia.learnservice.activitys.LearnOrderSaleActivity;
import com.ixlavia.learnservice.presenter.order.OrderCheckPresenter;
import com.ixlavia.learnservice.presenter.order.OrderCheckView;
import com.ixlavia.learnservice.bean.LearnOrderAllCheckBean;
import com.ixlavia.learnservice.bean.LearnOrderAllDataBean;
import com.ixlavia.learnservice.bean.LearnOrderAllDataGsonBean;
import com.ixlavia.learnservice.event.LearnOrderSaleEvent;
import com.ixlavia.learnservice.widght.SpaceItemDecoration;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 教材Fragment
 */
public class LearnTextbookFragment extends MvpFragment implements SwipeRefreshLayout.OnRefreshListener, OrderCheckView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    private OrderListAdapter adapter;
    private WaitDialog loadingDialog;
    private View rootView;
    private View emptyView;
    /**
     * Starts true and is set false by the first onRefresh and never set back, so the wait dialog
     * can only appear for loads made before any refresh.
     */
    private boolean showProgress = true;

    /**
     * Both values come from the fragment arguments in initViews and may be null if the caller did
     * not supply them; they are passed to the presenter and to every screen opened from the list.
     */
    private String status;
    private String studentId;
    /**
     * 确认收货
     */
    private void showConfirmReceiptDialog(final LearnOrderAllDataBean bean) {//确认收货
        // The left button only closes the dialog, and the right one asks the presenter to confirm
        // receipt of this order's distributeId for the current student; the answer arrives in
        // showCheckResult.
        final NormalDialog dialog = new NormalDialog(getContext());
        dialog.setCanceledOnTouchOutside(false);
        dialog.btnNum(2);
        dialog.btnText("取消", "确认收货");
        dialog.content("是否确认收货？");
        dialog.show();
        dialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
            }
        }, new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                ((OrderCheckPresenter) mvpPresenter).checkOrder(studentId, bean.getDistributeId());
                dialog.dismiss();
            }
        });
    }

    private void loadOrders() {
        // With a null or empty studentId no request is sent, so the list keeps showing its empty
        // view.
        if (!TextUtils.isEmpty(studentId))
            ((OrderCheckPresenter) mvpPresenter).loadOrderData(studentId, status);

    }

    private void initViews() {
        // getArguments() must not be null here, or this line throws.
        status = getArguments().getString("status");
        studentId = getArguments().getString("studentId");
        adapter = new OrderListAdapter();
        recyclerView.addItemDecoration(new SpaceItemDecoration(24));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        swipeLayout.setColorSchemeColors(Color.parseColor("#0177d9"));
        swipeLayout.setOnRefreshListener(this);
        // emptyView is inflated in onCreateView before initViews runs, so it is already set at
        // this point.
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
        adapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicks are routed by the id of the child view that was clicked inside the row at
                // this position.
                LearnOrderAllDataBean item = LearnTextbookFragment.this.adapter.getItem(position);

                if (view.getId() == R.id.tv_check) {
                    showConfirmReceiptDialog(LearnTextbookFragment.this.adapter.getItem(position));
                } else if (view.getId() == R.id.ll_item_order) {
                    Intent intent = new Intent(getContext(), LearnOrderAllDetailActivity.class);
                    intent.putExtra("distributeId", LearnTextbookFragment.this.adapter.getItem(position).getDistributeId());
                    intent.putExtra("studentId", studentId);
                    intent.putExtra("status", status);
                    startActivity(intent);
                } else if (view.getId() == R.id.tv_sale) {
                    if (item.isAllowFeedback()) {
                        Intent intent = new Intent(getContext(), LearnOrderSaleActivity.class);
                        intent.putExtra("distributeId", LearnTextbookFragment.this.adapter.getItem(position).getDistributeId());
                        // Takes the textbookId of the first distribution detail, so the order must
                        // have at least one detail.
                        intent.putExtra("textbookId", LearnTextbookFragment.this.adapter.getItem(position).getTextbookDistributionDetas().get(0).getTextbookId());
                        intent.putExtra("studentId",studentId);
                        startActivity(intent);
                    } else {
                        // Outside the allowed feedback period the sale screen is not opened, and a
                        // toast is shown instead.
                        ToastTool.showToast("未在反馈允许时间内", Toast.LENGTH_SHORT);
                    }
                } else if (view.getId() == R.id.tv_look) {
                    Intent intent = new Intent(getContext(), LearnOrderLogisticsActivity.class);
                    Bundle bundle = new Bundle();
                    // The cast requires the list item to implement Parcelable; otherwise it throws
                    // ClassCastException.
                    bundle.putParcelable("OucOrderAllDataBean", (Parcelable) LearnTextbookFragment.this.adapter.getItem(position));
                    intent.putExtras(bundle);
                    intent.putExtra("studentId", studentId);
                    intent.putExtra("distributeId", LearnTextbookFragment.this.adapter.getItem(position).getDistributeId());
                    intent.putExtra("status", status);
                    startActivity(intent);
                }
            }
        });
    }

    protected OrderCheckPresenter newPresenter() {
        return new OrderCheckPresenter(this);
    }

    @Override
    public void showCheckResult(LearnOrderAllCheckBean bean) {
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        // Code 200 is treated as success: the message is shown as a long toast and the list
        // reloads; any other code shows the message as a short toast and leaves the list
        // unchanged.
        if (bean.getMsgCode() == 200) {
            ToastTool.showToast(bean.getMessage(), Toast.LENGTH_LONG);
            onRefresh();
        } else {
            ToastTool.showToast(bean.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void showOrderData(LearnOrderAllDataGsonBean bean) {
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        // A null or empty delivery list leaves the adapter as it is, which after onRefresh means
        // the cleared list with its empty view.
        if (bean.getDeliveryList() != null && bean.getDeliveryList().size() > 0) {
            adapter.setNewData(bean.getDeliveryList());
        }
    }


    @Override
    protected BasePresenter createPresenter() {
        // The casts to OrderCheckPresenter elsewhere in this class depend on this method returning
        // that type.
        return newPresenter();
    }

    @Override
    public void getDataFail(String message) {
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        ToastTool.showToast(message, Toast.LENGTH_SHORT);
    }

    @Override
    public void hideLoading() {
        // Dismisses only when the dialog exists, is showing and the fragment is still attached to
        // an activity.
        if (loadingDialog != null && loadingDialog.isShowing() && getActivity() != null) {
            loadingDialog.dismiss();
        }
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On later calls the cached view is detached from its old parent so it can be returned and
        // attached again; binding, EventBus registration and the first load run only once per
        // fragment instance.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.learn_fragment_textbook, container, false);
            emptyView = inflater.inflate(R.layout.learn_empty_icom_view, null);
            ButterKnife.bind(this, rootView);
            EventBus.getDefault().register(this);
            initViews();
            loadOrders();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This matches the single register call in the first onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(LearnOrderSaleEvent event) {
        onRefresh();
    }

    @Override
    public void onRefresh() {
        showProgress = false;
        if (adapter != null) {
            // Rows and footers are removed before the reload so old orders do not stay on screen
            // when the new result is empty.
            adapter.clearData();
            if(adapter.getFooterLayoutCount()>0){
                adapter.removeAllFooterView();
            }
        }
        loadOrders();
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            // Created on first use and reused afterwards, so later loads show the same dialog
            // instance.
            loadingDialog = new WaitDialog(getActivity(), R.style.dialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        if (showProgress)
            loadingDialog.show();
    }
}
