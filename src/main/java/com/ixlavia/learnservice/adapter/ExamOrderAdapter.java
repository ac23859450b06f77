/*
 * Binds one exam-batch row per LearnExamPLANLISTBean, showing batch name and booking period, with
 * buttons for booking an exam and booking a site. Both buttons go through the adapter's item-child
 * click handling. isShow picks one of two background and text-color styles for the buttons.
 * getIsNeedAppointmentPoint decides whether the site button is visible, and CURRENT_FLAG shows or
 * hides the subscription area.
 */
package com.ixlavia.learnservice.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.BaseRecyclerAdapter;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.bean.LearnExamPLANLISTBean;
import com.ixlavia.learnservice.widght.TextAndTextView;

public class ExamOrderAdapter extends BaseRecyclerAdapter {
    public ExamOrderAdapter() {
        super(R.layout.learn_item_exam_order, null);
    }


    protected void bindItem(BaseViewHolder holder, LearnExamPLANLISTBean item) {
        holder.setText(R.id.tv_term, item.getEXAM_BATCH_NAME());
        ((TextAndTextView) holder.getView(R.id.tv_exam_time)).setAll("预约考试时间", item.getBOOK_ST() + "-" + item.getBOOK_END());
        // Listeners are registered whatever the style, so the buttons stay clickable in the muted
        // style too.
        holder.setOnClickListener(R.id.tv_order_address, new OnItemChildClickListener())
                .setOnClickListener(R.id.tv_order_exam, new OnItemChildClickListener());
        // isShow false selects the bg_btn_write_black background and grey text; true selects the
        // other backgrounds and colors.
        if (!item.isShow()) {
            holder.setBackgroundRes(R.id.tv_order_exam, R.drawable.bg_btn_write_black)
                    .setTextColor(R.id.tv_order_exam, Color.parseColor("#666666"))
                    .setTextColor(R.id.tv_order_address, Color.parseColor("#666666"))
                    .setBackgroundRes(R.id.tv_order_address, R.drawable.bg_btn_write_black);
        } else {
            holder.setBackgroundRes(R.id.tv_order_exam, R.drawable.bg_btn_write_or)
                    .setTextColor(R.id.tv_order_exam, Color.parseColor("#ff5508"))
                    .setTextColor(R.id.tv_order_address, Color.parseColor("#333333"))
                    .setBackgroundRes(R.id.tv_order_address, R.drawable.bg_btn_write_bl);
        }
        // The double negation equals getIsNeedAppointmentPoint() == 1; for example 0 or 2 hides
        // the site button.
        holder.setVisible(R.id.tv_order_address, !(1 != item.getIsNeedAppointmentPoint()));
        // Only "1" counts; the literal is on the left, so a null CURRENT_FLAG simply hides the
        // area.
        boolean subscribe = "1".equals(item.getCURRENT_FLAG());
        holder.setVisible(R.id.exam_subscribe_divider, subscribe)
                .setVisible(R.id.exam_subscribe_layout, subscribe);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        bindItem(holder, (LearnExamPLANLISTBean) o);
    }
}
