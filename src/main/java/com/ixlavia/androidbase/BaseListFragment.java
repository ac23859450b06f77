package com.ixlavia.androidbase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixlavia.androidbase.base.BaseView;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.ptr.PullToRefreshListView;

import java.util.List;

/**
 * Fragment showing one paged list; the same template as {@link BaseListActivity}. The first page
 * is asked for once the view exists, if {@link #isCanLoad} allows.
 */
public abstract class BaseListFragment<P extends BasePresenter> extends MvpFragment<P>
        implements BaseView, com.ixlavia.androidbase.mvp.BaseView, PullToRefreshListView.OnPullListener {

    private static final int DEFAULT_PAGE_SIZE = 10;

    protected PullToRefreshListView mPullToRefreshLayout;
    private boolean mShowEndView = true;
    private int mCurrentPage;
    private int mLoadedPage;

    protected abstract int getContentView();

    public abstract ListAdapter getAdapter();

    /**
     * Asks the presenter for one page.
     */
    public abstract void loadNext(int page);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initArguments();
        View root = inflater.inflate(getContentView(), container, false);
        initContentView(root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isCanLoad()) {
            load();
        }
    }

    /**
     * Reads the fragment's arguments; runs before the view is made.
     */
    protected void initArguments() {
    }

    /**
     * Sets up the list; subclasses call it first, then set up their own views.
     */
    protected void initContentView(View root) {
        mPullToRefreshLayout = ListSupport.findList(root);
        ListAdapter adapter = getAdapter();
        if (mPullToRefreshLayout == null || adapter == null) {
            return;
        }
        adapter.setPageSize(getPageSize());
        mPullToRefreshLayout.setAdapter(adapter);
        mPullToRefreshLayout.setOnPullListener(this);
        mPullToRefreshLayout.setEnableRefresh(enableRefresh());
        mPullToRefreshLayout.setEnableLoadMore(enableLoadMore());
        View endView = mShowEndView ? getEndView(mPullToRefreshLayout.getAVGroup()) : null;
        if (endView != null) {
            adapter.setEndView(endView);
        }
    }

    /**
     * Whether the end view is shown below the last page.
     */
    protected void setShowEndView(boolean show) {
        mShowEndView = show;
    }

    /**
     * Whether the first page is loaded as soon as the view exists.
     */
    public boolean isCanLoad() {
        return true;
    }

    public boolean enableRefresh() {
        return true;
    }

    public boolean enableLoadMore() {
        return true;
    }

    public View getEndView(ViewGroup parent) {
        return null;
    }

    public View getEmptyView(ViewGroup parent) {
        return null;
    }

    protected int getPageSize() {
        return DEFAULT_PAGE_SIZE;
    }

    protected int getIndexPage() {
        return 1;
    }

    protected int getCurrentPage() {
        return mCurrentPage;
    }

    /**
     * Loads the list again from its first page.
     */
    protected void load() {
        mCurrentPage = getIndexPage();
        loadNext(mCurrentPage);
    }

    @Override
    public void onRefresh() {
        load();
    }

    @Override
    public void onLoadMore() {
        mCurrentPage = mLoadedPage + 1;
        loadNext(mCurrentPage);
    }

    /**
     * Shows the page asked for last: the first page replaces the list, later ones are appended.
     */
    @Override
    public void onLoadSuccess(List list) {
        int page = getCurrentPage();
        mLoadedPage = page;
        ListSupport.showPage(getAdapter(), mPullToRefreshLayout, page == getIndexPage(), list,
                mPullToRefreshLayout == null ? null : getEmptyView(mPullToRefreshLayout.getAVGroup()));
    }

    @Override
    public void onLoadFailure(NetworkError error) {
        mCurrentPage = mLoadedPage;
        if (mPullToRefreshLayout != null) {
            mPullToRefreshLayout.onLoadComplete();
        }
        if (error != null && error.getMessage() != null) {
            ToastTool.showToast(error.getMessage(), 0);
        }
    }

    @Override
    public void showLoading() {
        if (mPullToRefreshLayout != null) {
            mPullToRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void hideLoading() {
        if (mPullToRefreshLayout != null) {
            mPullToRefreshLayout.onLoadComplete();
        }
    }

    @Override
    public void getDataFail(String msg) {
        hideLoading();
        if (msg != null) {
            ToastTool.showToast(msg, 0);
        }
    }
}
