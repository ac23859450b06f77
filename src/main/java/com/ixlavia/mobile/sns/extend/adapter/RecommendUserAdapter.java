/*
 * Shows recommended users with a name, a round avatar and a follow toggle icon. Before any bind,
 * the constructor sets the follow status of every user in the given list to "1", so the first
 * render of the toggle reflects that value. Toggle taps go through the base adapter's child-click
 * handling, and findUser finds an item by uid.
 */
package com.ixlavia.mobile.sns.extend.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.SnsQuickAdapter;
import com.ixlavia.androidbase.widget.imageloader.glide.transformation.GlideCircleTransform;
import com.ixlavia.mobile.sns.AndroidSns;
import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.extend.model.ModelRecommendUser;
import com.ixlavia.mobile.sns.extend.utils.SnsHelper;

import java.util.List;

public class RecommendUserAdapter extends SnsQuickAdapter<ModelRecommendUser> {

    public RecommendUserAdapter(List<ModelRecommendUser> data) {
        super(R.layout.sns_item_recommend_user, data);
        // Only the initial list is changed; items added later keep the status they came with. A
        // null list is allowed and skipped.
        if (data != null) {
            for (ModelRecommendUser user : data) {
                user.setFollowStatus("1");
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ModelRecommendUser item) {
        // Falls back to getUName when the name is null or empty.
        helper.setText(R.id.name, TextUtils.isEmpty(item.getName())? item.getUName() : item.getName());

        Glide.with(AndroidSns.getContext())
                .load(item.getAvatar())
                .bitmapTransform(new Transformation[]{new CenterCrop(AndroidSns.getContext()),
                        new GlideCircleTransform(AndroidSns.getContext())})
                .placeholder(R.drawable.default_user)
                .error(R.drawable.default_user)
                .into((ImageView) helper.getView(R.id.avatar));

        helper.setOnClickListener(R.id.follow, new OnItemChildClickListener());
        // The icon is chosen by isFollow, which takes both the follow status and the uid.
        if (SnsHelper.isFollow(item.getFollowStatus(), item.getUId())) {
            helper.setImageResource(R.id.follow, R.mipmap.ic_sns_user_select);
        } else {
            helper.setImageResource(R.id.follow, R.mipmap.ic_sns_user_normal);
        }
    }

    /**
     * Linear scan by uid that returns the first match, or null.
     */
    public ModelRecommendUser findUser(int uid) {
        List<ModelRecommendUser> users = getItems();
        for (ModelRecommendUser user : users) {
            if (user.getUId() == uid) {
                return user;
            }
        }
        return null;
    }
}
