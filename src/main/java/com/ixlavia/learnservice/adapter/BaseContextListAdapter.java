package com.ixlavia.learnservice.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list adapter over a fixed list of items that keeps the context for its rows.
 */
public abstract class BaseContextListAdapter<T> extends BaseAdapter {
    private final Context context;
    protected List<T> items;

    public BaseContextListAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    public Context getContext() {
        return context;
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
