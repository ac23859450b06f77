/*
 * Draws the item rows of one receipt inside a ListView, reusing row views through a
 * ReceiptItemHolder kept as the view tag. Each getView shows the item name, the amount with a ￥
 * prefix, and the payment date taken from the creation time.
 */
package com.ixlavia.learnservice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.bean.LearnReceiptItemBean;

import java.util.List;

public class ReceiptItemAdapter extends BaseContextListAdapter<LearnReceiptItemBean> {

    public ReceiptItemAdapter(Context context, List<LearnReceiptItemBean> items) {
        super(context, items);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ReceiptItemHolder holder;

        if (convertView == null) {
            // A row is inflated only when ListView offers no recycled view; the holder caches the
            // three text views so later binds skip the lookups.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.learn_item_receipt_child, null);
            holder = new ReceiptItemHolder();

            holder.orderName = (TextView) convertView.findViewById(R.id.order_name);
            holder.orderFee = (TextView) convertView.findViewById(R.id.order_fee);
            holder.orderTime = (TextView) convertView.findViewById(R.id.order_time);

            convertView.setTag(holder);
        } else {
            holder = (ReceiptItemHolder) convertView.getTag();
        }

        LearnReceiptItemBean item = getItem(position);

        holder.orderName.setText(item.getOrderName());
        // The amount is concatenated as it comes, so "50" shows as "￥50".
        holder.orderFee.setText("￥" + item.getOrderAmount());
        // Only the text before the first space is shown. For example, "d t" is shown as "缴费时间：d",
        // and a value with no space is shown whole. An empty time clears the text.
        if (!TextUtils.isEmpty(item.getCreateTime())) {
            String[] times = item.getCreateTime().split(" ");
            holder.orderTime.setText(String.format("缴费时间：%s", times[0]));
        } else {
            holder.orderTime.setText("");
        }

        return convertView;
    }

    /**
     * Static, so holders keep no reference to the adapter.
     */
    static class ReceiptItemHolder {
        TextView orderName;
        TextView orderFee;
        TextView orderTime;
    }
}
