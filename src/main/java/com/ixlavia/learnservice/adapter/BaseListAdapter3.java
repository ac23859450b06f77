package com.ixlavia.learnservice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for ListView adapters that keep items in a list and an inflater taken from the context.
 * Subclasses supply getView and use the inflater to build their rows.
 */
public abstract class BaseListAdapter3<T> extends BaseAdapter {
    protected Context context;
    protected List<T> items;
    protected LayoutInflater inflater;

    protected Context getContext() {
        return context;
    }

    public BaseListAdapter3(Context context, List<T> items) {
        this.context = context;
        // A null list becomes an empty one, so getCount returns 0 and never throws.
        this.items = items == null ? new ArrayList<>() : items;
        this.inflater = LayoutInflater.from(this.context);
    }

    public int getCount() {
        return this.items.size();
    }

    public T getItem(int i) {
        return this.items.get(i);
    }

    /**
     * The id is simply the row position, so it changes when items shift.
     */
    public long getItemId(int position) {
        return position;
    }
}
