/*
 * Binds suggested-friend items into a row with avatar, nickname, major and a follow button, and
 * reports taps through one callback. The follow button's background, label and text color switch
 * on SnsHelper.isFollow, which is given the item's follow status and uid. Both the avatar and the
 * follow button call the same OnFriendsItemClickListener, so the receiver tells them apart by the
 * view it is handed.
 */
package com.ixlavia.mobile.sns.extend.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.androidbase.SnsQuickAdapter;
import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.extend.model.ModelMaybeKnownItem;
import com.ixlavia.mobile.sns.extend.utils.SnsHelper;

public class HorizontalFriendsAdapter extends SnsQuickAdapter<ModelMaybeKnownItem> {

    /**
     * Optional; while it is null, taps on the avatar and the follow button do nothing.
     */
    private OnFriendsItemClickListener mOnFriendsItemClickListener;

    public HorizontalFriendsAdapter() {
        // Starts with no data list; items are supplied later through the base adapter.
        super(R.layout.sns_item_known_friends, null);
    }

    @Override
    protected void convert(final BaseViewHolder holder, ModelMaybeKnownItem item) {
        ImageLoader2.displayImage(item.getAvatar(),
                holder.<ImageView>getView(R.id.avatar),
                R.drawable.default_user, R.drawable.default_user);
        holder.setText(R.id.nick, item.getName())
                .setText(R.id.major, item.getMajor());

        if (SnsHelper.isFollow(item.getFollowStatus(), item.getUid())) {
            holder.setBackgroundRes(R.id.tv_follow, R.drawable.sns_recommend_btn_follow)
                    .setText(R.id.tv_follow, mContext.getString(R.string.fav_followed))
                    .setTextColor(R.id.tv_follow, Color.parseColor("#ffffff"));
        } else {
            holder.setBackgroundRes(R.id.tv_follow, R.drawable.sns_recommend_btn_un_follow)
                    .setText(R.id.tv_follow, "关注")
                    .setTextColor(R.id.tv_follow, Color.parseColor("#4c8ee0"));
        }

        // Listeners are set again on every bind, replacing the ones left by the item that used
        // this recycled holder before.
        holder.getView(R.id.avatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnFriendsItemClickListener != null) {
                    // The position is read when the tap happens, not when the row is bound, so it
                    // stays correct after rows above it are inserted or removed.
                    mOnFriendsItemClickListener.onFriendItemClick(v, holder.getAdapterPosition());
                }
            }
        });

        holder.getView(R.id.tv_follow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnFriendsItemClickListener != null) {
                    mOnFriendsItemClickListener.onFriendItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    public void setOnFriendsItemClickListener(OnFriendsItemClickListener listener) {
        this.mOnFriendsItemClickListener = listener;
    }

    /**
     * The view argument is either the avatar or the follow button, so one handler can branch on
     * which one was tapped.
     */
    public interface OnFriendsItemClickListener {
        void onFriendItemClick(View view, int position);
    }
}
