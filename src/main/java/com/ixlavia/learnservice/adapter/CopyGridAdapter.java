/*
 * Grid adapter for the sub-items of a radio row. Each cell shows a title, an image from the bean's
 * URI or a placeholder, and a photo area whose tap reports the bean through OnItemClickListener2.
 * setItems swaps the list reference without notifying the grid, so the caller sets the list before
 * the grid draws or refreshes it itself. Cells are recycled through a GridViewHolder kept in the
 * view's tag.
 */
package com.ixlavia.learnservice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.bean.LearnCopyDataBean;

import java.util.ArrayList;
import java.util.List;

public class CopyGridAdapter extends BaseAdapter {
    private List<LearnCopyDataBean> items;
    private Context context;

    public CopyGridAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    public LearnCopyDataBean getItemAt(int position) {
        return items.get(position);
    }


    private OnItemClickListener2 listener;

    public void setListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    private OnItemSelectListener gridListener;


    public interface OnItemClickListener2 {
        void onItemClick(LearnCopyDataBean item);
    }

    /**
     * Keeps the given reference. It must not be null, because getCount reads its size.
     */
    public void setItems(List<LearnCopyDataBean> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int i) {
        return getItemAt(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    static class GridViewHolder {
        ImageView imageView;
        RelativeLayout photoLayout;
        TextView titleView;

    }

    /**
     * Reads the position tag and checks it against getCount before reporting the bean.
     */
    private View.OnClickListener photoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() instanceof Integer) {
                int position = (int) v.getTag();
                if (listener != null && position >= 0 && position < getCount()) {


                    listener.onItemClick(getItemAt(position));

                }
            }
        }
    };

    /**
     * Uses the same tag-and-range pattern as the photo listener, but reports to gridListener
     * through OnItemSelectListener.
     */
    public View.OnClickListener gridItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() instanceof Integer) {
                int position = (int) v.getTag();
                if (gridListener != null && position >= 0 && position < getCount())

                    gridListener.onItemSelect(getItemAt(position));

            }
        }
    };

    public interface OnItemSelectListener {
        void onItemSelect(LearnCopyDataBean item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        GridViewHolder holder;
        // A new cell is inflated once and gets its click listener once; recycled cells reuse the
        // holder stored in their tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.learn_item_schoolroll_grid, null);
            holder = new GridViewHolder();
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_description);
            holder.imageView = (ImageView) convertView.findViewById(R.id.upload_image);
            holder.photoLayout = (RelativeLayout) convertView.findViewById(R.id.rl_photo);
            holder.photoLayout.setOnClickListener(photoClickListener);
            convertView.setTag(holder);
        } else {
            holder = (GridViewHolder) convertView.getTag();
        }
        // The tag is refreshed on every call, because a recycled cell may now show a different
        // position.
        holder.photoLayout.setTag(position);
        LearnCopyDataBean item = getItemAt(position);
        holder.titleView.setText(item.getTitle());
        if (!TextUtils.isEmpty(item.getUri()))
            ImageLoader2.loadImage(item.getUri(), holder.imageView);
        else {
            // Resetting the placeholder keeps a recycled cell from showing the previous item's
            // image.
            holder.imageView.setImageResource(R.mipmap.img_shenfenzhengone);
        }
        // Disabled photo areas do not fire their click listener, so only-show cells cannot start
        // an upload.
        holder.photoLayout.setEnabled(!item.isOnlyShow());
        return convertView;
    }
}
