/*
 * Binds each reply row of a question's detail list from a StudyQuestionReplyBean. convert hands
 * every row to bindReply, which fills the answer text, name and time, then passes the reply's
 * comments to the row's StudyQuestionCommentView.
 */
package com.ixlavia.study.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyQuestionReplyBean;
import com.ixlavia.study.widget.StudyQuestionCommentView;

public class QuestionReplyAdapter extends BaseQuickAdapter<StudyQuestionReplyBean, BaseViewHolder>
{
    public QuestionReplyAdapter()
    {
        super(R.layout.study_item_questiondetail, null);
    }

    protected void bindReply(BaseViewHolder holder, StudyQuestionReplyBean bean)
    {
        // Each text view is set only when its field is non-empty; a null or empty field leaves
        // that view as it is.
        if (!TextUtils.isEmpty(bean.getReplycontent()))
            holder.setText(R.id.txt_content_answer, bean.getReplycontent());
        if (!TextUtils.isEmpty(bean.getName()))
            holder.setText(R.id.txt_real_name_answer, bean.getName());
        if (!TextUtils.isEmpty(bean.getDate()))
            holder.setText(R.id.txt_time_answer, bean.getDate());

        if (bean.getComments() != null && bean.getComments().size() != 0)
        {
            StudyQuestionCommentView commentview = holder.getView(R.id.commentView);
            commentview.setReplyCommentList(bean.getComments());
        }
    }


    @Override
    protected void convert(BaseViewHolder holder, StudyQuestionReplyBean item)
    {
        bindReply(holder, item);
    }
}
