package com.ixlavia.androidbase.widget.ptr;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ixlavia.androidbase.ListAdapter;
import com.ixlavia.androidbase.R;

/**
 * A paged list: a RecyclerView in a SwipeRefreshLayout (pull down to refresh) that asks for the next page
 * when scrolled to its end, as long as the adapter has more and no page is loading. The loading state ends
 * when the adapter's data changes or {@link #onLoadComplete()} is called. Subclasses may inflate another
 * layout in {@link #onLayoutInflate}; it must hold the ids swipe (optional), recyclerView and ptr_container.
 */
public class PullToRefreshListView extends RelativeLayout implements SwipeRefreshLayout.OnRefreshListener {

    /** What the list asks of its owner. */
    public interface OnPullListener {
        void onRefresh();

        void onLoadMore();
    }

    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ListAdapter mAdapter;
    private OnPullListener mListener;
    private boolean mLoadMore;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;

    private final RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            onLoadComplete();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onLoadComplete();
        }
    };

    public PullToRefreshListView(Context context) {
        super(context);
        init(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        onLayoutInflate(context);
        mRecyclerView = getRecyclerView();
        mSwipeRefreshLayout = getSwipeRefreshLayout();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    onLoadMore();
                }
            }
        });
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setOnRefreshListener(this);
            mSwipeRefreshLayout.setColorSchemeColors(0xff3392ff);
        }
    }

    /** Inflates the list's layout into this view. */
    protected void onLayoutInflate(Context context) {
        LayoutInflater.from(context).inflate(R.layout.base_ptr_refresh_layout, this, true);
    }

    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return (SwipeRefreshLayout) findViewById(R.id.swipe);
    }

    protected RecyclerView getRecyclerView() {
        return (RecyclerView) findViewById(R.id.recyclerView);
    }

    /** The layer over the list for loading and empty views. */
    protected RelativeLayout getPtrContainer() {
        return (RelativeLayout) findViewById(R.id.ptr_container);
    }

    public RecyclerView getListView() {
        return mRecyclerView;
    }

    /** The parent to inflate header, footer and empty views against. */
    public ViewGroup getAVGroup() {
        return mRecyclerView;
    }

    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mDataObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mDataObserver);
        }
        mRecyclerView.setAdapter(adapter);
    }

    public ListAdapter getAdapter() {
        return mAdapter;
    }

    public void setOnPullListener(OnPullListener listener) {
        mListener = listener;
    }

    public void setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setEnabled(enable);
        }
    }

    public void setEnableLoadMore(boolean enable) {
        mEnableLoadMore = enable;
    }

    /** True while a next page is being loaded. */
    public boolean isLoadMore() {
        return mLoadMore;
    }

    /** Asks for the next page unless one is loading, paging is off or the adapter has no more. */
    public void onLoadMore() {
        if (!mEnableLoadMore || mLoadMore || mAdapter == null || !mAdapter.hasMore() || isRefreshing()) {
            return;
        }
        mLoadMore = true;
        if (mListener != null) {
            mListener.onLoadMore();
        }
    }

    /** Pull-down: reload from the first page. */
    @Override
    public void onRefresh() {
        if (!mEnableRefresh) {
            setRefreshing(false);
            return;
        }
        mLoadMore = false;
        if (mListener != null) {
            mListener.onRefresh();
        }
    }

    public boolean isRefreshing() {
        return mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing();
    }

    public void setRefreshing(boolean refreshing) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(refreshing);
        }
    }

    /** Ends refreshing and loading (after success or failure). */
    public void onLoadComplete() {
        mLoadMore = false;
        setRefreshing(false);
    }
}
