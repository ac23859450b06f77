/*
 * Base for weibo list screens built on SnsListFragment with a WeiboPresenter subtype. While the
 * fragment exists, it listens on EventBus: it reloads the list after an upload or a login, and
 * updates one post in place on an update event. A single WeiboAdapter is created lazily; its taps
 * open post details, send a digg or a follow, or open a user page. Presenter success callbacks
 * change the model objects held by the adapter and then refresh it, while failures are passed to
 * SnsHelper.handleError. An optional floating button opens the publish screen.
 */
package com.ixlavia.mobile.sns.extend.weibo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.mobile.sns.AndroidSns;
import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.extend.SnsOauthManager;
import com.ixlavia.mobile.sns.extend.adapter.WeiboAdapter;
import com.ixlavia.mobile.sns.extend.base.SnsListFragment;
import com.ixlavia.mobile.sns.extend.event.SnsLoginEvent;
import com.ixlavia.mobile.sns.extend.event.WeiboUpdateEvent;
import com.ixlavia.mobile.sns.extend.event.WeiboUploadEvent;
import com.ixlavia.mobile.sns.extend.model.ModelDiggUser;
import com.ixlavia.mobile.sns.extend.model.ModelDynamicWrapper;
import com.ixlavia.mobile.sns.extend.model.ModelMultiItem;
import com.ixlavia.mobile.sns.extend.model.ModelWeibo;
import com.ixlavia.mobile.sns.extend.presenter.WeiboPresenter;
import com.ixlavia.mobile.sns.extend.user.UserDetailActivity;
import com.ixlavia.mobile.sns.extend.utils.SnsHelper;
import com.ixlavia.mobile.sns.extend.view.IWeiboView;
import com.ixlavia.mobile.sns.extend.weiba.PostDetailActivity;
import com.ixlavia.mobile.sns.extend.widget.FloatingView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 微博列表
 */

public abstract class WeiboListFragment<P extends WeiboPresenter> extends SnsListFragment<P> implements IWeiboView {
    /**
     * Null until getAdapter first runs; subclasses use this field directly.
     */
    protected WeiboAdapter mAdapter;
    /**
     * Assigned only when enableFloat returns true, otherwise it stays null.
     */
    protected FloatingView mFloatingView;

    /**
     * Delivered on the main thread because it touches the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WeiboUpdateEvent event) {
        mAdapter.update(event.getUpdateWeibo());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WeiboUploadEvent event) {
        // A full reload makes the newly uploaded post appear.
        load();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SnsLoginEvent event) {
        load();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the subscriber methods receive events
        // only during the fragment's lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onReportSuccess() {

    }

    @Override
    public void onReportFailure() {
    }

    @Override
    public WeiboAdapter getAdapter() {
        if (mAdapter == null) {
            mAdapter = new WeiboAdapter(getActivity());
            mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    ModelMultiItem item = mAdapter.getItem(position);
                    if (item instanceof ModelWeibo) {
                        ModelWeibo weibo = (ModelWeibo) item;
                        // Posts of type "weiba_post" open PostDetailActivity by sid; any other
                        // post opens WeiboDetailActivity with the whole object. Rows that are not
                        // a ModelWeibo are ignored.
                        if ("weiba_post".equals(weibo.getType())) {
                            PostDetailActivity.startActivity(getActivity(), weibo.getSid());
                        } else {
                            WeiboDetailActivity.startActivity(getActivity(), weibo);
                        }
                    }
                }
            });

            mAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    ModelMultiItem item = mAdapter.getItem(position);
                    if (item instanceof ModelWeibo) {
                        ModelWeibo weibo = (ModelWeibo) item;
                        if (view.getId() == R.id.iv_dig) {
                            changeDiggWeibo(weibo);
                        } else if (view.getId() == R.id.iv_weibo_user_head) {
                            // Falls back to uid 0 when the post has no user info.
                            UserDetailActivity.startActivity(getActivity(), weibo.getUserInfo() != null ? weibo.getUserInfo().getUid() : 0);
                        } else if (view.getId() == R.id.tv_follow) {
                            // Sends the current following value; changeFollowStatusSuccess flips
                            // it after success.
                            mvpPresenter.changeFollow(weibo.getUserInfo().getFollowState().getFollowing(), weibo.getUserInfo().getUid());
                        }
                    }
                }
            });
        }
        return mAdapter;
    }

    @Override
    public void onLoadSuccess(List data) {
        super.onLoadSuccess(data);
    }

    /**
     * Empty by default; WeiboDynamicListFragment overrides it to merge extra blocks and the
     * header.
     */
    @Override
    public void onLoadSuccess(ModelDynamicWrapper result, List<ModelWeibo> weibo) {

    }

    /**
     * 子类如果需要删除，重写此方法
     */
    protected void delete() {

    }

    protected void changeDiggWeibo(ModelWeibo weibo) {
        // In student mode, the digg tap does nothing and no request is sent.
        if (!AndroidSns.isStudent) {
            ((WeiboPresenter) mvpPresenter).diggWeibo(weibo);
        }
    }

    protected Intent getPublishIntent() {
        return new Intent(getActivity(), PublishWeiboActivity.class);
    }

    @Override
    public void changeFollowStatusSuccess(int uId) {
        // Flips the follow state on every post by this user. If no post matches, it returns
        // without refreshing.
        List<ModelWeibo> list = getAdapter().getWeiboByUId(uId);
        if (list == null || list.isEmpty()) {
            return;
        }
        for (ModelWeibo weibo : list) {
            String myFollowStatus;
            if (SnsHelper.isFollow(weibo)) {
                myFollowStatus = "0";
            } else {
                myFollowStatus = "1";
            }
            weibo.getUserInfo().getFollowState().setFollowing(myFollowStatus);
        }
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void changeFollowStatusFailure(NetworkError mNetworkError) {
        SnsHelper.handleError(mNetworkError);
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_list_sns;
    }

    @Override
    protected int getPullToRefreshLayout() {
        return R.id.sns_list;
    }

    protected boolean enableFloat() {
        return true;
    }

    /**
     * 点赞成功后的回调
     *
     * @param weiboId 被改变点赞状态的微博
     */
    @Override
    public void changeDiggStatusSuccess(int weiboId) {
        // Toggles the like on one post: the flag is flipped and stored as "1" or "0". The count
        // and the liker list change only when a user is logged in. On a like, the count rises by
        // one and the current user is prepended. On an unlike, the count falls but never below 0
        // (0 stays 0), and the user's entries are removed.
        ModelWeibo weibo = getAdapter().getWeiboById(weiboId);
        if (weibo != null) {
            boolean digg = !SnsHelper.isDigg(weibo.getIsDigg());
            weibo.setIsDigg(digg ? "1" : "0");
            List<ModelDiggUser> list = weibo.getDiggUserList();
            if (list == null) {
                // A null list is replaced with an empty one, so the post always ends up with a
                // non-null liker list.
                list = new ArrayList<>();
            }
            if (SnsOauthManager.getInstance().isOauth()) {
                if (digg) {
                    weibo.setDigestCount(weibo.getDigestCount() + 1);
                    list.add(0, ModelDiggUser.convert(SnsOauthManager.getInstance().getUserInfo()));
                } else {
                    weibo.setDigestCount(weibo.getDigestCount() - 1 >= 0 ? weibo.getDigestCount() - 1 : 0);
                    list = updateDiggList(list, SnsOauthManager.getInstance().getUserInfo().getUid());
                }
            }
            weibo.setDiggUserList(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 更新点赞用户列表，返回去掉指定用户后的新列表
     *
     * @param diggUserList 被更新的列表
     * @param uid          当前登录用户id
     * @return 更新后的列表
     */
    private List<ModelDiggUser> updateDiggList(List<ModelDiggUser> diggUserList, int uid) {
        // Builds a new list without any entry for uid, leaving the input list unchanged.
        // Duplicates of the same uid are all dropped.
        List<ModelDiggUser> newList = new ArrayList<>();
        for (ModelDiggUser user : diggUserList) {
            if (user.getUid() != uid) {
                newList.add(user);
            }
        }
        return newList;
    }

    /**
     * 点赞失败后的回调
     */
    @Override
    public void changeDiggStatusFailure(int weiboId, NetworkError mNetworkError) {
        SnsHelper.handleError(mNetworkError);
    }

    @Override
    public void changeCollectSuccess(int weiboId) {

    }

    @Override
    public void changeCollectFailure(int weiboId) {

    }

    @Override
    protected void initContentView(View rootView) {
        super.initContentView(rootView);
        if (enableFloat()) {
            mFloatingView = (FloatingView) rootView.findViewById(R.id.publish);
            mFloatingView.setVisibility(View.VISIBLE);
            // Ties the floating button to the list view inside the pull-to-refresh layout.
            mFloatingView.attach(mPullToRefreshLayout.getListView());
            mFloatingView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The publish screen opens only when SnsHelper.isLogin returns true.
                    if (SnsHelper.isLogin(getActivity())) {
                        startActivity(getPublishIntent());
                    }
                }
            });
        }
    }
}
