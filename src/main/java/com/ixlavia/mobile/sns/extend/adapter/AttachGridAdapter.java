/*
 * Drives a grid of attached picture paths that shows at most nine cells. A trailing cell with an
 * add-picture icon appears while there are between one and eight paths. getCount decides how many
 * cells exist. isAddItem picks out the trailing cell from that count. getView either shows the add
 * icon for that cell or loads the path at that position.
 */
package com.ixlavia.mobile.sns.extend.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.extend.imageloader.ImageLoader;

public class AttachGridAdapter extends BaseListAdapter<String> {
    public AttachGridAdapter(Context context) {
        super(context);
    }


    @Override
    public int getCount() {
        // Examples: 0 paths give 0 cells (no add cell either), 4 paths give 5 cells, and 9 or more
        // give exactly 9 cells with no add cell.
        int count = super.getCount();
        if (count == 0) {
            return 0;
        } else if (count >= 9) {
            return 9;
        } else {
            return (count + 1); // 增加添加按钮的位置
        }
    }

    /**
     * Caches the cell's image view on the recycled view's tag so reused cells skip findViewById.
     */
    static class ImageHolder {
        ImageView image;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageHolder holder;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_gridview_home_pic, null);
            holder = new ImageHolder();
            holder.image = (ImageView) convertView
                    .findViewById(R.id.iv_pic);
            convertView.setTag(holder);
        } else {
            holder = (ImageHolder) convertView.getTag();
        }
        if (isAddItem(position)/*有最后一项，且是当前项*/) {
            holder.image.setImageResource(R.drawable.icon_addpic_unfocused);
        } else {
            ImageLoader.displayImage(getItem(position), holder.image, R.drawable.sns_default_bg);
        }
        return convertView;
    }

    /**
     * Depends on getCount, so it matches only the extra trailing cell: with 4 paths position 4 is
     * the add cell, with 9 or more paths no position is.
     */
    public boolean isAddItem(int position) {
        return position == getCount() - 1 && getItems().size() < 9;
    }

}
