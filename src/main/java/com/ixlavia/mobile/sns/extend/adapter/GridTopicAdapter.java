/*
 * Shows topics in a grid. Each cell has a cover loaded by Glide, the topic name wrapped in hash
 * marks, and a participant count line.
 */
package com.ixlavia.mobile.sns.extend.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.widget.imageloader.glide.transformation.GlideRoundImage;
import com.ixlavia.mobile.sns.AndroidSns;
import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.extend.model.ModelTopic;

public class GridTopicAdapter extends BaseTopicAdapter {
    public GridTopicAdapter() {
        super(R.layout.sns_item_choice_topic, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ModelTopic item) {
        // Center-crops first, then rounds corners with radius 4, so the rounding applies to the
        // cropped bitmap. The same rounded default background serves as placeholder and error
        // image.
        Glide.with(AndroidSns.getContext())
                .load(item.getTopicCover())
                .bitmapTransform(new Transformation[]{new CenterCrop(AndroidSns.getContext()),
                        new GlideRoundImage(AndroidSns.getContext(), 4)})
                .crossFade()
                .placeholder(R.drawable.sns_default_radius_bg)
                .error(R.drawable.sns_default_radius_bg)
                .into((ImageView) helper.getView(R.id.topic_cover));
        helper.setText(R.id.tv_topic_name, "#" + item.getTopicName() + "#");
        // Example: a count of 12 yields "12人参与讨论", with a topic named abc shown as "#abc#".
        helper.setText(R.id.tv_topic_count, String.format(("%d人参与讨论"), item.getCount()));
    }
}
