/*
 * Lists receipts, one per payment order. bindReceipt shows the order number and fills a nested
 * non-scrolling list with a ReceiptItemAdapter over that order's items.
 */
package com.ixlavia.learnservice.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.BaseRecyclerAdapter;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.bean.LearnReceiptBean;
import com.ixlavia.learnservice.widght.LearnNoScrollListView;

public class ReceiptAdapter extends BaseRecyclerAdapter {
    private Context context;

    public ReceiptAdapter(Context context) {
        super(R.layout.learn_item_recepit, null);
        this.context = context;
    }

    protected void bindReceipt(BaseViewHolder holder, LearnReceiptBean item) {
        holder.setText(R.id.order_sn, String.format("缴费单号：%s", item.getOrderSn()));
        // A new inner adapter is made on each bind. The nested list is then disabled and made
        // unclickable, so its rows only display data.
        holder.setAdapter(R.id.order_list, new ReceiptItemAdapter(context, item.getItems()));
        LearnNoScrollListView listView = holder.getView(R.id.order_list);
        listView.setEnabled(false);
        listView.setPressed(false);
        listView.setClickable(false);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindReceipt(baseViewHolder, (LearnReceiptBean) o);
    }
}
