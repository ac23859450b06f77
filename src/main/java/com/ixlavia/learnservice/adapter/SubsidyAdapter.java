/*
 * Single-layout list adapter for subsidy projects. Each row shows the project title and a
 * thumbnail, and the check view gets a click listener. convert delegates to the protected
 * bindItem, which subclasses can override.
 */
package com.ixlavia.learnservice.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.bean.LearnSubsidyListBean;

public class SubsidyAdapter extends BaseQuickAdapter<LearnSubsidyListBean, BaseViewHolder> {
    public SubsidyAdapter() {
        // Starts without a data list; rows are supplied later through the base adapter.
        super(R.layout.learn_item_subsidy, null);
    }

    protected void bindItem(BaseViewHolder holder, LearnSubsidyListBean item) {
        holder.setText(R.id.tv_title, item.getProject_title())
                .setOnClickListener(R.id.tv_check, new OnItemChildClickListener());
        // A thumbnail URL loads with image_1 as both placeholder and error image. An empty one
        // sets image_1 directly, so a recycled row does not keep an earlier picture.
        if (!TextUtils.isEmpty(item.getThumb())) {
            ImageLoader2.loadImageWithPlaceholders(item.getThumb(), (ImageView) holder.getView(R.id.iv_photo), R.mipmap.image_1, R.mipmap.image_1);
        } else {
            holder.setImageResource(R.id.iv_photo, R.mipmap.image_1);
        }

    }

    @Override
    protected void convert(BaseViewHolder holder, LearnSubsidyListBean item) {
        bindItem(holder, item);
    }
}
