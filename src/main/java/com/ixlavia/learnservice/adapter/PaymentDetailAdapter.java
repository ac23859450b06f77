/*
 * Lists the fee lines of a payment order. convert casts each item, and bindPaymentDetail fills the
 * fee name, amount, status and sub-bill number. getPay_status() selects one of three states; the
 * unpaid and failed states show the payment_submit button, whose taps go to the adapter's
 * child-click callback.
 */
package com.ixlavia.learnservice.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.BaseRecyclerAdapter;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.bean.OrderPaymentDetailNewBean;
import com.ixlavia.learnservice.utils.CompatUtils;
import com.ixlavia.learnservice.utils.StringUtils;

public class PaymentDetailAdapter extends BaseRecyclerAdapter {
    /**
     * Used for string resources and colours on each bind.
     */
    private Context context;

    public PaymentDetailAdapter(Context context) {
        super(R.layout.learn_item_payment, null);
        this.context = context;
    }

    /**
     * 绑定缴费列表
     */
    protected void bindPaymentDetail(BaseViewHolder holder, OrderPaymentDetailNewBean item) {
        // Fee type name and fee item name are joined with no separator.
        holder.setText(R.id.payment_type, item.getFee_type_name() + item.getFee_item_name());
        holder.setText(R.id.payment_price, "￥" + item.getPay_amount());
        // 1 means paid and hides the button, 0 means unpaid, and every other value is shown as
        // failed.
        if (1 == item.getPay_status()) {
            holder.setText(R.id.payment_status, context.getString(R.string.payment));//已缴费
            holder.setTextColor(R.id.payment_status, CompatUtils.getColor(context, R.color.col_25AB3C));
            holder.setVisible(R.id.payment_submit, false);
        } else if (item.getPay_status() == 0) {
            holder.setTextColor(R.id.payment_status, CompatUtils.getColor(context, R.color.text_orange_f));
            holder.setText(R.id.payment_status, context.getString(R.string.unpayment));//未缴费
            holder.setVisible(R.id.payment_submit, true);
            holder.setOnClickListener(R.id.payment_submit, new OnItemChildClickListener());//提交业务
        } else {
            holder.setTextColor(R.id.payment_status, CompatUtils.getColor(context, R.color.col_FFA526));
            holder.setText(R.id.payment_status, context.getString(R.string.failure_pay));//缴费失败
            holder.setVisible(R.id.payment_submit, true);
            holder.setOnClickListener(R.id.payment_submit, new OnItemChildClickListener());//提交业务
        }

        // When StringUtils.isDirtyData rejects the bill number, the line is blanked; otherwise the
        // number fills the son_bill_number_format string.
        if (StringUtils.isDirtyData(item.getOrder_bills_sn())) {
            holder.setText(R.id.payment_order, "");
        } else {
            holder.setText(R.id.payment_order, context.getString(R.string.son_bill_number_format, item.getOrder_bills_sn()));//子订单号
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindPaymentDetail(baseViewHolder, (OrderPaymentDetailNewBean) o);
    }
}
