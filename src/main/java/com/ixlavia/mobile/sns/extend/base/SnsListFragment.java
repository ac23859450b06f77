package com.ixlavia.mobile.sns.extend.base;

import android.view.View;
import android.view.ViewGroup;

import com.ixlavia.androidbase.BaseListFragment;
import com.ixlavia.androidbase.ListAdapter;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.widget.ptr.loading.ILoadingView;
import com.ixlavia.androidbase.widget.ptr.loading.IReloadListener;
import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.extend.adapter.SnsListAdapter;
import com.ixlavia.mobile.sns.extend.widget.SnsLoadingView;

import java.util.ArrayList;
import java.util.List;

/**
 * A community list fragment. Pages are asked for with loadNextByMaxId(maxId): 0 for the first page,
 * then the max id of the last item loaded (SnsListAdapter.getMaxId); getCurrentPage is the page
 * asked for next, so it is getIndexPage while the first page loads and moves on by one after
 * each page that arrives. A loading view covers the list until the first page is in.
 */
public abstract class SnsListFragment<P extends BasePresenter> extends BaseListFragment<P> {

    protected View mView;
    private int mPage = getIndexPage();
    private ILoadingView mLoadingView;

    /**
     * Asks the presenter for the items after maxId (0: the first page).
     */
    public void loadNextByMaxId(int maxId) {
    }

    @Override
    public void loadNext(int page) {
        loadNextByMaxId(page == getIndexPage() ? 0 : ((SnsListAdapter) getAdapter()).getMaxId());
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_list_sns;
    }

    /**
     * Id of the paged list in the layout.
     */
    protected int getPullToRefreshLayout() {
        return R.id.sns_list;
    }

    /**
     * The view shown over the list while the first page loads; null for none.
     */
    public ILoadingView getLoadingView() {
        return getActivity() == null ? null : new SnsLoadingView(getActivity());
    }

    @Override
    protected void initContentView(View root) {
        mView = root;
        super.initContentView(root);
        mLoadingView = getLoadingView();
        if (mLoadingView instanceof View && mPullToRefreshLayout != null) {
            mPullToRefreshLayout.addView((View) mLoadingView,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mLoadingView.setReloadListener(new IReloadListener() {
                @Override
                public void reload() {
                    load();
                }
            });
        }
    }

    @Override
    protected int getCurrentPage() {
        return mPage;
    }

    /**
     * Starts again from the first page.
     */
    protected void reset() {
        mPage = getIndexPage();
    }

    @Override
    protected void load() {
        reset();
        if (mLoadingView != null && (getAdapter() == null || getAdapter().getData().isEmpty())) {
            mLoadingView.onLoadingStart();
        }
        loadNext(mPage);
    }

    @Override
    public void onLoadMore() {
        loadNext(mPage);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onLoadSuccess(List list) {
        if (mPullToRefreshLayout != null) {
            mPullToRefreshLayout.onLoadComplete();
        }
        if (mLoadingView != null) {
            mLoadingView.onLoadingComplete();
        }
        List page = list == null ? new ArrayList() : list;
        ListAdapter adapter = getAdapter();
        if (adapter != null) {
            if (mPage == getIndexPage()) {
                adapter.getData().clear();
                View empty = page.isEmpty() && mPullToRefreshLayout != null ? getEmptyView(mPullToRefreshLayout.getAVGroup()) : null;
                if (empty != null) {
                    adapter.setEmptyView(empty);
                }
            }
            notifyDataChangeAfter(page);
        }
        mPage++;
    }

    /**
     * Puts a loaded page into the adapter.
     */
    @SuppressWarnings("unchecked")
    protected void notifyDataChangeAfter(List list) {
        getAdapter().notifyDataChangeAfter(list);
    }

    @Override
    public void onLoadFailure(NetworkError error) {
        if (mLoadingView != null && mLoadingView.isVisible()) {
            mLoadingView.onLoadingFailure(error);
        }
        super.onLoadFailure(error);
    }
}
