// Stand-in for the Gensee live/recorded-class SDK: plain views and session objects that report through the
// app's listeners; no streaming server, no audio/video decoding or rendering here.
package com.gensee.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/** A list adapter whose rows a subclass creates and binds through its view holder. */
public abstract class AbstractAdapter extends BaseAdapter {
    protected final List<Object> data = new ArrayList<>();

    protected abstract View createView(LayoutInflater inflater);

    protected abstract AbstractViewHolder createViewHolder(View convertView);

    /** Replaces the rows. */
    public void notifyData(List<?> list) {
        data.clear();
        if (list != null) data.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AbstractViewHolder holder;
        if (convertView == null) {
            convertView = createView(LayoutInflater.from(parent.getContext()));
            holder = createViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (AbstractViewHolder) convertView.getTag();
        }
        holder.init(position);
        return convertView;
    }

    public abstract class AbstractViewHolder {
        public abstract void init(int position);
    }
}
