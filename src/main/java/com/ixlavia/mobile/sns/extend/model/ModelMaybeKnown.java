/*
 * Wraps a list of suggested users as one entry of a multi-type list, whose type constant comes
 * from WeiboAdapter.
 */
package com.ixlavia.mobile.sns.extend.model;

import com.ixlavia.mobile.sns.extend.adapter.WeiboAdapter;

import java.util.List;

public class ModelMaybeKnown extends ModelMultiItem {

    private List<ModelMaybeKnownItem> mItems;

    // item type id of the "maybe known" entry
    @Override
    public int getItemType() {
        return WeiboAdapter.TYPE_MAYBE_KNOWN;
    }

    /**
     * Always 0, because this entry has no id of its own.
     */
    @Override
    public int getMaxId() {
        return 0;
    }

    public List<ModelMaybeKnownItem> getItems() {
        return mItems;
    }

    public void setItems(List<ModelMaybeKnownItem> items) {
        mItems = items;
    }
}
