/*
 * Shows groups from cached group info as rows with an icon and a name, using the group default
 * image when no face URL is set.
 */
package com.ixlavia.eeim.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.eeim.R;
import com.tencent.TIMGroupCacheInfo;

import de.hdodenhof.circleimageview.CircleImageView;

public class GroupAdapter extends BaseQuickAdapter<TIMGroupCacheInfo, BaseViewHolder> {

    public GroupAdapter(){
        super(R.layout.eeim_fragment_group_item,null);
    }

    protected void convertGroup(BaseViewHolder helper, TIMGroupCacheInfo info) {
        if (!TextUtils.isEmpty(info.getGroupInfo().getFaceUrl())) {
            // The group default image is passed for both fallback images of the load.
            ImageLoader2.loadImage(info.getGroupInfo().getFaceUrl(),(CircleImageView) helper.getView(R.id.groupIcon),
                    R.mipmap.head_group,R.mipmap.head_group);
        } else {
            helper.setImageResource(R.id.groupIcon, R.mipmap.head_group);
        }

        // An empty group name leaves the name view as it was.
        if (!TextUtils.isEmpty(info.getGroupInfo().getGroupName())) {
            helper.setText(R.id.groupName, info.getGroupInfo().getGroupName());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, TIMGroupCacheInfo item) {
        convertGroup(helper,item);
    }
}
