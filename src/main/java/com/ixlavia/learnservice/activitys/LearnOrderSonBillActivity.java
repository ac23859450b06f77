/*
 * Lists the payment items of one fee order on a single page, with no paging. `start` stores the
 * order number in the intent. When the list base class asks for data, `loadNext` builds a request
 * from that number plus the student's ID card and school code, signs it and passes it to the
 * presenter, and the results fill the adapter.
 */
package com.ixlavia.learnservice.activitys;

import android.content.Context;
import android.content.Intent;

import com.ixlavia.androidbase.BaseRecyclerAdapter;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.learnservice.LearnConstants;
import com.ixlavia.learnservice.adapter.PaymentDetailAdapter;
import com.ixlavia.learnservice.orderpayment.OrderPaymentDetailPresenter;
import com.ixlavia.learnservice.orderpayment.OrderPaymentDetailView;
import com.ixlavia.learnservice.utils.SignUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 子订单: the payment items (sub-bills) of one fee order.
 */
public class LearnOrderSonBillActivity extends LearnCommonListActivity implements OrderPaymentDetailView {

    private PaymentDetailAdapter adapter;

    public static void start(Context context, String orderSn) {
        Intent starter = new Intent(context, LearnOrderSonBillActivity.class);
        starter.putExtra("order_sn", orderSn);
        context.startActivity(starter);
    }

    @Override
    protected String getPageTitle() {
        return "子订单";
    }

    @Override
    protected BasePresenter createPresenter() {
        return new OrderPaymentDetailPresenter(this);
    }

    @Override
    public BaseRecyclerAdapter getAdapter() {
        // The adapter is created on first request, so every call from the base class gets the same
        // instance.
        if (adapter == null) {
            adapter = new PaymentDetailAdapter(this);
        }
        return adapter;
    }

    @Override
    public boolean enableLoadMore() {
        // Paging is off and `loadNext` ignores its page argument, so one request fills the whole
        // list.
        return false;
    }

    @Override
    public void loadNext(int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_sn", getIntent().getStringExtra("order_sn"));
        params.put("id_card", LearnConstants.idCard);
        params.put("school_code", LearnConstants.schoolCode);
        // The map is replaced by the one `getReceiptParams` returns, and that is what gets sent;
        // the three fields are added before this call so it sees all of them.
        params = SignUtils.getReceiptParams(params);
        ((OrderPaymentDetailPresenter) mvpPresenter).loadOrderPaymentDetails(params);
    }
}
