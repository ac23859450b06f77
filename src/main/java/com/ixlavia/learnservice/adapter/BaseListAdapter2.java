/*
 * Base class for list-view adapters: it keeps the context, the item list and an inflater, and
 * answers count, item and id from the list, leaving getView to subclasses.
 */
package com.ixlavia.learnservice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter2<T> extends BaseAdapter {
    private Context context;
    private List<T> items;
    protected LayoutInflater inflater;

    public BaseListAdapter2(Context context, List<T> items) {
        this.context = context;
        // A null list becomes an empty one, so getCount returns 0. A non-null list is kept by
        // reference.
        this.items = (items == null) ? new ArrayList<T>() : items;
        this.inflater = LayoutInflater.from(this.context);
    }

    protected Context getContext() {
        return this.context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position.
        return position;
    }
}
