/*
 * Shows forum groups as cards, each with a hot badge, name, summary, follower and thread counts,
 * and a cover built from the group logo. A shared CardAdapterHelper receives every item view once
 * when it is created. It receives it again on each bind, along with its position and the total
 * item count, so it can adjust the card.
 */
package com.ixlavia.mobile.sns.extend.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.BaseApplication;
import com.ixlavia.androidbase.BaseListAdapter;
import com.ixlavia.androidbase.widget.imageloader.glide.transformation.GlideRoundImage;
import com.ixlavia.mobile.sns.AndroidSns;
import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.compent.BlurTransformation;
import com.ixlavia.mobile.sns.compent.ColorFilterTransformation;
import com.ixlavia.mobile.sns.extend.model.ModelWeibaInfo;
import com.ixlavia.mobile.sns.extend.utils.SnsHelper;
import com.ixlavia.mobile.sns.extend.widget.gallery.CardAdapterHelper;

public class WeibaGroupAdapter extends BaseListAdapter<ModelWeibaInfo> {

    public WeibaGroupAdapter() {
        super(R.layout.sns_item_weiba_group, null);
    }

    private CardAdapterHelper mCardAdapterHelper = new CardAdapterHelper();

    @Override
    protected void convert(BaseViewHolder holder, ModelWeibaInfo item) {
        holder.setVisible(R.id.hot, SnsHelper.isHotWeiba(item.getHot()));
        holder.setText(R.id.weiba_name, item.getWeibaName());
        holder.setText(R.id.weiba_summary, item.getSummary());
        // The counts get the suffixes 人 (people) and 贴 (posts) appended directly.
        holder.setText(R.id.follow_count, item.getFollowCount() + "人");
        holder.setText(R.id.thread_count, item.getThreadCount() + "贴");

        ImageView weibaIconView = holder.getView(R.id.cover);

        // The transformations run in the listed order: blur the logo with radius 20 and sampling
        // 1, center-crop it, round its corners by 8, then overlay black at alpha 0x77, about 47
        // percent, to darken it. The image cross-fades in over 1000 ms, and the same rounded
        // default is shown while loading and on error.
        Glide.with(BaseApplication.getInstance())
                .load(item.getWeibaLogo())
                .bitmapTransform(
                        new BlurTransformation(AndroidSns.getContext(), 20, 1),
                        new CenterCrop(AndroidSns.getContext()),
                        new GlideRoundImage(AndroidSns.getContext(), 8),
                        new ColorFilterTransformation(AndroidSns.getContext(), 0x77000000)
                )
                .crossFade(1000)
                .placeholder(R.drawable.default_group_radius)
                .error(R.drawable.default_group_radius)
                .into(weibaIconView);
    }

    @Override
    protected View getItemView(int layout, ViewGroup parent) {
        View convertView = super.getItemView(layout, parent);
        mCardAdapterHelper.onCreateViewHolder(parent, convertView);
        return convertView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The base binding runs first, then the helper adjusts the card for its position among all
        // items.
        super.onBindViewHolder(holder, position);
        mCardAdapterHelper.onBindViewHolder(holder.itemView, position, getItemCount());
    }
}
