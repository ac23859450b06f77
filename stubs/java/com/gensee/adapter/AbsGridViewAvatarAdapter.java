// Stand-in for the Gensee live/recorded-class SDK: plain views and session objects that report through the
// app's listeners; no streaming server, no audio/video decoding or rendering here.
package com.gensee.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.gensee.chat.gif.SpanResource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** One page of the expression grid: count expressions from start (at most the ones there are). */
public abstract class AbsGridViewAvatarAdapter extends BaseAdapter {
    private final Map<String, Drawable> browMap;
    private final List<String> keys = new ArrayList<>();
    private final SelectAvatarInterface listener;

    public AbsGridViewAvatarAdapter(Context context, SelectAvatarInterface listener, int start, int count) {
        this.listener = listener;
        browMap = SpanResource.getBrowMap(context);
        List<String> all = new ArrayList<>(browMap.keySet());
        for (int i = Math.max(0, start); i < all.size() && i < start + count; i++) {
            keys.add(all.get(i));
        }
    }

    protected abstract int getChatGvItemLyId();

    protected abstract AbsGridViewHolder getGridViewHolder(View convertView);

    @Override
    public int getCount() {
        return keys.size();
    }

    @Override
    public Object getItem(int position) {
        return keys.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AbsGridViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(getChatGvItemLyId(), null);
            holder = getGridViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (AbsGridViewHolder) convertView.getTag();
        }
        holder.bind(keys.get(position), browMap.get(keys.get(position)), convertView);
        return convertView;
    }

    protected abstract class AbsGridViewHolder {
        private final ImageView imageView;

        public AbsGridViewHolder(View convertView) {
            imageView = (ImageView) convertView.findViewById(getChatExpressionIvId());
        }

        protected abstract int getChatExpressionIvId();

        void bind(final String key, final Drawable drawable, View convertView) {
            if (imageView != null) imageView.setImageDrawable(drawable);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.selectAvatar(key, drawable);
                }
            });
        }
    }
}
