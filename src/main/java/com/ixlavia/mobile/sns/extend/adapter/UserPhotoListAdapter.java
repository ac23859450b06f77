/*
 * Binds each user photo to a cell of the home picture grid layout by loading its image URL into
 * the cell's image view, with the default background drawable passed to the loader.
 */
package com.ixlavia.mobile.sns.extend.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.extend.imageloader.ImageLoader;
import com.ixlavia.mobile.sns.extend.model.ModelUserPhoto;

public class UserPhotoListAdapter extends SnsListAdapter<ModelUserPhoto> {

    public UserPhotoListAdapter() {
        super(R.layout.item_gridview_home_pic, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, ModelUserPhoto item) {
        ImageView image = holder.getView(R.id.iv_pic);
        ImageLoader.displayImage(item.getImageUrl(), image, R.drawable.sns_default_bg);
    }
}
