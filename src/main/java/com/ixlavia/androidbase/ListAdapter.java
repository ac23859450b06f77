package com.ixlavia.androidbase;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Root of the app's RecyclerView quick adapter, which its callers know under several names (BaseListAdapter,
 * BaseRecyclerAdapter, SnsQuickAdapter, BaseItemAdapter, ItemListAdapter, ListAdapter2 extend it in a chain,
 * each adding only constructors). Adds paging on top of BaseQuickAdapter:
 * whether more pages follow (a page shorter than the page size is the last), and an end view shown once
 * the last page is in.
 */
public abstract class ListAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /** Items per page unless set otherwise. */
    public static final int DEFAULT_PAGE_SIZE = 10;

    private boolean mHasMore;
    private View mEndView;

    public ListAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data == null ? new ArrayList<T>() : data);
        setPageSize(DEFAULT_PAGE_SIZE);
    }

    public ListAdapter(List<T> data) {
        super(data == null ? new ArrayList<T>() : data);
        setPageSize(DEFAULT_PAGE_SIZE);
    }

    public List<T> getItems() {
        return getData();
    }

    /**
     * Replaces all items; more pages are expected when the list fills a page.
     */
    public void setItems(List<T> items) {
        clear();
        notifyDataChangeAfter(items);
    }

    public void addItem(T item) {
        getData().add(item);
        notifyDataSetChanged();
    }

    public void clear() {
        getData().clear();
        notifyDataSetChanged();
    }

    public boolean hasMore() {
        return mHasMore;
    }

    /**
     * Appends a loaded page; a page shorter than the page size is the last one.
     */
    public void notifyDataChangeAfter(List<T> data) {
        notifyDataChangeAfter(data, data != null && data.size() >= getPageSize());
    }

    /**
     * Appends a loaded page and records whether more follow; without more, the end view (if set) is shown.
     */
    public void notifyDataChangeAfter(List<T> data, boolean hasMore) {
        mHasMore = hasMore;
        notifyDataChangedAfterLoadMore(data == null ? new ArrayList<T>() : data, hasMore);
        if (mEndView != null) {
            if (!hasMore && !getData().isEmpty()) {
                addEndView(mEndView);
            } else {
                removeFooterView(mEndView);
            }
        }
    }

    /**
     * The view shown below the items once no more pages follow.
     */
    public void setEndView(View endView) {
        mEndView = endView;
    }

    /**
     * Shows the view as the list's only footer.
     */
    public void addEndView(View endView) {
        removeAllFooterView();
        addFooterView(endView);
    }
}
