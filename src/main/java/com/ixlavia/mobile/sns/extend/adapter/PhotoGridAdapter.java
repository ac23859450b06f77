/*
 * Shows photo thumbnails in a grid of at most nine cells, using a recycled view holder and the
 * module's ImageLoader with a default background placeholder.
 */
package com.ixlavia.mobile.sns.extend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.extend.imageloader.ImageLoader;
import com.ixlavia.mobile.sns.extend.model.ModelPhoto;

import java.util.List;

public class PhotoGridAdapter extends BaseListAdapter<ModelPhoto> {


    public PhotoGridAdapter(Context context, List<ModelPhoto> list) {
        super(context, list);
    }

    @Override
    public int getCount() {

        // Items after the ninth are never shown: a list of 12 photos gives 9 cells, and a list of
        // 4 gives 4.
        return super.getCount() <= 9 ? super.getCount() : 9;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            // Inflated with a null parent, so the layout attributes on the item's root element are
            // not applied as layout params.
            convertView = inflater.inflate(R.layout.item_gridview_home_pic, null);
            holder.ll_parent = (LinearLayout) convertView.findViewById(R.id.ll_parent);
            holder.iv_pic = (ImageView) convertView.findViewById(R.id.iv_pic);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every bind loads the thumbnail again, replacing whatever image the recycled view still
        // held.
        ImageLoader.displayImage(getItem(position).getThumb(), holder.iv_pic, R.drawable.sns_default_bg);
        return convertView;
    }

    class ViewHolder {
        LinearLayout ll_parent;
        ImageView iv_pic;
    }
}
