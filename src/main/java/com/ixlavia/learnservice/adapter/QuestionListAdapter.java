/*
 * Lists questions with a resolved badge and an optional picture grid. convert casts each item, and
 * bindQuestion sets the title, time and content, then the badge, then the images. For a question
 * with image URLs it fills a MultiImageView, and a tap on a picture opens LearnScaleImageActivity
 * with the tapped URL and the full URL list. Without URLs, the grid and its divider are hidden.
 */
package com.ixlavia.learnservice.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.activitys.LearnScaleImageActivity;
import com.ixlavia.learnservice.bean.LearnQuestionAnswerContentBean;
import com.ixlavia.learnservice.bean.LearnTrendsMediaBean;
import com.evrivio.mobile.widget.MultiImageView;

import java.util.ArrayList;
import java.util.List;

public class QuestionListAdapter extends BaseQuickAdapter {
    public QuestionListAdapter() {
        super(R.layout.learn_item_question_list, null);
    }

    /**
     * 清空数据
     */
    public void clearData() {
        if (getData() != null) {
            getData().clear();
        }
        notifyDataSetChanged();
    }

    /**
     * 绑定答疑数据
     */
    protected void bindQuestion(BaseViewHolder holder, final LearnQuestionAnswerContentBean bean) {
        /**
         * 绑定数据
         */
        holder.setText(R.id.tv_title, bean.getTitle()).setText(R.id.tv_time, bean.getCreateDt()).setText(R.id.tv_content, bean.getContent());
        /**
         * 是否已解决
         */
        if (!TextUtils.isEmpty(bean.getIsAnswer())) {
            // Only "Y" counts as resolved, with white text on blue; any other value, including
            // null or empty, shows 未解决 in grey on the red background.
            if (bean.getIsAnswer().equals("Y")) {
                holder.setText(R.id.tv_result, "已解决").setTextColor(R.id.tv_result, Color.parseColor("#ffffff")).setBackgroundRes(R.id.tv_result, R.drawable.bg_blue);
            } else {
                holder.setText(R.id.tv_result, "未解决").setTextColor(R.id.tv_result, Color.parseColor("#666666")).setBackgroundRes(R.id.tv_result, R.drawable.bg_red_txt);
            }
        } else {
            holder.setText(R.id.tv_result, "未解决").setTextColor(R.id.tv_result, Color.parseColor("#666666")).setBackgroundRes(R.id.tv_result, R.drawable.bg_red_txt);
        }

        // Two parallel lists are built from the same URLs: media beans whose index field is the
        // position, used by the grid, and plain strings passed to the viewer.
        final List<LearnTrendsMediaBean> mediaBeanList = new ArrayList<>();
        final ArrayList<String> imgList = new ArrayList<>();
        if (bean.getImgUrls() != null && bean.getImgUrls().size() > 0) {
            for (int i = 0; i < bean.getImgUrls().size(); i++) {
                // For example, URLs a and b give beans with indexes 0 and 1 and an img_list of [a,
                // b].
                mediaBeanList.add(new LearnTrendsMediaBean("", "", i, bean.getImgUrls().get(i), ""));
                imgList.add(bean.getImgUrls().get(i));
            }
            holder.setVisible(R.id.multView, true);
            holder.getView(R.id.view2).setVisibility(View.VISIBLE);
            ((MultiImageView) holder.getView(R.id.multView)).setList(mediaBeanList);
            ((MultiImageView) holder.getView(R.id.multView)).setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    // The tapped position indexes getImgUrls(), which matches the order in which
                    // the grid was filled; an empty URL opens nothing.
                    String url = bean.getImgUrls().get(position);
                    if (!TextUtils.isEmpty(url)) {
                        Intent intentImage = new Intent(mContext, LearnScaleImageActivity.class);
                        if (imgList.size() > 0) {
                            intentImage.putStringArrayListExtra("img_list", imgList);
                        }
                        intentImage.putExtra("img_url", url);
                        mContext.startActivity(intentImage);
                    }
                }
            });
        } else {
            // GONE rather than INVISIBLE, so rows without pictures take no space for the grid or
            // the divider.
            holder.getView(R.id.multView).setVisibility(View.GONE);
            holder.getView(R.id.view2).setVisibility(View.GONE);
        }
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindQuestion(baseViewHolder, (LearnQuestionAnswerContentBean) o);
    }
}
