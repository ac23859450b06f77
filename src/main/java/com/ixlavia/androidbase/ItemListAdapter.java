package com.ixlavia.androidbase;

import java.util.List;

/**
 * The app's quick adapter under one of the names its callers use. All these names are one adapter, chained
 * ListAdapter &lt;- BaseListAdapter &lt;- BaseRecyclerAdapter &lt;- SnsQuickAdapter &lt;- BaseItemAdapter &lt;-
 * ItemListAdapter &lt;- ListAdapter2, so an adapter made under any of them may be handed on under the others;
 * the API is in {@link ListAdapter}.
 */
public abstract class ItemListAdapter<T> extends BaseItemAdapter<T> {

    public ItemListAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public ItemListAdapter(List<T> data) {
        super(data);
    }
}
