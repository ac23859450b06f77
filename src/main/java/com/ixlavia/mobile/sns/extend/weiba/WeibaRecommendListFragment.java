/*
 * Lists recommended hot posts on top of the shared group post list base. It supplies its
 * presenter, layout and list id. Each page request passes only the max id and page size to the
 * presenter's recommendation query, with no group id.
 */
package com.ixlavia.mobile.sns.extend.weiba;

import com.ixlavia.androidbase.base.IWeibaPostListView;
import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.extend.presenter.WeibaRecommendListPresenter;

/**
 * 首页 热门推荐
 */

public class WeibaRecommendListFragment extends WeibaListFragment<WeibaRecommendListPresenter> implements IWeibaPostListView {

    @Override
    protected WeibaRecommendListPresenter createPresenter() {
        return new WeibaRecommendListPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.sns_fragment_list;
    }

    @Override
    protected int getPullToRefreshLayout() {
        return R.id.sns_list;
    }

    @Override
    public void loadNextByMaxId(int maxId) {
        mvpPresenter.getRecommendList(maxId, getPageSize());
    }
}
