/*
 * Shows the main weibo feed: pages of posts are requested through WeiboPresenter by max id and
 * arrive in onLoadSuccess(result, weibo). On the index page, a "maybe known" users block is
 * spliced into the post list at the position the server returns as rand. After the first page, a
 * header holding a horizontal topic list is added; tapping a topic opens WeiboTopicActivity, and
 * the arrow opens SearchTopicActivity. Follow taps, whether on a post or on the users block, go to
 * the presenter's changeFollow, and changeFollowStatusSuccess flips the stored status on matching
 * items before refreshing the adapter.
 */
package com.ixlavia.mobile.sns.extend.weibo;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.extend.adapter.BaseTopicAdapter;
import com.ixlavia.mobile.sns.extend.adapter.HorizontalTopicAdapter;
import com.ixlavia.mobile.sns.extend.adapter.WeiboAdapter;
import com.ixlavia.mobile.sns.extend.model.ModelDynamicWrapper;
import com.ixlavia.mobile.sns.extend.model.ModelMaybeKnown;
import com.ixlavia.mobile.sns.extend.model.ModelMaybeKnownItem;
import com.ixlavia.mobile.sns.extend.model.ModelMultiItem;
import com.ixlavia.mobile.sns.extend.model.ModelTopic;
import com.ixlavia.mobile.sns.extend.model.ModelWeibo;
import com.ixlavia.mobile.sns.extend.presenter.WeiboPresenter;
import com.ixlavia.mobile.sns.extend.user.UserDetailActivity;
import com.ixlavia.mobile.sns.extend.utils.SnsHelper;
import com.ixlavia.mobile.sns.statistics.SNSEventManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 微博动态列表
 */

public class WeiboDynamicListFragment extends WeiboListFragment<WeiboPresenter> {
    /**
     * Inflated on the first addHeader that has topics and reused afterwards, so the topic
     * RecyclerView and its adapter are set up only once.
     */
    private View mHeader;
    private BaseTopicAdapter mTopicAdapter;

    @Override
    protected WeiboPresenter createPresenter() {
        return new WeiboPresenter(this);
    }

    @Override
    protected void initContentView(View rootView) {
        super.initContentView(rootView);
        // Reports entry into the weibo list to the statistics manager each time the content view
        // is built.
        SNSEventManager.getInstance().onEnterWeibo();
        // mFloatingView is assigned by the base class only when enableFloat is true, so this check
        // keeps the background call off a null view.
        if (enableFloat()) {
            mFloatingView.setBackgroundResource(R.drawable.tv_new_solid);
        }
        // Not every layout has a title bar, so the view is hidden only when it is present.
        if (mView.findViewById(R.id.layout_title) != null) {
            mView.findViewById(R.id.layout_title).setVisibility(View.GONE);
        }
    }

    @Override
    public void loadNextByMaxId(int maxId) {
        // maxId is the paging cursor; the presenter delivers the result to onLoadSuccess(result,
        // weibo).
        mvpPresenter.getWeiboList(maxId, getPageSize());
    }

    @Override
    public void onLoadSuccess(ModelDynamicWrapper result, List<ModelWeibo> weibo) {
        // The users block goes only into the index page. For example, with rand 3 and 10 posts, 10
        // > 3, so the block is inserted at index 3 and becomes the fourth row. With only 3 posts,
        // nothing is inserted.
        if (getCurrentPage() == getIndexPage()) {
            List<ModelMultiItem> list = new ArrayList<>();
            list.addAll(weibo);
            if (list.size() > result.getRand()) {
                ModelMaybeKnown plainText = new ModelMaybeKnown();
                plainText.setItems(result.getUserList());
                list.add(result.getRand(), plainText);
            }
            super.onLoadSuccess(list);
        } else {
            super.onLoadSuccess(weibo);
        }
        // The header is added only when the current page equals the index page plus one; with
        // index page 1, that means current page 2.
        if (getCurrentPage() - 1 == getIndexPage()) {
            addHeader(result.getTopicList());
        }
    }

    /**
     * A null or empty topic list leaves the header off. Otherwise the existing header gets the new
     * topics and is handed to the adapter again.
     */
    private void addHeader(List<ModelTopic> mTopicList) {
        if (mTopicList == null || mTopicList.isEmpty()) {
            return;
        }
        if (mHeader == null) {
            mHeader = getHeader();
            initTopicAdapter((RecyclerView) mHeader.findViewById(R.id.topic_list));
        }
        mTopicAdapter.setItems(mTopicList);
        mAdapter.addHeaderView(mHeader);
    }

    protected View getHeader() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.include_sns_dynamic_header, null);
        view.findViewById(R.id.img_arrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchTopicActivity.startActivity(getActivity());
            }
        });
        return view;
    }

    /**
     * The layout manager is set on every call, but the adapter and its click listener are created
     * only once. The listener reads the topic name at the tapped position when the click happens.
     */
    protected void initTopicAdapter(RecyclerView listView) {
        listView.setLayoutManager(getHeaderTopicLayoutManager());
        if (mTopicAdapter == null) {
            mTopicAdapter = getHeaderTopicAdapter();
            mTopicAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    WeiboTopicActivity.startActivity(getActivity(), mTopicAdapter.getItem(position).getTopicName());
                }
            });
        }
        listView.setAdapter(mTopicAdapter);
    }

    /**
     * 关注状态改变后更新UI
     *
     * @param uId 用户id
     */
    @Override
    public void changeFollowStatusSuccess(int uId) {
        // Handles two kinds of rows. In a users block, the first item with this uid has its status
        // flipped, and the nested adapter at row i is notified. In a post, the author's following
        // flag is flipped. A full refresh follows at the end.
        List<ModelMultiItem> list = getAdapter().getItems();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof ModelMaybeKnown) {
                ModelMaybeKnown modelMaybeKnown = (ModelMaybeKnown) list.get(i);
                for (int j = 0; j < modelMaybeKnown.getItems().size(); j++) {
                    ModelMaybeKnownItem item = modelMaybeKnown.getItems().get(j);
                    if (item.getUid() == uId) {
                        String myFollowStatus = item.getFollowStatus();
                        // The request has succeeded, so the opposite of the current state is
                        // stored: "0" if the user was followed, otherwise "1".
                        if (SnsHelper.isFollow(myFollowStatus, item.getUid())) {
                            myFollowStatus = "0";
                        } else {
                            myFollowStatus = "1";
                        }
                        item.setFollowStatus(myFollowStatus);
                        mAdapter.notifyFriendsAdapter(i);
                        break;
                    }
                }
            } else if (list.get(i) instanceof ModelWeibo) {
                ModelWeibo weibo = (ModelWeibo) list.get(i);
                if (weibo.getUserInfo().getUid() == uId) {
                    String myFollowStatus;
                    if (SnsHelper.isFollow(weibo.getUserInfo().getFollowState(), weibo.getUserInfo().getUid())) {
                        myFollowStatus = "0";
                    } else {
                        myFollowStatus = "1";
                    }
                    weibo.getUserInfo().getFollowState().setFollowing(myFollowStatus);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Overridable hook; the default gives a horizontal topic adapter.
     */
    protected BaseTopicAdapter getHeaderTopicAdapter() {
        return new HorizontalTopicAdapter(getActivity());
    }

    protected RecyclerView.LayoutManager getHeaderTopicLayoutManager() {
        return new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
    }

    /**
     * Adds child-item handling for the users block to the base adapter. childPosition indexes into
     * that block's items, and rows that are not a ModelMaybeKnown are ignored.
     */
    @Override
    public WeiboAdapter getAdapter() {
        WeiboAdapter adapter = super.getAdapter();
        adapter.setOnChildItemClickListener(new WeiboAdapter.OnChildItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int childPosition) {
                if (view.getId() == R.id.tv_follow) {
                    ModelMultiItem modelMultiItem = getAdapter().getItem(position);
                    if (modelMultiItem instanceof ModelMaybeKnown) {
                        ModelMaybeKnown modelMaybeKnown = (ModelMaybeKnown) modelMultiItem;
                        ModelMaybeKnownItem item = modelMaybeKnown.getItems().get(childPosition);
                        // Sends the item's current status; changeFollowStatusSuccess flips it
                        // locally after success.
                        mvpPresenter.changeFollow(item.getFollowStatus(), item.getUid());
                    }
                } else if (view.getId() == R.id.avatar) {
                    ModelMultiItem modelMultiItem = getAdapter().getItem(position);
                    if (modelMultiItem instanceof ModelMaybeKnown) {
                        ModelMaybeKnown modelMaybeKnown = (ModelMaybeKnown) modelMultiItem;
                        ModelMaybeKnownItem item = modelMaybeKnown.getItems().get(childPosition);
                        UserDetailActivity.startActivity(getActivity(), item.getUid());
                    }
                }
            }
        });
        return adapter;
    }
}
