/*
 * Binds user rows with an avatar, name, optional major and a follow button. The button is hidden
 * for the current user; for other users its background, label and color follow SnsHelper.isFollow.
 * Avatar and row taps always go to the item-child listener, while follow taps use the login-only
 * listener from SnsListAdapter.
 */
package com.ixlavia.mobile.sns.extend.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.extend.model.ModelBaseUserInfo;
import com.ixlavia.mobile.sns.extend.utils.SnsHelper;
import com.ixlavia.mobile.sns.extend.utils.VerifyUtils;

public class UserListAdapter extends SnsListAdapter<ModelBaseUserInfo> {

    /**
     * Used to look up the string and color resources that style the follow button.
     */
    private Context mContext;

    public UserListAdapter(Context context) {
        super(R.layout.listitem_user, null);
        mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, ModelBaseUserInfo item) {
        ImageLoader2.displayImage(item.getAvatar(), helper.<ImageView>getView(R.id.image_photo),
                R.drawable.default_user, R.drawable.default_user);
        helper.setOnClickListener(R.id.image_photo, new OnItemChildClickListener())
                .setOnClickListener(R.id.root_layout, new OnItemChildClickListener())
                .setText(R.id.unnames, item.getName())
                .setText(R.id.uncontent, VerifyUtils.isValid(item.getMajor()) ? item.getMajor() : "");

        // Visibility is set in both branches, so a recycled row carries no button state over from
        // another user.
        if (SnsHelper.isMySelf(item.getUid())) {
            helper.setVisible(R.id.image_add, false);
        } else {
            helper.setVisible(R.id.image_add, true);
            if (SnsHelper.isFollow(item.getFollowStatus(), item.getUid())) {
                helper.setBackgroundRes(R.id.image_add, R.drawable.roundbackground_fav_true)
                        .setText(R.id.image_add, mContext.getString(R.string.fav_followed))
                        .setTextColor(R.id.image_add, mContext.getResources().getColor(R.color.fav_text_true));
            } else {
                helper.setBackgroundRes(R.id.image_add, R.drawable.roundbackground_green_digg)
                        .setText(R.id.image_add, mContext.getString(R.string.fav_add_follow))
                        .setTextColor(R.id.image_add, mContext.getResources().getColor(R.color.fav_border));
            }
            // Set only for other users; taps made while logged out are dropped.
            helper.setOnClickListener(R.id.image_add, new OnPowerItemChildClickListener());
        }
    }

    /**
     * Linear scan over getData that returns the first uid match, or null.
     */
    public ModelBaseUserInfo findUserById(int uid) {
        for (ModelBaseUserInfo userInfo : getData()) {
            if (userInfo.getUid() == uid) {
                return userInfo;
            }
        }
        return null;
    }
}
