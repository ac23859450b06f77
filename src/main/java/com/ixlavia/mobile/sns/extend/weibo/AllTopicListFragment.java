/*
 * Shows every topic as a paged list on top of SnsListFragment. The presenter built in
 * createPresenter fetches each page when loadNextByMaxId is called. getAdapter builds a
 * TopicListAdapter once, and a tap on a row opens WeiboTopicActivity with that topic's name. No
 * end view is supplied, loading is always allowed, and onLoadSuccess does nothing.
 */
package com.ixlavia.mobile.sns.extend.weibo;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.mobile.sns.extend.adapter.SnsListAdapter;
import com.ixlavia.mobile.sns.extend.adapter.TopicListAdapter;
import com.ixlavia.mobile.sns.extend.base.SnsListFragment;
import com.ixlavia.mobile.sns.extend.model.ModelTopic;
import com.ixlavia.mobile.sns.extend.presenter.TopicListPresenter;
import com.ixlavia.mobile.sns.extend.view.ITopicListView;

import java.util.List;

public class AllTopicListFragment extends SnsListFragment<TopicListPresenter> implements ITopicListView {

    private TopicListAdapter mAdapter;

    @Override
    protected TopicListPresenter createPresenter() {
        // The presenter gets this fragment as its ITopicListView, so its results come back through
        // the view callbacks.
        return new TopicListPresenter(this);
    }

    @Override
    public SnsListAdapter getAdapter() {
        // The adapter is built only on the first call and then cached in mAdapter, so every later
        // call returns the same instance with the same click listener.
        if (mAdapter == null) {
            mAdapter = new TopicListAdapter();
            mAdapter.setShowCount(true);
            mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The item is read as a ModelTopic, so this adapter must hold only topics.
                    WeiboTopicActivity.startActivity(getActivity(), mAdapter.getItem(position).getTopicName());
                }
            });
        }
        return mAdapter;
    }

    @Override
    public View getEndView(ViewGroup parent) {
        return null;
    }

    @Override
    public boolean isCanLoad() {
        // Returns true unconditionally, so nothing in this class ever stops paging.
        return true;
    }

    @Override
    public void loadNextByMaxId(int page) {
        // Pages are fetched after the max id (the last topic id) with the page size.
        mvpPresenter.getTopicList(page, getPageSize());
    }

    @Override
    public void onLoadSuccess(String flag, List list) {

    }
}
