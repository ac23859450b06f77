package com.ixlavia.androidbase;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.ixlavia.androidbase.base.BaseView;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.ptr.PullToRefreshListView;

import java.util.List;

/**
 * Screen showing one paged list. The layout ({@link #getContentView}) holds a
 * {@link PullToRefreshListView}; pages are asked for with {@link #loadNext}, starting at
 * {@link #getIndexPage} when the screen opens or is pulled down, and the next one when scrolled to
 * the end; the presenter hands each page back to {@link #onLoadSuccess}.
 */
public abstract class BaseListActivity<P extends BasePresenter> extends MvpActivity<P>
        implements BaseView, com.ixlavia.androidbase.mvp.BaseView, PullToRefreshListView.OnPullListener {

    private static final int DEFAULT_PAGE_SIZE = 10;

    protected PullToRefreshListView mPullToRefreshLayout;
    private int mCurrentPage;
    private int mLoadedPage;

    protected abstract int getContentView();

    public abstract ListAdapter getAdapter();

    /**
     * Asks the presenter for one page.
     */
    public abstract void loadNext(int page);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initArguments();
        setContentView(getContentView());
        initContentView();
        load();
    }

    /**
     * Reads the screen's arguments; runs before the layout is set.
     */
    protected void initArguments() {
    }

    /**
     * Sets up the list; subclasses call it first, then set up their own views.
     */
    protected void initContentView() {
        mPullToRefreshLayout = ListSupport.findList(getWindow().getDecorView());
        ListAdapter adapter = getAdapter();
        if (mPullToRefreshLayout == null || adapter == null) {
            return;
        }
        adapter.setPageSize(getPageSize());
        mPullToRefreshLayout.setAdapter(adapter);
        mPullToRefreshLayout.setOnPullListener(this);
        mPullToRefreshLayout.setEnableRefresh(enableRefresh());
        mPullToRefreshLayout.setEnableLoadMore(enableLoadMore());
        View endView = getEndView(mPullToRefreshLayout.getAVGroup());
        if (endView != null) {
            adapter.setEndView(endView);
        }
    }

    public boolean enableRefresh() {
        return true;
    }

    public boolean enableLoadMore() {
        return true;
    }

    /**
     * Shown below the list once the last page is in; none by default.
     */
    public View getEndView(ViewGroup parent) {
        return null;
    }

    /**
     * Shown when the first page is empty; none by default.
     */
    public View getEmptyView(ViewGroup parent) {
        return null;
    }

    protected int getPageSize() {
        return DEFAULT_PAGE_SIZE;
    }

    /**
     * The number of the first page.
     */
    protected int getIndexPage() {
        return 1;
    }

    /**
     * The page asked for last.
     */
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

    @Override
    public void onLoadSuccess(List list) {
        onLoadSuccess(getCurrentPage(), list);
    }

    /**
     * Shows a loaded page: the first page replaces the list, later ones are appended.
     */
    public void onLoadSuccess(int page, List list) {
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
