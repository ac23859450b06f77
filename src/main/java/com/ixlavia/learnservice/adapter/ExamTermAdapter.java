/*
 * Shows the list of terms as expandable headers, with the term name in each. When an item's isShow
 * is set, a new ExamRecordAdapter over its EXAMLIST is attached to exam_list, and the
 * constructor's Context and OnExamTypeClickListener are handed down so ticket taps in every nested
 * row reach one listener. The arrow icon follows the expanded state. Header taps on
 * exam_term_layout go through the adapter's item-child click handling.
 */
package com.ixlavia.learnservice.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.bean.LearnExamNewListBean;

public class ExamTermAdapter extends BaseQuickAdapter {
    private Context context;
    private OnExamTypeClickListener listener;

    public ExamTermAdapter(Context context, OnExamTypeClickListener listener) {
        super(R.layout.learn_item_my_exam_head, null);
        this.context = context;
        this.listener = listener;
    }

    protected void bindItem(BaseViewHolder holder, LearnExamNewListBean item) {
        if (item.isShow()) {
            // Expanded rows get down_icon and collapsed rows get top_icon; a collapsed list is
            // only hidden and keeps its earlier adapter.
            holder.setImageResource(R.id.arrow, R.mipmap.down_icon);
            holder.setVisible(R.id.exam_list, true);
            ExamRecordAdapter adapter = new ExamRecordAdapter(context, item.getEXAMLIST(), listener);
            holder.setAdapter(R.id.exam_list, adapter);
        } else {
            holder.setVisible(R.id.exam_list, false);
            holder.setImageResource(R.id.arrow, R.mipmap.top_icon);
        }
        holder.setOnClickListener(R.id.exam_term_layout, new OnItemChildClickListener());
        holder.setText(R.id.term, item.getTERM_NAME());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindItem(baseViewHolder, (LearnExamNewListBean) o);
    }

    /**
     * Receives the exam type string of the plan whose ticket button was tapped.
     */
    public interface OnExamTypeClickListener {
        void onExamTypeClick(String strExamType);
    }
}
