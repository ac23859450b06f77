/*
 * Shows the student's receipts. Refresh and load-more are both turned off, and loadNext ignores
 * its page argument. onLoadSuccess copies each receipt's creation time onto its items before
 * handing the list to BaseListFragment. Tapping a receipt opens its receipt URL in a web screen,
 * and the ask button opens the question screen with the receipt type.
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
import com.ixlavia.learnservice.adapter.ReceiptAdapter;
import com.ixlavia.learnservice.activitys.LearnAskQuestionActivity;
import com.ixlavia.learnservice.activitys.LearnReceiptWebActivity;
import com.ixlavia.learnservice.bean.LearnReceiptBean;
import com.ixlavia.learnservice.bean.LearnReceiptItemBean;
import com.ixlavia.learnservice.receipt.ReceiptPresenter;
import com.ixlavia.learnservice.receipt.ReceiptView;
import com.ixlavia.learnservice.utils.SignUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 票据清单页面
 */

public class LearnReceiptListFragment extends BaseListFragment implements ReceiptView {

    private ReceiptAdapter adapter;


    @Override
    protected int getContentView() {
        return R.layout.learn_fragment_receipt_list;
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
    public boolean enableLoadMore() {
        return false;
    }

    @Override
    public void loadNext(int page) {
        // The request carries the mobile number, id card, school code and a fixed extendCode. As
        // in the payment list, the map from SignUtils.getReceiptParams replaces the original and
        // goes to the presenter.
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", LearnConstants.mobile);
        params.put("identity_card", LearnConstants.idCard);
        params.put("extendCode", "041");
        params.put("school_code", LearnConstants.schoolCode);
        params = SignUtils.getReceiptParams(params);
        ((ReceiptPresenter)mvpPresenter).loadReceipts(params);
    }

    @Override
    public void onLoadSuccess(List data) {
        // Each item's createTime is overwritten with its parent receipt's. A null or empty list,
        // or a receipt with no items, is passed on unchanged.
        if(data != null && !data.isEmpty()) {
            // The raw list is cast on the assumption that it holds LearnReceiptBean elements; any
            // other element type fails here with a ClassCastException.
            for (LearnReceiptBean bean : (List<LearnReceiptBean>) data) {
                if(bean.getItems() != null && !bean.getItems().isEmpty()) {
                    for (LearnReceiptItemBean itemBean : bean.getItems()) {
                        itemBean.setCreateTime(bean.getCreateTime());
                    }
                }
            }
        }
        super.onLoadSuccess(data);
    }

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    protected ReceiptPresenter buildPresenter() {
        return new ReceiptPresenter(this);
    }

    public ReceiptAdapter getOrCreateAdapter() {
        // The adapter is created once, so the end-view setting and the click listener are applied
        // only on first creation.
        if (adapter == null) {
            setShowEndView(false);
            adapter = new ReceiptAdapter(getActivity());
            adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Opens the clicked receipt's receiptUrl.
                    LearnReceiptWebActivity.start(getActivity(), ((LearnReceiptBean) adapter.getItem(position)).getReceiptUrl());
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
        // Fixed type 票据, one of the types that LearnMessageFragment maps to a teacher title.
        intent.putExtra("type","票据");
        startActivity(intent);
    }
}
