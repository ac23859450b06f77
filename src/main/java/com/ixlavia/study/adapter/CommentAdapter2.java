/*
 * Binds each comment bean to one row of the study_item_course_comment layout. The adapter starts
 * with no data, and clearData empties the held list in place and then redraws.
 */
package com.ixlavia.study.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyCourseCommentSubBean;

/**
 * Task comment rows: author, date and comment text.
 */
public class CommentAdapter2 extends BaseQuickAdapter<StudyCourseCommentSubBean, BaseViewHolder> {

    public CommentAdapter2() {
        super(R.layout.study_item_course_comment, null);
    }

    /** 清空数据 */
    public void clearData() {
        // The null check lets clearData run before any data were set; the redraw below runs either
        // way, so the list always ends up empty on screen.
        if (getData() != null) {
            getData().clear();
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, StudyCourseCommentSubBean bean) {
        // Each getter value goes straight into its view, with no null handling or date formatting.
        holder.setText(R.id.comment_name, bean.getREALNAME());
        holder.setText(R.id.comment_time, bean.getCREATED_DT());
        holder.setText(R.id.comment_content, bean.getCOMMENTCONTENT());
    }
}
