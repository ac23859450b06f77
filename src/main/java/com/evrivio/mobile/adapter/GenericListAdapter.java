/*
 * Typed pass-through over BaseRecyclerAdapter that forwards the row layout and data list
 * unchanged.
 */
package com.evrivio.mobile.adapter;

import com.ixlavia.androidbase.BaseRecyclerAdapter;

import java.util.List;

public abstract class GenericListAdapter<T> extends BaseRecyclerAdapter<T>
{

    public GenericListAdapter(int layoutResId, List<T> data)
    {
        super(layoutResId, data);
    }

}
