/*
 * Base for list adapters that keeps a context and a data list and answers count, item and id from
 * that list.
 */
package com.evrivio.mobile.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class ListBaseAdapter<T> extends BaseAdapter
{

    protected Context context;
    private List<T> items;

    public ListBaseAdapter(Context context, List<T> datas)
    {
        this.context = context;
        // A null list is replaced by an empty one, so getCount returns 0 instead of throwing.
        this.items = datas == null ? new ArrayList<T>() : datas;
    }

    @Override
    public int getCount()
    {
        return items.size();
    }

    @Override
    public T getItem(int position)
    {
        return items.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // Uses the position as the id.
        return position;
    }


}
