/*
 * Binds expandable exam-plan rows. The header shows the batch name, in a darker color when
 * CURRENT_FLAG is "1". The body lists the booking, online, provincial online, written, machine and
 * grade-recording periods as "start~end" pairs, plus three single deadlines. isShow toggles the
 * body container and the right_icon checked state together.
 */
package com.ixlavia.learnservice.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.BaseRecyclerAdapter;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.bean.LearnExamPLANLISTBean;
import com.ixlavia.learnservice.widght.TextAndTextView;

public class ExamPlanItemAdapter extends BaseRecyclerAdapter {
    public ExamPlanItemAdapter() {
        super(R.layout.learn_item_exam_plan, null);
    }

    /**
     * Ranges are built by string concatenation, so a null getter shows as text, e.g. "null~null".
     */
    protected void bindItem(BaseViewHolder holder, LearnExamPLANLISTBean item) {
        holder.setText(R.id.tv_qishu, item.getEXAM_BATCH_NAME());
        // The literal is on the left, so a null flag gets the lighter color instead of throwing.
        if ("1".equals(item.getCURRENT_FLAG())) {//当前期数
            holder.setTextColor(R.id.tv_qishu, 0xFF333333);
        } else {
            holder.setTextColor(R.id.tv_qishu, 0xFF999999);
        }
        ((TextAndTextView) holder.getView(R.id.tv_order)).setAll("预约考试时间", item.getBOOK_ST() + "~" + item.getBOOK_END());
        ((TextAndTextView) holder.getView(R.id.tv_web)).setAll("网络考试时间", item.getONLINE_ST() + "~" + item.getONLINE_END());
        ((TextAndTextView) holder.getView(R.id.tv_web_province)).setAll("省网考考试时间", item.getPROVINCE_ONLINE_ST() + "~" + item.getPROVINCE_ONLINE_END());
        ((TextAndTextView) holder.getView(R.id.tv_web_text)).setAll("笔考考试时间", item.getPAPER_ST() + "~" + item.getPAPER_END());
        ((TextAndTextView) holder.getView(R.id.tv_web_mechanical)).setAll("机考考试时间", item.getMACHINE_ST() + "~" + item.getMACHINE_END());
        ((TextAndTextView) holder.getView(R.id.tv_type)).setAll("形考截止时间", item.getSHAPE_END());
        ((TextAndTextView) holder.getView(R.id.tv_paper)).setAll("论文截止时间", item.getTHESIS_END());
        ((TextAndTextView) holder.getView(R.id.tv_report)).setAll("报告截止时间", item.getREPORT_END());
        ((TextAndTextView) holder.getView(R.id.tv_grade)).setAll("成绩登记时间", item.getRECORD_ST() + "~" + item.getRECORD_END());

        // Both branches set both views, because a reused holder may arrive expanded or collapsed.
        if (item.isShow()) {
            holder.setVisible(R.id.ll_container, true);
            holder.setChecked(R.id.right_icon, true);
        } else {
            holder.setVisible(R.id.ll_container, false);
            holder.setChecked(R.id.right_icon, false);
        }

    }

    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        bindItem(holder, (LearnExamPLANLISTBean) o);
    }
}
