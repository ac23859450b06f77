/*
 * Lists payment orders. convert casts each item to OrderPaymentNewBean, and bindPayment fills the
 * order number, product name, creation time, status and amounts. The stored context supplies the
 * format string, the status texts and the colours, and the status code picks both a colour and a
 * status text.
 */
package com.ixlavia.learnservice.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.BaseRecyclerAdapter;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.bean.OrderPaymentNewBean;
import com.ixlavia.learnservice.utils.CompatUtils;

/**
 * 待支付红色#fa5757
 * 其它状态橙色#ffa526
 * 支付成功绿色#25ab3c
 */
public class OrderPaymentAdapter extends BaseRecyclerAdapter {
    /**
     * Needed for getString and CompatUtils.getColor on every bind.
     */
    private Context context;

    public OrderPaymentAdapter(Context context) {
        super(R.layout.learn_item_order_payment, null);
        this.context = context;
    }

    /**
     * 绑定缴费订单列表
     */
    protected void bindPayment(BaseViewHolder holder, OrderPaymentNewBean item) {
        holder.setText(R.id.order_number, context.getString(R.string.order_number_format, item.getOrder_sn()));//总订单号
        holder.setText(R.id.major_name, item.getProduct_name());//商品名称
        // A null or empty creation time is shown as an empty string.
        holder.setText(R.id.school_name, TextUtils.isEmpty(item.getCreate_time()) ? "" : item.getCreate_time());//订单时间
        /**
         * 订单的状态1-待支付；2-部分，3-支付成功；4-全部退款；5-部分退款；6-申请其它；98-无效；99-取消
         */

        if (1 == item.getOrder_status()) {//待支付
            // Only codes 1 and 3 get their own colours; every other code falls through to the last
            // branch.
            holder.setTextColor(R.id.payment_status, CompatUtils.getColor(context, R.color.col_FA5757));
            holder.setText(R.id.payment_status, context.getString(R.string.waiting_pay));//待支付
        } else if (3 == item.getOrder_status()) {//支付成功
            holder.setTextColor(R.id.payment_status, CompatUtils.getColor(context, R.color.col_25AB3C));
            holder.setText(R.id.payment_status, context.getString(R.string.success_pay));//支付成功
        } else {//其它状态
            // Codes 2, 4, 5, 6, 98 and 99 each set a text here; any other code sets only the
            // colour and leaves whatever text the view already had.
            holder.setTextColor(R.id.payment_status, CompatUtils.getColor(context, R.color.col_FFA526));
            if (2 == item.getOrder_status()) {
                holder.setText(R.id.payment_status, context.getString(R.string.part_pay));//部分支付
            } else if (4 == item.getOrder_status()) {//全部退款
                holder.setText(R.id.payment_status, context.getString(R.string.return_pay));//全部退款
            } else if (5 == item.getOrder_status()) {//部分退款
                holder.setText(R.id.payment_status, context.getString(R.string.return_success));//部分退款
            } else if (6 == item.getOrder_status()) {//申请其它
                holder.setText(R.id.payment_status, context.getString(R.string.apply_other));//申请其它
            } else if (98 == item.getOrder_status()) {//无效
                holder.setText(R.id.payment_status, context.getString(R.string.invalid_order));//无效订单
            } else if (99 == item.getOrder_status()) {//取消
                holder.setText(R.id.payment_status, context.getString(R.string.cancel_order));//取消订单
            }

        }

        // Amounts are concatenated as they come, so an amount of "120.5" shows as "¥120.5".
        holder.setText(R.id.total_money, "¥" + item.getOrder_amount());//总金额
        holder.setText(R.id.really_money, "¥" + item.getReal_price());//折扣金额

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindPayment(baseViewHolder, (OrderPaymentNewBean) o);
    }
}
