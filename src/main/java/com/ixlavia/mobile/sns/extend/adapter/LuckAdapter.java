/*
 * Feeds a ListView-style widget with recommended users drawn as fixed-size cards. Each card shows
 * an avatar, name, last login time and a score, both as a progress bar and as text. Card width and
 * avatar height come from the constructor and are applied only when a new row view is inflated.
 * Data lives in mList and changes only through addAll, clear and remove, and each of these decides
 * for itself whether to notify observers.
 */
package com.ixlavia.mobile.sns.extend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.extend.model.ModelRecommend;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class LuckAdapter extends BaseAdapter {

    /**
     * Never null: it is created here and is only cleared or added to.
     */
    List<ModelRecommend> mList = new ArrayList<>();

    Context mContext;

    /**
     * Pixel width applied to each newly inflated card; cardHeight sets the height of the avatar
     * image.
     */
    int cardWidth;

    int cardHeight;

    public LuckAdapter(Context context, int cardWidth, int cardHeight) {
        this.mContext = context;
        this.cardWidth = cardWidth;
        this.cardHeight = cardHeight;
    }

    public void addAll(Collection<ModelRecommend> collection) {
        // Observers are notified only when the list was empty before the add. Adding to a
        // non-empty list changes the data without a refresh, so the new items show up at the next
        // notify from elsewhere.
        if (isEmpty()) {
            mList.addAll(collection);
            notifyDataSetChanged();
        } else {
            mList.addAll(collection);
        }
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public ModelRecommend getItem(int position) {
        // Returns null when the list is empty; otherwise a position out of range throws from
        // List.get.
        return (mList == null || mList.size() == 0) ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row index, so it is not stable when rows are removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final ModelRecommend item = getItem(position);
        ViewHolder holder = null;
        // Sizes are set only at inflation, so recycled views keep the sizes they got when they
        // were created.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.sns_item_luck, parent, false);
            holder = new ViewHolder();
            convertView.setTag(holder);
            convertView.getLayoutParams().width = cardWidth;
            holder.portraitView = (ImageView) convertView.findViewById(R.id.portrait);
            holder.portraitView.getLayoutParams().height = cardHeight;
            holder.nameView = (TextView) convertView.findViewById(R.id.txt_name);
            holder.timeView = (TextView) convertView.findViewById(R.id.txt_time);
            holder.progressBar = (ProgressBar) convertView.findViewById(R.id.progressBar);
            holder.luckView = (TextView) convertView.findViewById(R.id.txt_luck);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The value 19 is passed to ImageLoader2 unchanged.
        ImageLoader2.displayImage(mContext, item.getAvatar(), holder.portraitView, 19);
        holder.nameView.setText(item.getName());
        holder.timeView.setText(item.getLast_login_time());
        // One rand value drives both the bar and the score text.
        holder.progressBar.setProgress(item.getRand());
        holder.luckView.setText("缘分值：" + item.getRand() + "分");
        return convertView;
    }

    @Override
    public boolean isEmpty() {
        return mList.isEmpty();
    }

    public void remove(int position) {
        // Positions out of range, including -1, are ignored and cause no notify.
        if (position > -1 && position < mList.size()) {
            mList.remove(position);
            notifyDataSetChanged();
        }
    }

    private static class ViewHolder {
        TextView luckView;
        TextView nameView;
        ImageView portraitView;
        ProgressBar progressBar;
        TextView timeView;
    }

}
