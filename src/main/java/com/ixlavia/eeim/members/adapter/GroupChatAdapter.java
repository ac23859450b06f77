/*
 * Shows each GroupChat with its name, its member count and its middle-sized avatar. clearData
 * empties the adapter's list in place.
 */
package com.ixlavia.eeim.members.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.eeim.R;
import com.ixlavia.eeim.members.bean.GroupChat;

public class GroupChatAdapter extends BaseQuickAdapter<GroupChat, BaseViewHolder> {



    public GroupChatAdapter() {
        super(R.layout.adapter_group_chat_item, null);
    }

    public void clearData() {
        if (getData() != null) {
            getData().clear();
            // The list is cleared in place, so the RecyclerView must be told to redraw.
            notifyDataSetChanged();
        }
    }

    protected void bindGroupChat(BaseViewHolder holder, GroupChat item) {

        holder.setText(R.id.name, item.getWeiba_name());
        // For example, a follower_count of 12 shows "成员12人".
        holder.setText(R.id.tv_des, "成员" + item.getFollower_count() + "人");
        ImageLoader2.load(item.getAvatar_middle(), (ImageView) holder.getView(R.id.iv_user_icon));
    }


    @Override
    protected void convert(BaseViewHolder holder, GroupChat item) {
        bindGroupChat(holder, item);
    }
}
