/*
 * Binds recommended groups to cards with a name, member count, logo and follow button. The logo is
 * center-cropped, given 4-unit rounded corners and color-filtered. The follow button's label and
 * background depend on SnsHelper.isFollowWeiba. findGroup lets callers find an item by its weiba
 * id.
 */
package com.ixlavia.mobile.sns.extend.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.SnsQuickAdapter;
import com.ixlavia.androidbase.widget.imageloader.glide.transformation.GlideRoundImage;
import com.ixlavia.mobile.sns.AndroidSns;
import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.compent.ColorFilterTransformation;
import com.ixlavia.mobile.sns.extend.model.ModelRecommendGroup;
import com.ixlavia.mobile.sns.extend.utils.SnsHelper;

import java.util.List;

public class RecommendGroupAdapter extends SnsQuickAdapter<ModelRecommendGroup> {

    public RecommendGroupAdapter(List<ModelRecommendGroup> data) {
        super(R.layout.sns_item_recommend_group, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ModelRecommendGroup item) {
        helper.setText(R.id.tv_group_name, item.getGroupName());
        // Transformations run in the order listed: crop, then round the corners, then filter with
        // 0x77000000.
        Glide.with(AndroidSns.getContext())
                .load(item.getLogo())
                .bitmapTransform(new CenterCrop(AndroidSns.getContext()),
                        new GlideRoundImage(AndroidSns.getContext(), 4),
                        new ColorFilterTransformation(AndroidSns.getContext(), 0x77000000))
                .placeholder(R.drawable.default_group_radius)
                .error(R.drawable.default_group_radius)
                .into((ImageView) helper.getView(R.id.group_logo));
        // The member count shown is the group's follow count.
        helper.setText(R.id.tv_group_member, String.format("%d个成员", item.getFollowCount()));

        if (SnsHelper.isFollowWeiba(item.getFollowStatus())) {
            helper.setText(R.id.btn_follow, "已关注")
                    .setBackgroundRes(R.id.btn_follow, R.drawable.sns_bg_follow_btn);
        } else {
            helper.setText(R.id.btn_follow, "关注")
                    .setBackgroundRes(R.id.btn_follow, R.drawable.sns_bg_unfollow_btn);
        }
        // Sends follow-button taps through the base adapter's child-click handling, so the
        // registered item-child listener receives them.
        helper.setOnClickListener(R.id.btn_follow, new OnItemChildClickListener());
    }

    /**
     * Linear scan that returns the first item whose weiba id matches, or null if none does.
     */
    public ModelRecommendGroup findGroup(int groupId) {
        List<ModelRecommendGroup> groups = getItems();
        for (ModelRecommendGroup group : groups) {
            if (groupId == group.getWeibaId()) {
                return group;
            }
        }
        return null;
    }
}
