/*
 * Base for list-view adapters that hold their items in a list and leave row views to subclasses,
 * which can use the shared inflater.
 */
package com.ixlavia.eeim.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据适配器抽象类
 */
public abstract class DataListAdapter<T> extends BaseAdapter {

    private Context context;
    private List<T> items;
    protected LayoutInflater inflater;

    public DataListAdapter(Context context) {
        this(context, null);
    }

    public DataListAdapter(Context context, List<T> list) {
        this.context = context;
        // A given list is kept by reference, not copied, so changes made to it outside the adapter
        // change what the adapter shows.
        this.items = (list == null) ? new ArrayList<T>() : list;
        inflater = LayoutInflater.from(context);
    }

    protected Context getContext() {
        return this.context;
    }

    public void replaceData(List<T> newdata) {
        if (newdata != null) {
            // Copying first keeps the call working when newdata is the adapter's own list, which
            // clear would otherwise empty before addAll. A null list is ignored.
            List<T> copy = new ArrayList<T>(newdata);
            items.clear();
            items.addAll(copy);
            notifyDataSetChanged();
        }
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
        return position;
    }
}
