/*
 * Shows one collapsible section per term, with the term name in the header. When the bean's isShow
 * flag is set, the section's LearnNoScrollListView gets a new ExamAppointmentAdapter over that
 * term's APPOINTMENTLIST. The listener from setListener is handed to each nested adapter. Header
 * taps on rl_order go through the adapter's item-child click handling.
 */
package com.ixlavia.learnservice.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.BaseApplication;
import com.ixlavia.androidbase.BaseRecyclerAdapter;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.bean.LearnExamNowListBean;
import com.ixlavia.learnservice.widght.LearnNoScrollListView;

/**
 * 当前学期考试安排适配器
 */
public class ExamNowTermAdapter extends BaseRecyclerAdapter {

    protected AppointmentCallback listener;

    public ExamNowTermAdapter() {
        super(R.layout.learn_item_exam_order_out, null);
    }

    protected void bindItem(final BaseViewHolder holder, LearnExamNowListBean item) {
        holder.setText(R.id.tv_qishu, item.getTERM_NAME());
        holder.setOnClickListener(R.id.rl_order, new OnItemChildClickListener());
        if (item.isShow()) {
            holder.setVisible(R.id.exam_layout, true).setChecked(R.id.right_icon, true);
            // A new nested adapter is built on every bind and captures the listener at that
            // moment, so setListener only affects sections bound afterwards.
            ExamAppointmentAdapter adapter = new ExamAppointmentAdapter(BaseApplication.getAppContext(), item.getAPPOINTMENTLIST(), listener);
            ((LearnNoScrollListView) holder.getView(R.id.exam_layout)).setAdapter(adapter);
        } else {
            // The list is only hidden; a collapsed row keeps whatever adapter it had before.
            holder.setVisible(R.id.exam_layout, false).setChecked(R.id.right_icon, false);
        }
    }

    public void setListener(AppointmentCallback listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        bindItem(holder, (LearnExamNowListBean) o);
    }
}
