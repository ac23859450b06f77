/*
 * Followed-users feed built on WeiboDynamicListFragment. It swaps in FollowWeiboListPresenter, a
 * two-column grid of header topics, a scroll-list layout and a follow header, and turns the float
 * off. The scroll listener passed to setProxyScrollListener is attached to the list view only in
 * initContentView, so it must be set before that runs. Each FirstRecommendEvent triggers a load.
 */
package com.ixlavia.mobile.sns.extend.weibo;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.extend.adapter.BaseTopicAdapter;
import com.ixlavia.mobile.sns.extend.adapter.GridTopicAdapter;
import com.ixlavia.mobile.sns.extend.event.FirstRecommendEvent;
import com.ixlavia.mobile.sns.extend.presenter.FollowWeiboListPresenter;
import com.ixlavia.mobile.sns.extend.presenter.WeiboPresenter;
import com.ixlavia.mobile.sns.extend.widget.CustomScrollRecyclerView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FollowWeiboListFragment extends WeiboDynamicListFragment {

    private CustomScrollRecyclerView.OnScrollListener mProxyScrollListener;

    @Override
    protected WeiboPresenter createPresenter() {
        return new FollowWeiboListPresenter(this);
    }

    @Override
    protected RecyclerView.LayoutManager getHeaderTopicLayoutManager() {
        // Header topics are laid out two per row.
        return new GridLayoutManager(getActivity(), 2);
    }

    @Override
    protected BaseTopicAdapter getHeaderTopicAdapter() {
        return new GridTopicAdapter();
    }

    @Override
    protected int getContentView() {
        return R.layout.sns_fragment_scroll_list;
    }

    @Override
    protected View getHeader() {
        // Inflated with a null parent, so layout params from the root are not applied.
        return LayoutInflater.from(getActivity()).inflate(R.layout.sns_include_follow_header, null);
    }

    @Override
    protected boolean enableFloat() {
        return false;
    }

    @Override
    protected void initContentView(View parent) {
        super.initContentView(parent);
        ((CustomScrollRecyclerView) mPullToRefreshLayout.getListView()).setOnScrollListener(mProxyScrollListener);
    }

    /**
     * Delivered on the main thread, and each event reloads the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FirstRecommendEvent event) {
        load();
    }

    public void setProxyScrollListener(CustomScrollRecyclerView.OnScrollListener proxyScrollListener) {
        this.mProxyScrollListener = proxyScrollListener;
    }
}
