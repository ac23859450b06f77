/*
 * Renders group rows with logo, name, optional section header and a type-dependent detail area. It
 * also keeps two section lists, the user's groups and all groups, filled through addItem. The
 * first item added to each section carries its header. findWeibaById* search those lists, and
 * removeWeibaInfoByAll drops a group while moving the header to the next remaining item.
 */
package com.ixlavia.mobile.sns.extend.adapter;

import android.graphics.Color;
import android.text.TextUtils;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 小组列表
 */

public class GroupListAdapter extends SnsListAdapter<ModelWeibaInfo> {
    public GroupListAdapter() {
        super(R.layout.sns_item_group, null);
    }

    /**
     * 我的圈子
     */
    private List<ModelWeibaInfo> mMyWeibaInfoList = new ArrayList<>();
    /**
     * 所有圈子
     */
    private List<ModelWeibaInfo> mAllWeibaInfoList = new ArrayList<>();

    /**
     * 添加一笔数据
     */
    public void addItem(int type, ModelWeibaInfo item) {
        // Only TYPE_MY and TYPE_ALL are stored; other types are ignored. The first item added to
        // each list carries that section's header.
        if (type == ModelWeibaInfo.TYPE_MY) {
            // addItem only stores the item in the section list and tags its type and header; it
            // does not add it to the adapter's displayed data.
            item.setType(ModelWeibaInfo.TYPE_MY);
            if (mMyWeibaInfoList.isEmpty()) {
                item.setHeader("我的小组");
            }
            mMyWeibaInfoList.add(item);
        } else if (type == ModelWeibaInfo.TYPE_ALL) {
            item.setType(ModelWeibaInfo.TYPE_ALL);
            if (mAllWeibaInfoList.isEmpty()) {
                item.setHeader("全部小组");
            }
            mAllWeibaInfoList.add(item);
        }

    }


    @Override
    public void clear() {
        // Delegates to the base clear only; mMyWeibaInfoList and mAllWeibaInfoList are not emptied
        // here.
        super.clear();
    }

    @Override
    protected void convert(BaseViewHolder helper, ModelWeibaInfo item) {
        Glide.with(AndroidSns.getContext())
                .load(item.getWeibaLogo())
                .bitmapTransform(new Transformation[]{new CenterCrop(AndroidSns.getContext()),
                        new GlideRoundImage(AndroidSns.getContext(), 4)})
                .crossFade()
                .placeholder(R.drawable.sns_default_radius_bg)
                .error(R.drawable.sns_default_radius_bg)
                .into((ImageView) helper.getView(R.id.group_logo));
        helper.setText(R.id.tv_group_name, item.getWeibaName());
        if (!TextUtils.isEmpty(item.getHeader())) {
            // A header row at adapter position 0 hides the divider, so only later sections get a
            // divider above their header.
            if (helper.getAdapterPosition() == 0) {
                helper.setVisible(R.id.group_divider, false);
            } else {
                helper.setVisible(R.id.group_divider, true);
            }
            helper.setVisible(R.id.group_header, true).setText(R.id.group_header, item.getHeader());
        } else {
            helper.setVisible(R.id.group_divider, false);
            helper.setVisible(R.id.group_header, false);
        }
        // TYPE_ALL rows show a follow button and the member count. Other rows show today's update
        // count, only when it is above 0, and the first post content.
        if (item.getType() == ModelWeibaInfo.TYPE_ALL) {
            helper.setVisible(R.id.tv_follow, true).setVisible(R.id.tv_notify, false);
            helper.setOnClickListener(R.id.tv_follow, new BaseQuickAdapter.OnItemChildClickListener());
            helper.setText(R.id.group_msg, String.format("%d个成员", item.getFollowCount()));
            helper.setText(R.id.tv_follow, "+关注").setBackgroundRes(R.id.tv_follow, R.drawable.sns_bg_raduis_unfollow).setTextColor(R.id.tv_follow, Color.parseColor("#4c8ee0"));
        } else {
            helper.setVisible(R.id.tv_follow, false);
            if (item.getNewCount() > 0) {
                helper.setVisible(R.id.tv_notify, true).setText(R.id.tv_notify, String.format("今日%d条更新", item.getNewCount()));
            } else {
                helper.setVisible(R.id.tv_notify, false);
            }

            helper.setText(R.id.group_msg, item.getModelFirstPost() == null ? "" : item.getModelFirstPost().getContent());
            helper.setOnClickListener(R.id.group_msg, new BaseQuickAdapter.OnItemChildClickListener());
        }
    }

    /**
     * 通过ID查找本地所有圈子列表
     */
    public ModelWeibaInfo findWeibaByIdFromAll(int weiboId) {
        // Linear search returning the first group with the id, or null when none matches.
        for (ModelWeibaInfo item : getAllWeibaInfoList()) {
            if (item.getWeibaId() == weiboId) {
                return item;
            }
        }
        return null;
    }

    /**
     * 通过ID查找我的圈子列表
     */
    public ModelWeibaInfo findWeibaByIdMy(int weiboId) {
        // Same search as findWeibaByIdFromAll, but over the user's own groups.
        for (ModelWeibaInfo item : getMyWeibaInfoList()) {
            if (item.getWeibaId() == weiboId) {
                return item;
            }
        }
        return null;
    }

    public List<ModelWeibaInfo> getAllWeibaInfoList() {
        return mAllWeibaInfoList;
    }

    public List<ModelWeibaInfo> getMyWeibaInfoList() {
        return mMyWeibaInfoList;
    }

    /**
     * 删除指定小组
     */
    public void removeWeibaInfoByAll(ModelWeibaInfo weibaById) {
        if (weibaById != null && !mAllWeibaInfoList.isEmpty()) {
            List<ModelWeibaInfo> cache = new ArrayList<>();
            boolean isHead = false;
            // Drops every entry with the target id. Example: [A(header), B, C] with A removed
            // gives [B(header), C]. If the removed entry was not first, headers stay as they were.
            for (int index = 0; index < mAllWeibaInfoList.size(); index++) {
                if (mAllWeibaInfoList.get(index).getWeibaId() == weibaById.getWeibaId()) {
                    if (index == 0) {
                        isHead = true;
                    }
                } else {
                    // isHead is set only when index 0 matches, and it carries through further
                    // matching entries until the first kept one, which then receives the header.
                    if (isHead) {
                        isHead = false;
                        mAllWeibaInfoList.get(index).setHeader("全部小组");
                        cache.add(mAllWeibaInfoList.get(index));
                    } else {
                        cache.add(mAllWeibaInfoList.get(index));
                    }
                }
            }
            // Replaces the field with a new list, so a list obtained earlier from
            // getAllWeibaInfoList still holds the old contents.
            mAllWeibaInfoList=cache;
        }
    }
}
