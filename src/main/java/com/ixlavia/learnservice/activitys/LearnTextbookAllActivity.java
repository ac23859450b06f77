/*
 * Shows the student's textbook delivery list fetched through an OrderListPresenter, and lets the
 * user go back or open a question screen. onCreate binds the views, sets up the list, and calls
 * loadData, which asks the presenter for orders using the studentId and status extras. The
 * presenter answers through the OrderListView callbacks: showOrderList fills the adapter and
 * getDataFail shows a toast, and both stop the pull-to-refresh spinner. showLoading and
 * hideLoading manage one wait dialog that is made on first use, and a pull-to-refresh turns it off
 * for the rest of the screen's life.
 */
package com.ixlavia.learnservice.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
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
import com.ixlavia.learnservice.adapter.LogisticsOrderAdapter;
import com.ixlavia.learnservice.bean.LearnOrderAllDataGsonBean;
import com.ixlavia.learnservice.presenter.orderlist.OrderListPresenter;
import com.ixlavia.learnservice.presenter.orderlist.OrderListView;
import com.ixlavia.learnservice.widght.SpaceItemDecoration;
import com.jaeger.library.StatusBarUtil;

public class LearnTextbookAllActivity extends MvpActivity implements SwipeRefreshLayout.OnRefreshListener, OrderListView {
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    private LogisticsOrderAdapter adapter;
    private WaitDialog loadingDialog;
    private String status;
    private String studentId;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_ask_question)
    TextView tvAskQuestion;
    /**
     * Starts true so the first load shows the wait dialog; only onRefresh sets it, and only to
     * false.
     */
    private boolean loadingEnabled = true;

    private void initViews() {
        this.title.setText("全部教材");
        // Either extra may be absent; a null or empty studentId makes loadData do nothing.
        this.status = getIntent().getStringExtra("status");
        this.studentId = getIntent().getStringExtra("studentId");
        this.adapter = new LogisticsOrderAdapter();
        this.recyclerView.addItemDecoration(new SpaceItemDecoration(24));
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.swipeLayout.setColorSchemeColors(Color.parseColor("#0177d9"));
        this.swipeLayout.setOnRefreshListener(this);
        // Inflated with a null parent; the adapter shows it whenever its data list is empty.
        View emptyView = View.inflate(getContext(), R.layout.learn_empty_view, null);
        this.adapter.setEmptyView(emptyView);
        this.recyclerView.setAdapter(this.adapter);
    }

    private void loadData() {
        // Without a student id no request is made, so the list keeps what it already shows, which
        // is the empty view on first open.
        if (!TextUtils.isEmpty(this.studentId)) {
            ((OrderListPresenter) this.mvpPresenter).loadOrderList(this.studentId, this.status);
        }
    }

    /**
     * createPresenter returns this object, and the base class stores it in mvpPresenter, which
     * loadData casts back to OrderListPresenter.
     */
    protected OrderListPresenter buildPresenter() {
        return new OrderListPresenter(this);
    }

    @Override
    public void showOrderList(LearnOrderAllDataGsonBean bean) {
        if (this.swipeLayout.isRefreshing()) {
            this.swipeLayout.setRefreshing(false);
        }
        // A null or empty list leaves the adapter unchanged; after a refresh the adapter was
        // already cleared, so the empty view shows.
        if (bean.getDeliveryList() != null && bean.getDeliveryList().size() > 0) {
            this.adapter.setNewData(bean.getDeliveryList());
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public void getDataFail(String msg) {
        if (this.swipeLayout.isRefreshing()) {
            this.swipeLayout.setRefreshing(false);
        }
        ToastTool.showToast(msg, 0);
    }

    @Override
    public void hideLoading() {
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
    }

    @OnClick({R.id.back_layout, R.id.tv_ask_question})
    public void onClick(View view) {
        // The two ids differ, so at most one branch runs per click.
        if (view.getId() == R.id.back_layout) {
            finish();
        }
        if (view.getId() == R.id.tv_ask_question) {
            Intent intent = new Intent(getContext(), LearnAskQuestionActivity.class);
            intent.putExtra("studentId", this.studentId);
            // The fixed label tells the question screen which kind of question this is.
            intent.putExtra("type", "教材");
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_activity_textbook_all);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);
        initViews();
        loadData();
    }

    @Override
    public void onRefresh() {
        // The swipe indicator already shows progress, so no wait dialog from here on
        this.loadingEnabled = false;
        if (this.adapter != null) {
            // Clearing the data and dropping any footers before the reload keeps old rows from
            // staying on screen while the request runs.
            this.adapter.clearData();
            if (this.adapter.getFooterLayoutCount() > 0) {
                this.adapter.removeAllFooterView();
            }
        }
        loadData();
    }

    @Override
    public void showLoading() {
        // The dialog is created on first use even when loading is disabled, so hideLoading can
        // check it later.
        if (this.loadingDialog == null) {
            this.loadingDialog = new WaitDialog(this, R.style.dialog);
            this.loadingDialog.setCanceledOnTouchOutside(false);
        }
        if (this.loadingEnabled) {
            this.loadingDialog.show();
        }
    }
}
