package com.ixlavia.androidbase;

import android.view.View;
import android.view.ViewGroup;

import com.ixlavia.androidbase.widget.ptr.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * What the paged list screens (BaseListActivity, BaseListFragment) share.
 */
final class ListSupport {

    private ListSupport() {
    }

    /**
     * The first paged list in the view tree.
     */
    static PullToRefreshListView findList(View view) {
        if (view instanceof PullToRefreshListView) {
            return (PullToRefreshListView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                PullToRefreshListView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Puts a loaded page into the adapter: the first page replaces the items (and shows the empty
     * view when there are none), later pages are appended.
     */
    @SuppressWarnings("unchecked")
    static void showPage(ListAdapter adapter, PullToRefreshListView list, boolean first, List data, View emptyView) {
        if (list != null) {
            list.onLoadComplete();
        }
        if (adapter == null) {
            return;
        }
        List page = data == null ? new ArrayList() : data;
        if (first) {
            adapter.getData().clear();
            if (page.isEmpty() && emptyView != null) {
                adapter.setEmptyView(emptyView);
            }
        }
        adapter.notifyDataChangeAfter(page);
    }
}
