package com.ixlavia.androidbase.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the ListView adapters that keep their items as {@code list}; subclasses build the rows in getView.
 */
public abstract class BaseArrayAdapter<T> extends BaseAdapter {

    protected Context context;
    protected List<T> list;
    protected int resource;
    protected int textViewResourceId;

    /**
     * @param resource           row layout (0 when the subclass inflates its own)
     * @param textViewResourceId text view in the row (0 when unused)
     */
    public BaseArrayAdapter(Context context, int resource, int textViewResourceId, List<T> objects) {
        this.context = context;
        this.resource = resource;
        this.textViewResourceId = textViewResourceId;
        this.list = objects == null ? new ArrayList<T>() : objects;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** A kind a subclass may give itself; 0 unless it says otherwise. */
    public int getAdapterType() {
        return 0;
    }

    /** @return the height of all rows together, in pixels */
    public int getListHeight() {
        return ListHeights.of(this);
    }
}
