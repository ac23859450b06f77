/*
 * Shows each user who liked an item as an avatar, loaded from the item's avatar value with the
 * default user drawable while loading and on failure.
 */
package com.ixlavia.mobile.sns.extend.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.BaseItemAdapter;
import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.extend.model.ModelDiggUser;

public class AvatarAdapter extends BaseItemAdapter<ModelDiggUser> {
    public AvatarAdapter() {
        super(R.layout.sns_item_avatar, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ModelDiggUser item) {
        ImageLoader2.displayImage(item.getAvatar(), ((ImageView) helper.getView(R.id.avatar)), R.drawable.default_user, R.drawable.default_user);
    }

}
