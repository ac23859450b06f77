/*
 * List based on PullToRefreshListView that supplies no SwipeRefreshLayout and turns off nested
 * scrolling on its RecyclerView, for use inside a NestedScrollView. Once setNestedScrollView links
 * the two, load-more requests go through only when the outer scroll view is at its exact bottom,
 * the adapter reports more items and no load is running. Without that link, every onLoadMore call
 * is passed on.
 */
package com.ixlavia.mobile.sns.extend.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.ixlavia.androidbase.widget.ptr.PullToRefreshListView;
import com.ixlavia.mobile.sns.R;

public class PullToNotRefreshListView extends PullToRefreshListView {

    private boolean mAttach;
    private boolean mScrollBottom;

    public PullToNotRefreshListView(Context context) {
        super(context);
    }


    public PullToNotRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected RecyclerView getRecyclerView() {
        RecyclerView recyclerView = super.getRecyclerView();
        // With nested scrolling disabled, the RecyclerView does not pass scroll deltas to
        // nested-scrolling parents.
        recyclerView.setNestedScrollingEnabled(false);
        return recyclerView;
    }

    @Override
    protected void onLayoutInflate(Context context) {
        LayoutInflater.from(context).inflate(R.layout.include_ptr_not_refresh_layout,this,true);
    }

    @Override
    public void onLoadMore() {

        // The lock is the class object, so it is shared by all instances.
        synchronized (PullToNotRefreshListView.class){
            if (mAttach) {
                if (mScrollBottom && getAdapter().hasMore() && !isLoadMore()) {
                    super.onLoadMore();
                }
            }else{
                super.onLoadMore();
            }
        }
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    public void setNestedScrollView(NestedScrollView nestedScrollView) {
        mAttach = true;
        // This replaces any scroll change listener already set on that scroll view.
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The bottom is reached when the scroll offset equals content height minus
                // viewport height. For example, a 2000 px child in an 800 px view counts as bottom
                // only at exactly 1200.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    mScrollBottom = true;
                    onLoadMore();
                }else{
                    mScrollBottom = false;
                }
            }
        });
    }
}
