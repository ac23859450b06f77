/*
 * Lists forum groups with a rounded logo, name, summary and an optional follow button. addItem
 * skips a group whose weiba id is already listed, and removeItem drops it by id. Both finish
 * through setItems, which clears the adapter and re-adds the whole given list. Lookups by weiba id
 * return the first match, or null and -1 when none exists.
 */
package com.ixlavia.mobile.sns.extend.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.widget.imageloader.glide.transformation.GlideRoundImage;
import com.ixlavia.mobile.sns.AndroidSns;
import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.extend.model.ModelWeibaInfo;
import com.ixlavia.mobile.sns.extend.utils.SnsHelper;

import java.util.ArrayList;
import java.util.List;

public class WeibaInfoAdapter extends SnsListAdapter<ModelWeibaInfo> {

    public WeibaInfoAdapter() {
        super(R.layout.stub_weiba_info, null);
    }

    /**
     * Returns true only for a non-null info whose weiba id no listed item shares. For example,
     * with ids 3 and 7 listed, id 7 gives false and id 8 gives true.
     */
    private boolean isNotAdd(ModelWeibaInfo info) {
        boolean isAdd = false;
        if (info != null) {
            isAdd = true;
            for (ModelWeibaInfo mi : getData()) {
                if (info.getWeibaId() == mi.getWeibaId()) {
                    isAdd = false;
                    break;
                }
            }
        }
        return isAdd;
    }

    @Override
    public void addItem(ModelWeibaInfo info) {
        if (isNotAdd(info)) {
            getData().add(info);
            // setItems clears the adapter before re-adding, so it is handed a copy of the data
            // rather than the live list.
            setItems(new ArrayList<>(getData()));
        }
    }

    /**
     * Defaults to true; when false, convert hides the follow button on every row.
     */
    private boolean mAttachFollow = true;

    public void attachFollow(boolean attachFollow) {
        this.mAttachFollow = attachFollow;
    }

    @Override
    protected void convert(BaseViewHolder helper, ModelWeibaInfo model) {
        ImageView icon = helper.getView(R.id.img_weiba_icon);
        Glide.with(AndroidSns.getContext()).load(model.getWeibaLogo())
                .bitmapTransform(new Transformation[]{new CenterCrop(AndroidSns.getContext()), new GlideRoundImage(AndroidSns.getContext(), 4)})
                .crossFade()
                .placeholder(R.drawable.sns_default_radius_bg)
                .error(R.drawable.sns_default_radius_bg)
                .into(icon);

        helper.setText(R.id.tv_weiba_name, model.getWeibaName())
                .setText(R.id.tv_weiba_des, model.getSummary());
        if (mAttachFollow) {
            helper.setVisible(R.id.btn_attention, true);
            // Followed groups get the followed background, the 已关注 (followed) label and their text
            // color. Others get the +关注 (follow) label and the other style. In both cases button
            // clicks go to child-click handling.
            if (SnsHelper.isFollowWeiba(model.getFollowStatus())) {
                helper.setBackgroundRes(R.id.btn_attention, R.drawable.roundbackground_fav_true)
                        .setText(R.id.btn_attention, "已关注")
                        .setTextColor(R.id.btn_attention, AndroidSns.getContext().getResources().getColor(R.color.fav_text_true));
            } else {
                helper.setBackgroundRes(R.id.btn_attention, R.drawable.roundbackground_green_digg)
                        .setText(R.id.btn_attention, "+关注")
                        .setTextColor(R.id.btn_attention, AndroidSns.getContext().getResources().getColor(R.color.fav_border));
            }
            helper.setOnClickListener(R.id.btn_attention, new BaseQuickAdapter.OnItemChildClickListener());
        } else {
            helper.setVisible(R.id.btn_attention, false);
        }
    }

    public ModelWeibaInfo findWeibaById(int weiba_id) {
        ModelWeibaInfo result = null;
        for (ModelWeibaInfo info : getData()) {
            if (info.getWeibaId() == weiba_id) {
                result = info;
                break;
            }
        }
        return result;
    }

    /**
     * Returns the index of the first item with the given id, or -1; with ids 5, 9 and 12 listed,
     * id 9 gives 1.
     */
    public int findWeibaPosition(int weiba_id) {
        int result = -1;
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getWeibaId() == weiba_id) {
                result = i;
                break;
            }

        }
        return result;
    }

    public void removeItem(ModelWeibaInfo info) {
        // Runs only when a listed item shares the id; every item with that id is left out of the
        // rebuilt list.
        if (info != null && !isNotAdd(info)) {
            List<ModelWeibaInfo> list = new ArrayList<>();
            for (ModelWeibaInfo mi : getData()) {
                if (mi.getWeibaId() != info.getWeibaId()) {
                    list.add(mi);
                }
            }
            setItems(list);
        }
    }

    @Override
    public void setItems(List<ModelWeibaInfo> items) {
        clear();
        notifyDataChangeAfter(items);
    }
}
