/*
 * Binds the entries of a question thread's feed into item_answer_reply rows. convert casts each
 * raw item to OucQuestionAnswerFeedContentBean and passes it to bindReply. bindReply picks one of
 * two layouts by adapter position: position 1 shows the teacher reply block, and every other
 * position shows the detail block with an ask or reply label. Both branches copy the bean's image
 * URLs into media beans for a MultiImageView. They then call bindImages, so that tapping an image
 * opens OucScaleImageActivity with the tapped URL and the full URL list.
 */
package com.evrivio.mobile.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrivio.mobile.R;
import com.evrivio.mobile.activites.OucScaleImageActivity;
import com.evrivio.mobile.bean.OucQuestionAnswerFeedContentBean;
import com.evrivio.mobile.bean.OucTrendsMediaBean;
import com.evrivio.mobile.widget.MultiImageView;

import java.util.ArrayList;
import java.util.List;

public class AnswerReplyAdapter extends BaseQuickAdapter {
    public AnswerReplyAdapter() {
        super(R.layout.item_answer_reply, null);
    }

    /**
     * Installs the tap handler on a grid that has already been filled. The handler reads the
     * tapped URL from bean.getImgUrls() at the tapped position rather than from imageUrls. Both
     * lists hold the same strings in the same order because the callers build them together. A tap
     * on an empty URL does nothing. The cast to ArrayList holds because both callers pass an
     * ArrayList.
     */
    private void bindImages(MultiImageView multiImageView, final OucQuestionAnswerFeedContentBean bean, final List<String> imageUrls) {

        multiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String imgUrl = bean.getImgUrls().get(position);
                if (!TextUtils.isEmpty(imgUrl)) {
                    Intent intent = new Intent(mContext, OucScaleImageActivity.class);
                    // The callers only invoke bindImages when at least one URL exists, so in
                    // practice img_list is always attached alongside img_url.
                    if (imageUrls.size() > 0) {
                        intent.putStringArrayListExtra("img_list", (ArrayList<String>) imageUrls);
                    }

                    intent.putExtra("img_url", imgUrl);
                    mContext.startActivity(intent);
                }
            }
        });
    }


    /**
     * A null bean binds nothing, so the holder keeps whatever it last showed. Only adapter
     * position exactly 1 gets the reply layout; position 0 and positions 2 and up all take the
     * detail branch.
     */
    protected void bindReply(BaseViewHolder helper, final OucQuestionAnswerFeedContentBean bean) {
        if (bean != null) {
            if (helper.getAdapterPosition() == 1) {
                helper.setVisible(R.id.replyLayout, true)
                        .setVisible(R.id.rootLayout, false)
                        .setText(R.id.userReplyMsg, bean.getTeacherName())
                        .setText(R.id.userReplyTime, bean.getCreateDt())
                        .setText(R.id.replyContent, "" + bean.getContent());
                    /*设置回复图片*/
                List<OucTrendsMediaBean> mediaBeanList = new ArrayList<OucTrendsMediaBean>();
                List<String> imageUrls = new ArrayList<String>();
                // Each URL becomes a media bean carrying its index i and the URL, with the other
                // fields left as empty strings. The same URL is also collected into imageUrls for
                // the viewer.
                if (bean.getImgUrls() != null && bean.getImgUrls().size() > 0) {
                    for (int i = 0; i < bean.getImgUrls().size(); i++) {
                        OucTrendsMediaBean trends_data = new OucTrendsMediaBean("", "", i, bean.getImgUrls().get(i), "");
                        mediaBeanList.add(trends_data);
                        imageUrls.add(bean.getImgUrls().get(i));
                    }
                    ((MultiImageView) helper.getView(R.id.replyGridView)).setList(mediaBeanList);
                    bindImages(((MultiImageView) helper.getView(R.id.replyGridView)), bean, imageUrls);
                }
            } else {
                /*明细图片*/
                helper.setVisible(R.id.replyLayout, false)
                        .setVisible(R.id.rootLayout, true);
                // Only the types "ask" and "reply" set the label text and the rounded grey
                // background. Any other type leaves typeTv and the background as they were on the
                // recycled view.
                if ("ask".equals(bean.getType())) {
                    helper.setText(R.id.typeTv, "追问：")
                            .setBackgroundRes(R.id.rootLayout, R.drawable.ouc_shape_corner5px_grayc);
                } else {
                    if ("reply".equals(bean.getType())) {
                        helper.setText(R.id.typeTv, "回复：")
                                .setBackgroundRes(R.id.rootLayout, R.drawable.ouc_shape_corner5px_grayc);
                    }
                }
                // Concatenating with an empty string turns a null content into the literal text
                // "null" instead of passing null to setText.
                helper.setText(R.id.contentTv, "" + bean.getContent());
                helper.setText(R.id.time, bean.getCreateDt());

                List<OucTrendsMediaBean> mediaBeanList = new ArrayList<OucTrendsMediaBean>();
                List<String> imageUrls = new ArrayList<String>();
                if (bean.getImgUrls() != null && bean.getImgUrls().size() > 0) {
                    for (int i = 0; i < bean.getImgUrls().size(); i++) {
                        OucTrendsMediaBean trends_data = new OucTrendsMediaBean("", "", i, bean.getImgUrls().get(i), "");
                        mediaBeanList.add(trends_data);
                        imageUrls.add(bean.getImgUrls().get(i));
                    }
                    ((MultiImageView) helper.getView(R.id.multiView)).setMaxWidth(720);
                    ((MultiImageView) helper.getView(R.id.multiView)).setList(mediaBeanList);
                    bindImages(((MultiImageView) helper.getView(R.id.multiView)), bean, imageUrls);
                }
            }
        }
    }

    /**
     * The raw item is cast without a check, so any object that is not an
     * OucQuestionAnswerFeedContentBean throws ClassCastException here.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindReply(baseViewHolder, (OucQuestionAnswerFeedContentBean) o);
    }


}
