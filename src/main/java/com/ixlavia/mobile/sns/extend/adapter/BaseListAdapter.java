/*
 * Base for list adapters that keep their items in one List, answering count, item and id from it,
 * so subclasses only have to build rows in getView with mLayoutInflater.
 */
package com.ixlavia.mobile.sns.extend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A ListView/GridView adapter over a list of items; subclasses build the rows in getView.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected LayoutInflater mLayoutInflater;
    private final Context mContext;
    private List<T> mItems;

    public BaseListAdapter(Context context) {
        this(context, null);
    }

    public BaseListAdapter(Context context, List<T> items) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        // A null list becomes an empty one, so getCount never has to check for null.
        mItems = items == null ? new ArrayList<T>() : items;
    }

    public Context getContext() {
        return mContext;
    }

    public List<T> getItems() {
        return mItems;
    }

    /**
     * The given list itself is kept, not copied, so later changes to it show after the next
     * notify.
     */
    public void setItems(List<T> items) {
        mItems = items == null ? new ArrayList<T>() : items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public T getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids shift when items are inserted or removed.
        return position;
    }
}
