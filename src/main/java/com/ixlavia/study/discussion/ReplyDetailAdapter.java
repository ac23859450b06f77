/*
 * Shows the sub-comments of one reply. Each StudyCommentSubBean is bound through its map into the
 * study_replydetail_item layout, with the content rendered as rich text and the row given a
 * running floor number.
 */
package com.ixlavia.study.discussion;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyCommentSubBean;
import com.ixlavia.study.bean.StudyCommentSubMapBean;
import com.zzhoujay.richtext.RichText;

public class ReplyDetailAdapter extends BaseQuickAdapter<StudyCommentSubBean, BaseViewHolder> {

    public ReplyDetailAdapter() {
        super(R.layout.study_replydetail_item, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, StudyCommentSubBean o) {
        bindDetail(holder, o);
    }

    /**
     * Every field below shows its value when it is non-empty. An empty value clears the view.
     */
    protected void bindDetail(BaseViewHolder holder, StudyCommentSubBean bean) {
        // Every displayed value comes from the nested map object, not from the bean itself.
        StudyCommentSubMapBean map = bean.getMap();
        // Each value is written in both branches, so a recycled row never keeps the text of an
        // earlier bean.
        if (map.getREPLY_TITLE() != null && map.getREPLY_TITLE().length() != 0) {
            holder.setText(R.id.commentTitle, map.getREPLY_TITLE());
        } else {
            holder.setText(R.id.commentTitle, "");
        }

        // Empty content is cleared with a plain setText instead of being passed through RichText.
        if (map.getFORUM_CONTENT() != null && map.getFORUM_CONTENT().length() != 0) {
            RichText.from(map.getFORUM_CONTENT()).into((TextView) holder.getView(R.id.commentContent));
        } else {
            holder.setText(R.id.commentContent, "");
        }
        // The floor label counts from one using the row's layout position, so the first row reads
        // #1 and the fifth reads #5. It is not read from the data.
        holder.setText(R.id.commentNum, "#" + (holder.getLayoutPosition() + 1));

        if (map.getUSER_NAME() != null && map.getUSER_NAME().length() != 0) {
            holder.setText(R.id.commentName, map.getUSER_NAME());
        } else {
            holder.setText(R.id.commentName, "");
        }

        if (map.getCREATED_DT() != null && map.getCREATED_DT().length() != 0) {
            holder.setText(R.id.commentTime, map.getCREATED_DT());
        } else {
            holder.setText(R.id.commentTime, "");
        }
    }
}
