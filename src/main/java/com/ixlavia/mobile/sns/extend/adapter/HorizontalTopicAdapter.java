/*
 * Lays out topic cards in a horizontal strip, using one card size computed once from the window
 * width. Each bind applies that size to the container and writes the topic name between # marks
 * with a participant count. It then loads the cover through Glide with a center crop followed by a
 * color filter.
 */
package com.ixlavia.mobile.sns.extend.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.utils.DensityUtil;
import com.ixlavia.mobile.sns.AndroidSns;
import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.compent.ColorFilterTransformation;
import com.ixlavia.mobile.sns.extend.model.ModelTopic;
import com.ixlavia.mobile.sns.extend.utils.SnsHelper;

/**
 * @description 横向主题列表adapter
 */
public class HorizontalTopicAdapter extends BaseTopicAdapter {

    private int mColumnWidth;
    private int mColumnHeight;

    public HorizontalTopicAdapter(Context context) {
        super(R.layout.sns_item_horizontal_topic, null);
        //屏幕宽度扣除五处间距后，一屏显示两个半条目
        mColumnWidth = (int) ((SnsHelper.getWindowWidth(context) - DensityUtil.dp2px(context,4) * 5) / 2.5f);
        // Falls back to 140 dp when the computed width is zero or negative, such as when the
        // window width is not known yet.
        if(mColumnWidth <=0){
            mColumnWidth = DensityUtil.dp2px(context,140);
        }
        // Cards are always half as tall as they are wide, so a 408 px card is 204 px high.
        mColumnHeight = mColumnWidth / 2;
    }

    @Override
    protected void convert(BaseViewHolder helper, ModelTopic item) {
        RelativeLayout topicContainer = helper.getView(R.id.topic_container);
        // The size is set on every bind, so recycled containers keep the computed dimensions
        // whatever the layout file says.
        ViewGroup.LayoutParams layoutParams = topicContainer.getLayoutParams();
        layoutParams.width = mColumnWidth;
        layoutParams.height = mColumnHeight;
        topicContainer.setLayoutParams(layoutParams);

        helper.setText(R.id.tv_topic_name, "#" + item.getTopicName() + "#");
        helper.setText(R.id.tv_topic_count, String.format("%d人参与讨论", item.getCount()));

        Glide.with(AndroidSns.getContext())
                .load(item.getTopicCover())
                .crossFade()
                .bitmapTransform(new Transformation[]{new CenterCrop(AndroidSns.getContext()),
                        new ColorFilterTransformation(AndroidSns.getContext(), 0x77000000)})
                .placeholder(R.drawable.sns_default_bg)
                .error(R.drawable.sns_default_bg)
                .into((ImageView) helper.getView(R.id.topic_cover));
    }
}
