/*
 * Binds discussion replies into a list using the study_discussionreply_item layout. convert hands
 * each StudyCommentBean to bindReply, which fills in the title, the rich-text content, the author,
 * the time and the avatar. The nested reply list and its bubble are shown only when the bean
 * carries sub-replies. The two fields set by the second constructor are never displayed. They are
 * only forwarded, together with the bean and its row position, to
 * StudyDiscussionReplyDetailActivity when the nested list reports a click at position 2.
 */
package com.ixlavia.study.discussion;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.BaseApplication;
import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.androidbase.utils.VerifyTool;
import com.ixlavia.androidbase.widget.CircleImageView;
import com.ixlavia.study.R;
import com.ixlavia.study.activitys.StudyDiscussionReplyDetailActivity;
import com.ixlavia.study.bean.StudyCommentBean;
import com.ixlavia.study.widget.StudyCommentListView;
import com.zzhoujay.richtext.RichText;

public class DiscussionReplyAdapter extends BaseQuickAdapter<StudyCommentBean, BaseViewHolder> {
    /**
     * Passed unchanged as the mainWordCount extra of the detail screen; it stays null when the
     * no-argument constructor is used.
     */
    private String mainWordCount;

    /**
     * Forwarded as the canComment extra; it stays false when the no-argument constructor is used.
     */
    private boolean canComment;

    public DiscussionReplyAdapter() {
        super(R.layout.study_discussionreply_item, null);
    }

    public DiscussionReplyAdapter(String mainWordCount, boolean canComment) {
        super(R.layout.study_discussionreply_item, null);
        this.mainWordCount = mainWordCount;
        this.canComment = canComment;
    }

    /**
     * Empties the backing list in place and redraws every row; does nothing when getData returns
     * null.
     */
    public void clearData() {
        if (this.getData() != null) {
            this.getData().clear();
            this.notifyDataSetChanged();
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, StudyCommentBean o) {
        bindReply(holder, o);
    }



    protected void bindReply(final BaseViewHolder holder, final StudyCommentBean bean) {
        boolean hasReplay = false;
        holder.setText(R.id.replyTitle, bean.getREPLY_TITLE());
        RichText.from(bean.getFORUM_CONTENT()).clickable(false).clickable(false).clickable(false).into((TextView) holder.getView(R.id.replyContent));
        holder.setText(R.id.replyName, bean.getUSER_NAME());
        holder.setText(R.id.replyTime, bean.getCREATED_DT());
        // The avatar is cleared first because rows are recycled. A bean whose path is null, empty
        // or fails VerifyTool.IsUrl would otherwise keep the picture of the bean this row showed
        // before.
        holder.setImageDrawable(R.id.replyIcon, null);
        if (bean.getIMG_PATH() != null && bean.getIMG_PATH().length() != 0) {
            if (VerifyTool.IsUrl(bean.getIMG_PATH())) {
                ImageLoader2.displayImage(bean.getIMG_PATH(), (CircleImageView) holder.getView(R.id.replyIcon));
            }
        }

        if (bean.getREPLY_LIST() != null && bean.getREPLY_LIST().size() > 0) {
            holder.setVisible(R.id.commentList, true);
            ((StudyCommentListView) holder.getView(R.id.commentList)).setDatas(bean.getREPLY_LIST());
            ((StudyCommentListView) holder.getView(R.id.commentList)).setOnItemClickListener(new StudyCommentListView.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Only a click that the nested list reports at position 2 opens the detail
                    // screen; clicks at any other position are ignored.
                    if (position == 2) {
                        Intent intent = new Intent(BaseApplication.getContext(), StudyDiscussionReplyDetailActivity.class);
                        // The activity is started from the application context rather than an
                        // activity, so the intent needs FLAG_ACTIVITY_NEW_TASK.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("DetailData", bean);
                        // getLayoutPosition is read when the click happens, so it gives the row's
                        // current position even if rows have moved since binding.
                        bundle.putInt("position", holder.getLayoutPosition());
                        bundle.putString("mainWordCount",mainWordCount);
                        bundle.putString("ismyreply","ismyreply");
                        bundle.putBoolean("canComment",canComment);
                        intent.putExtras(bundle);
                        BaseApplication.getContext().startActivity(intent);
                    }
                }
            });
            hasReplay = true;
        } else {
            holder.setVisible(R.id.commentList, false);
        }

        // The bubble container follows the same rule as the nested list: it is visible only when
        // REPLY_LIST is non-null and non-empty.
        if (hasReplay) {
            holder.setVisible(R.id.bubbleLayout, true);
        } else {
            holder.setVisible(R.id.bubbleLayout, false);
        }
    }
}
