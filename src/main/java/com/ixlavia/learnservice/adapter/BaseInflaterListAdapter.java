package com.ixlavia.learnservice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list adapter over a fixed list of items with a ready inflater for its rows.
 */
public abstract class BaseInflaterListAdapter<T> extends BaseAdapter {
    protected LayoutInflater inflater;
    protected List<T> items;

    public BaseInflaterListAdapter(Context context, List<T> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
