/*
 * Shows order rows with order number, carrier, action buttons chosen by status, a list of book
 * titles with quantities, and a summed price. Buttons are registered as child clicks so the host
 * screen handles them. clearData empties the data in place.
 */
package com.ixlavia.learnservice.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.bean.LearnOrderAllDataBean;
import com.ixlavia.learnservice.bean.LearnOrderAllDataSonBean;

public class OrderListAdapter extends BaseQuickAdapter<LearnOrderAllDataBean, BaseViewHolder> {
    public OrderListAdapter() {
        super(R.layout.learn_item_textbook_couponview, null);

    }

    /**
     * Empties the same backing list, then redraws.
     */
    public void clearData() {
        if (getData() != null) {
            getData().clear();
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, LearnOrderAllDataBean item) {
        helper.setText(R.id.tv_order_number, "订单号：" + item.getOrderCode());
        // The whole row is registered as a child click, so taps on the row and taps on its buttons
        // reach the same child-click listener.
        helper.setOnClickListener(R.id.ll_item_order, new OnItemChildClickListener());
        // With no carrier, the row shows a fixed "none" label, so a reused row does not keep the
        // previous carrier.
        if (!TextUtils.isEmpty(item.getLogisticsComp())) {
            helper.setText(R.id.tv_state, "承运来源：" + item.getLogisticsComp());
        } else {
            helper.setText(R.id.tv_state, "承运来源：无");
        }
        // Status is a string code: "1" hides the action bar, "2" shows the look and check buttons,
        // and "3" shows only the sale button. Any other value changes nothing in the bar.
        if (item.getStatus() != null && !TextUtils.isEmpty(String.valueOf(item.getStatus()))) {
            if (item.getStatus().equals("1")) {
                helper.setVisible(R.id.rl_state,false);
            } else if (item.getStatus().equals("2")) {
                helper.setVisible(R.id.rl_state, true);
                helper.setVisible(R.id.tv_look, true).setVisible(R.id.tv_check, true).setVisible(R.id.tv_sale,false);
                helper.setOnClickListener(R.id.tv_look, new OnItemChildClickListener());
                helper.setOnClickListener(R.id.tv_check, new OnItemChildClickListener());
            } else if (item.getStatus().equals("3")) {
                helper.setVisible(R.id.rl_state, true);
                helper.setVisible(R.id.tv_sale, true).setVisible(R.id.tv_look,false).setVisible(R.id.tv_check,false);
                helper.setOnClickListener(R.id.tv_sale, new OnItemChildClickListener());
            }
        }
        // Book text and price are reset first, so a row whose record has no books shows blanks
        // instead of leftover text.
        helper.setText(R.id.tv_book_name, "").setText(R.id.tv_pay, "");
        if (item.getTextbookDistributionDetas() != null) {
            if (item.getTextbookDistributionDetas().size() > 0) {
                StringBuffer buffer = new StringBuffer();
                Double totalPrice = 0.0;
                Double price1 = 0.0;
                for (int i = 0; i < item.getTextbookDistributionDetas().size(); i++) {
                    // Reset on each pass, so a book with an empty or unparseable price adds 0 to
                    // the total instead of the previous book's price.
                    price1 = 0.0;
                    buffer.append("《" + item.getTextbookDistributionDetas().get(i).getTextbookName() + "》 x " + item.getTextbookDistributionDetas().get(i).getQuantity() + "\n");
                    if (!TextUtils.isEmpty(item.getTextbookDistributionDetas().get(i).getPrice())) {
                        try {
                            // A parse failure is caught and printed, leaving price1 at 0.0.
                            price1 = Double.parseDouble(item.getTextbookDistributionDetas().get(i).getPrice());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Adds each book's price once, as parsed, without using its quantity; for
                    // example, "12.5" and "abc" give a total of 12.5.
                    totalPrice = totalPrice + price1;
                }
                helper.setText(R.id.tv_book_name, buffer);
                // The total is shown as the double's default string, such as "12.5" or "30.0".
                helper.setText(R.id.tv_pay, totalPrice + "");
            }
        }
    }
}
