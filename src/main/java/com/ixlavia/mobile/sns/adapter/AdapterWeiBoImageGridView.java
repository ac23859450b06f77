/*
 * Backs a grid of photo thumbnails from a caller-supplied list, showing at most the first nine
 * photos. Each cell is inflated once, its views are cached in a ViewHolder tag, and then it is
 * reused. Every call to getView loads the photo's middle-size URL with Glide. Glide gets the
 * Application held by AndroidSns, so AndroidSns.init must have run before the grid is drawn.
 */
package com.ixlavia.mobile.sns.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ixlavia.mobile.sns.AndroidSns;
import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.model.ModelPhoto;

import java.util.List;

public class AdapterWeiBoImageGridView extends BaseAdapter {
    Context mContext;
    List<ModelPhoto> mPhotoList;

    public AdapterWeiBoImageGridView(Context contxt, List<ModelPhoto> photos) {
        mContext = contxt;
        mPhotoList = photos;
    }

    @Override
    public int getCount() {

        // Caps the grid at nine cells: a list of 12 photos gives 9 cells, and a list of 4 gives 4.
        // Photos past index 8 are never requested.
        return mPhotoList.size() > 9 ? 9 : mPhotoList.size();
    }

    @Override
    public ModelPhoto getItem(int i) {
        return mPhotoList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view without a holder tag is inflated again rather than cast, so getTag never
        // yields null here.
        if (convertView == null || convertView.getTag() == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_gridview_home_pic, null);
            holder.ll_parent = (LinearLayout) convertView.findViewById(R.id.ll_parent);
            holder.iv_pic = (ImageView) convertView.findViewById(R.id.iv_pic);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ModelPhoto photo = getItem(position);
        // The same drawable serves as placeholder and error image. DiskCacheStrategy.ALL keeps
        // both the downloaded source and the center-cropped result on disk.
        Glide.with(AndroidSns.getContext()).load(photo.getMiddleUrl()).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()
                .placeholder(R.drawable.sns_default_bg).error(R.drawable.sns_default_bg).into(holder.iv_pic);
        return convertView;
    }

    class ViewHolder {
        LinearLayout ll_parent;
        ImageView iv_pic;
    }
}
