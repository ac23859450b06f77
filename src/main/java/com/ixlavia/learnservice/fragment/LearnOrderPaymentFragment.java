/*
 * Shows the student's payment orders as a list built on BaseListFragment, which calls loadNext
 * with a page number and uses the adapter returned by getAdapter. Refresh is turned off, and
 * load-more is not overridden. Tapping an order opens its sub-bill screen, and the ask button
 * opens the question screen with the payment type.
 */
package com.ixlavia.learnservice.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.BaseListAdapter;
import com.ixlavia.androidbase.BaseListFragment;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.learnservice.LearnConstants;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.adapter.OrderPaymentAdapter;
import com.ixlavia.learnservice.activitys.LearnAskQuestionActivity;
import com.ixlavia.learnservice.activitys.LearnOrderSonBillActivity;
import com.ixlavia.learnservice.bean.OrderPaymentNewBean;
import com.ixlavia.learnservice.orderpayment.OrderPaymentPresenter;
import com.ixlavia.learnservice.orderpayment.OrderPaymentView;
import com.ixlavia.learnservice.utils.SignUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 缴费清单页面
 */

public class LearnOrderPaymentFragment extends BaseListFragment implements OrderPaymentView {

    private OrderPaymentAdapter adapter;


    @Override
    protected int getContentView() {
        return R.layout.learn_fragment_order_payment;
    }

    @Override
    protected void initContentView(View root) {
        super.initContentView(root);
        ButterKnife.bind(this, root);
    }

    @Override
    public BaseListAdapter getAdapter() {
        return getOrCreateAdapter();
    }

    @Override
    public boolean enableRefresh() {
        return false;
    }

    @Override
    public void loadNext(int page) {
        // Each page request sends the student's id card, user name and school code with the page
        // number. The map returned by SignUtils.getReceiptParams replaces the original, and the
        // presenter receives that map.
        Map<String, Object> params = new HashMap<>();
        params.put("id_card", LearnConstants.idCard);
        params.put("user_name", LearnConstants.userName);
        params.put("school_code", LearnConstants.schoolCode);
        params.put("page", page);
        params = SignUtils.getReceiptParams(params);
        ((OrderPaymentPresenter)mvpPresenter).loadOrderPayments(params);
    }

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    protected OrderPaymentPresenter buildPresenter() {
        return new OrderPaymentPresenter(this);
    }

    public OrderPaymentAdapter getOrCreateAdapter() {
        // The adapter is created on first use only, so the end-view setting and the click listener
        // are applied once.
        if (adapter == null) {
            setShowEndView(false);
            adapter = new OrderPaymentAdapter(getActivity());
            adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The clicked row's order_sn chooses which order's sub-bills are shown.
                    LearnOrderSonBillActivity.start(getActivity(), ((OrderPaymentNewBean) adapter.getItem(position)).getOrder_sn());
                }
            });
        }
        return adapter;
    }

    @OnClick
    public void onClick() {
        //直接跳转至提问页面
        Intent intent = new Intent(getContext(), LearnAskQuestionActivity.class);
        intent.putExtra("studentId",LearnConstants.studentId);
        // Fixed type 缴费, one of the types that LearnMessageFragment maps to a teacher title.
        intent.putExtra("type","缴费");
        startActivity(intent);
    }
}
