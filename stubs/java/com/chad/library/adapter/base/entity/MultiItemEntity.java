// Stand-in for BaseRecyclerViewAdapterHelper 1.9 (com.chad.library): a list item that names its view type.
package com.chad.library.adapter.base.entity;

public abstract class MultiItemEntity {
    protected int itemType;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
