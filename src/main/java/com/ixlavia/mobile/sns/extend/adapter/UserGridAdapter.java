/*
 * Binds followed users into a grid cell with their name and avatar, using the default user image
 * both as placeholder and as error image.
 */
package com.ixlavia.mobile.sns.extend.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.androidbase.SnsQuickAdapter;
import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.extend.model.ModelFollowUser;

public class UserGridAdapter extends SnsQuickAdapter<ModelFollowUser> {

    public UserGridAdapter() {
        // Starts with no data; items are supplied through the base adapter.
        super(R.layout.sns_item_user_grid, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ModelFollowUser item) {
        helper.setText(R.id.nick, item.getName());
        ImageLoader2.displayImage(item.getAvatar(), helper.<ImageView>getView(R.id.avatar),
                R.drawable.default_user, R.drawable.default_user);
    }
}
