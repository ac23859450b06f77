/*
 * Binds question-and-answer feed entries to rows of one layout and picks the visible block by
 * position and type. The row at adapter position 1 shows the teacher's answer block with name,
 * time and content; every other row shows the follow-up block, labelled by whether its type is ask
 * or reply. In both blocks, image URLs are wrapped as LearnTrendsMediaBean items for a
 * MultiImageView, which is hidden when there are none.
 */
package com.ixlavia.learnservice.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.bean.LearnQuestionAnswerFeedContentBean;
import com.ixlavia.learnservice.bean.LearnTrendsMediaBean;
import com.evrivio.mobile.widget.MultiImageView;

import java.util.ArrayList;
import java.util.List;

public class ReplyAdapter extends BaseQuickAdapter {
    public ReplyAdapter() {
        // Built with the reply row layout and no starting data list.
        super(R.layout.learn_item_answer_reply,null);
    }

    protected void convertReply(BaseViewHolder holder, LearnQuestionAnswerFeedContentBean item) {
        if(item!=null) {
            // Only position 1 uses the answer block; both blocks are toggled on every bind because
            // a recycled holder may still show the other block.
            if(holder.getAdapterPosition() == 1) {
                holder.setVisible(R.id.replyLayout, true).setVisible(R.id.rootLayout, false).
                        setText(R.id.userReplyMsg, item.getTeacherName() +" "+ item.getCreateDt()+" "+"回答").
                        setText(R.id.replyContent, "" + item.getContent());
                if (item.getImgUrls() != null && item.getImgUrls().size() > 0) {
                    List<LearnTrendsMediaBean> imageInfo = new ArrayList<>();
                    for (int i = 0; i < item.getImgUrls().size(); i++) {
                        // Each URL becomes a media bean whose index is its place in the list, so
                        // the third URL gets index 2; the other text fields are blank.
                        LearnTrendsMediaBean photoInfo = new LearnTrendsMediaBean("", "", i, item.getImgUrls().get(i), "");
                        imageInfo.add(photoInfo);
                    }
                    ((MultiImageView)holder.getView(R.id.learnMultiView)).setList(imageInfo);
                    holder.getView(R.id.learnMultiView).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.learnMultiView).setVisibility(View.GONE);
                }
            } else {
                holder.setVisible(R.id.replyLayout, false).setVisible(R.id.rootLayout, true);
                // Only ask and reply set a label and background; any other type leaves what the
                // recycled holder last had.
                if("ask".equals(item.getType())){
                    holder.setText(R.id.typeTv, "追问:").setBackgroundRes(R.id.rootLayout, R.drawable.ouc_shape_corner5px_grayc);
                } else if("reply".equals(item.getType())){
                    holder.setText(R.id.typeTv, "回复:").setBackgroundRes(R.id.rootLayout, R.drawable.ouc_shape_corner5px_orangec);
                }
                // Adding to an empty string shows a null content as the text null instead of
                // passing null to setText.
                holder.setText(R.id.contentTv, "" + item.getContent());
                if (item.getImgUrls() != null && item.getImgUrls().size() > 0) {
                    List<LearnTrendsMediaBean> imageInfo = new ArrayList<>();
                    for (int i = 0; i < item.getImgUrls().size(); i++) {
                        LearnTrendsMediaBean photoInfo = new LearnTrendsMediaBean("", "", i, item.getImgUrls().get(i), "");
                        imageInfo.add(photoInfo);
                    }
                    ((MultiImageView)holder.getView(R.id.learnMultiView)).setList(imageInfo);
                    holder.getView(R.id.learnMultiView).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.learnMultiView).setVisibility(View.GONE);
                }
            }

        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items are cast without a check, so every item in this adapter must be a
        // LearnQuestionAnswerFeedContentBean; convertReply skips a null item.
        convertReply(helper, (LearnQuestionAnswerFeedContentBean) item);
    }
}
