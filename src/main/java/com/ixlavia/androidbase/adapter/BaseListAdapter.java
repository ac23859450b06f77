package com.ixlavia.androidbase.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the ListView adapters: holds the context and the items (as {@code items}, and as {@code dataList}
 * for subclasses that read them untyped); subclasses build the rows in getView.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected Context context;
    protected List<T> items;
    protected List dataList;
    protected int resource;
    protected int textViewResourceId;

    /**
     * @param resource           row layout (0 when the subclass inflates its own)
     * @param textViewResourceId text view in the row (0 when unused)
     */
    public BaseListAdapter(Context context, int resource, int textViewResourceId, List<T> objects) {
        this.context = context;
        this.resource = resource;
        this.textViewResourceId = textViewResourceId;
        this.items = objects == null ? new ArrayList<T>() : objects;
        this.dataList = this.items;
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

    /** Number of row types; one unless a subclass says otherwise. */
    public int getTypeCount() {
        return 1;
    }

    @Override
    public int getViewTypeCount() {
        return getTypeCount();
    }

    /** Called by the owner after it changed the items and notified; subclasses may refresh derived state. */
    public void afterDataChanged() {
    }

    /** @return the height of all rows together, in pixels */
    public int getListHeight() {
        return ListHeights.of(this);
    }
}
