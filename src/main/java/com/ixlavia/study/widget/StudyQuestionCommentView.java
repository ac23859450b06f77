/*
 * Shows every reply in a list as a stacked row with a 10 dp bottom margin, rebuilding all rows
 * whenever the list is set. Each row is styled from the identify field: "stud" gets the follow-up
 * background and labels, and any other non-empty value gets the answer background and labels.
 * Empty text fields leave the layout's default text in place. Rows have no click handling.
 */
package com.ixlavia.study.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlavia.androidbase.utils.DensityUtil;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyQuestionReplyCommentBean;

import java.util.List;

public class StudyQuestionCommentView extends LinearLayout {
    private List<StudyQuestionReplyCommentBean> replyCommentList; //回复信息集合
    private LayoutInflater layoutInflater; //布局解析器

    public StudyQuestionCommentView(Context context) {
        super(context);
    }

    public StudyQuestionCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StudyQuestionCommentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A null entry returns the inflated row without filling it, so it still takes up a slot in the
     * list.
     */
    private View getView(int position) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(getContext());
        }
        View view = layoutInflater.inflate(R.layout.study_item_reply, null, false);
        LinearLayout replyLl = (LinearLayout) view.findViewById(R.id.replyLayout);
        TextView commentTitle = (TextView) view.findViewById(R.id.reply_comment_title);
        TextView commentContentTv = (TextView) view.findViewById(R.id.reply_comment_content);
        TextView commentNameTv = (TextView) view.findViewById(R.id.reply_comment_name);
        TextView commentIdentify = (TextView) view.findViewById(R.id.reply_comment_identify);
        TextView commentTimeTv = (TextView) view.findViewById(R.id.reply_comment_time);

        StudyQuestionReplyCommentBean comment = replyCommentList.get(position);
        if (comment == null) {
            return view;
        }
        //回复身份设置
        if (!TextUtils.isEmpty(comment.getIdentify())) {
            // The match is exact and case-sensitive. A null or empty identify leaves the
            // background and both labels at their layout defaults.
            if (comment.getIdentify().equals("stud")) {
                replyLl.setBackgroundResource(R.drawable.study_item_reply_bg2);
                commentTitle.setText("追问：");
                commentIdentify.setText("同学");
            } else {
                replyLl.setBackgroundResource(R.drawable.study_item_reply_bg);
                commentTitle.setText("回答：");
                commentIdentify.setText("辅导老师");
            }
        }
        //回复内容
        if (!TextUtils.isEmpty(comment.getReplycontent())) {
            commentContentTv.setText(comment.getReplycontent());
        }
        //回复者名称
        if (!TextUtils.isEmpty(comment.getName())) {
            commentNameTv.setText(comment.getName());
        }
        //回复时间
        if (!TextUtils.isEmpty(comment.getDate())) {
            commentTimeTv.setText(comment.getDate());
        }
        return view;
    }

    public List<StudyQuestionReplyCommentBean> getReplyCommentList() {
        return replyCommentList;
    }

    public void notifyDataSetChanged() {
        removeAllViews();
        if (replyCommentList == null || replyCommentList.size() == 0) {
            return;
        }
        // A single LayoutParams object is shared by all rows, so they all get the same width and
        // bottom margin.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = DensityUtil.dp2px(getContext(), 10); //底部间距对齐
        // Unlike the other comment list, there is no cap: every entry gets its own row.
        for (int i = 0; i < replyCommentList.size(); i++) {
            View view = getView(i);
            addView(view, i, layoutParams);
        }
    }

    /**
     * A null list is stored as null and simply produces no rows; a non-null list is kept by
     * reference.
     */
    public void setReplyCommentList(List<StudyQuestionReplyCommentBean> replyCommentList) {
        this.replyCommentList = replyCommentList;
        notifyDataSetChanged();
    }
}
