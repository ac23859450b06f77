/*
 * Shows question cards with the title, time, content, a solved or unsolved badge, a reply count
 * and an optional image grid. convert casts each raw item to OucQuestionAnswerContentBean for
 * bindQuestionAnswer. Tapping a grid image opens OucScaleImageActivity with the tapped URL and the
 * full URL list. clearData lets the host empty the list and redraw.
 */
package com.evrivio.mobile.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrivio.mobile.R;
import com.evrivio.mobile.activites.OucScaleImageActivity;
import com.evrivio.mobile.bean.OucQuestionAnswerContentBean;
import com.evrivio.mobile.bean.OucTrendsMediaBean;
import com.evrivio.mobile.widget.MultiImageView;

import java.util.ArrayList;
import java.util.List;

public class QuestionAnswerAdapter extends BaseQuickAdapter {

    public QuestionAnswerAdapter() {
        super(R.layout.item_question_answer, null);
    }

    /**
     * Clears the backing list in place when it has items, and notifies in every case so that the
     * list redraws empty.
     */
    public void clearData() {
        if (getData().size() > 0) {
            getData().clear();
        }
        notifyDataSetChanged();
    }

    protected void bindQuestionAnswer(BaseViewHolder helper, final OucQuestionAnswerContentBean bean) {

        helper.setText(R.id.tv_title, bean.getTitle())
                .setText(R.id.tv_answer_time, bean.getCreateDt())
                .setText(R.id.tv_content, bean.getContent());
        //解决未解决
        TextView solve = helper.getView(R.id.solvenot);
        // "0" gives the grey unsolved badge and "1" gives the blue solved badge. Any other value
        // leaves the badge text, colour and background as previously bound.
        if ("0".equals(bean.getIsSolve())) {
            solve.setText("未解决");
            solve.setTextColor(Color.parseColor("#c6c6c6"));
            solve.setBackgroundResource(R.drawable.bg_unsolve);
        } else {
            if ("1".equals(bean.getIsSolve())) {
                helper.setText(R.id.solvenot, "已解决");
                solve.setTextColor(Color.parseColor("#3392ff"));
                solve.setBackgroundResource(R.drawable.bg_solve);
            }
        }
        // A null feedback list leaves the previous count in place. An empty list shows "0个回复".
        if (bean.getGjtFeedbackVoList() != null) {
            helper.setText(R.id.replycount, bean.getGjtFeedbackVoList().size() + "个回复");
        }

        // 问题附带的图片，点击查看大图
        List<OucTrendsMediaBean> mediaBeanList = new ArrayList<OucTrendsMediaBean>();
        final List<String> imageUrls = new ArrayList<String>();
        // When images exist, the grid is shown and each URL is wrapped in a media bean carrying
        // its index. imageUrls mirrors the same URLs in the same order and is captured by the
        // click listener.
        if (bean.getImgUrls() != null && bean.getImgUrls().size() > 0) {
            helper.setVisible(R.id.multiview, true);
            for (int i = 0; i < bean.getImgUrls().size(); i++) {
                OucTrendsMediaBean trends_data = new OucTrendsMediaBean("", "", i, bean.getImgUrls().get(i), "");
                mediaBeanList.add(trends_data);
                imageUrls.add(bean.getImgUrls().get(i));
            }
            ((MultiImageView) helper.getView(R.id.multiview)).setList(mediaBeanList);
            ((MultiImageView) helper.getView(R.id.multiview)).setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The tapped URL is looked up by position in the bean's own list, which
                    // matches imageUrls index for index. A tap on an empty URL is ignored.
                    String imgUrl = bean.getImgUrls().get(position);
                    if (!TextUtils.isEmpty(imgUrl)) {
                        Intent intent = new Intent(mContext, OucScaleImageActivity.class);
                        if (imageUrls.size() > 0) {
                            intent.putStringArrayListExtra("img_list", (ArrayList<String>) imageUrls);
                        }

                        intent.putExtra("img_url", imgUrl);
                        mContext.startActivity(intent);
                    }
                }
            });
        } else {
            // Hiding the grid when there are no images stops a recycled row from showing the
            // previous question's pictures.
            helper.setVisible(R.id.multiview, false);
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindQuestionAnswer(baseViewHolder, (OucQuestionAnswerContentBean) o);
    }
}
