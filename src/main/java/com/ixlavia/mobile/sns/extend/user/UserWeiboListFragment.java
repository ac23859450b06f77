/*
 * Shows one user's shared posts as a list inside a host screen, built on the generic post list
 * fragment. newInstance packs the user id and a refresh flag into the arguments, and initArguments
 * reads them back. Those two values then steer the paging requests, the refresh and load switches,
 * and the empty view. Paging goes through the presenter with the stored uid. The adapter is set to
 * hide follow buttons, so the follow callbacks have nothing to do.
 */
package com.ixlavia.mobile.sns.extend.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.extend.adapter.WeiboAdapter;
import com.ixlavia.mobile.sns.extend.presenter.UserWeiboListPresenter;
import com.ixlavia.mobile.sns.extend.utils.SnsHelper;
import com.ixlavia.mobile.sns.extend.weibo.WeiboListFragment;

/**
 * 用户分享动态列表
 */
public class UserWeiboListFragment extends WeiboListFragment<UserWeiboListPresenter> {

    private int mUid;
    /**
     * Stays false unless the arguments say otherwise, and it gates pull-to-refresh, isCanLoad and
     * the empty view together.
     */
    private boolean mEnableRefresh = false;

    public static UserWeiboListFragment newInstance(int uid) {
        // Defaults to refresh off, which also means no empty view is ever shown for this instance.
        return newInstance(uid,false);
    }

    public static UserWeiboListFragment newInstance(int uid,boolean enableRefresh) {
        UserWeiboListFragment fragment = new UserWeiboListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("user_id", uid);
        bundle.putBoolean("enable_refresh", enableRefresh);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initContentView(View contentView) {
        super.initContentView(contentView);
        //隐藏标题栏
        mView.findViewById(R.id.layout_title).setVisibility(View.GONE);
    }

    @Override
    public boolean enableRefresh() {
        return mEnableRefresh;
    }

    @Override
    protected boolean enableFloat() {
        return false;
    }

    @Override
    public WeiboAdapter getAdapter() {
        WeiboAdapter adapter = super.getAdapter();
        adapter.setAttachFollow(false);
        return adapter;
    }

    @Override
    protected UserWeiboListPresenter createPresenter() {
        return new UserWeiboListPresenter(this);
    }

    @Override
    protected void initArguments() {
        super.initArguments();
        Bundle bundle = getArguments();
        if(bundle != null){
            mUid = bundle.getInt("user_id");
            mEnableRefresh = bundle.getBoolean("enable_refresh");
        }
    }

    @Override
    public boolean isCanLoad() {
        // When refresh is on this is always true; otherwise the parent class decides.
        return mEnableRefresh?mEnableRefresh:super.isCanLoad();
    }

    @Override
    public void loadNextByMaxId(int maxId) {
        // Asks for the stored user's page older than maxId, sized by the parent's page size.
        mvpPresenter.getUserWeiboList(mUid, maxId, getPageSize());
    }

    @Override
    public void changeFollowStatusSuccess(int uid) {
        //不需要处理。因为该界面的微博列表，不显示关注按钮
    }

    @Override
    public void changeFollowStatusFailure(NetworkError networkError) {
    }

    @Override
    public View getEmptyView(ViewGroup contentView) {
        // Only the signed-in user's own list with refresh on gets a placeholder view; every other
        // case returns null.
        if (SnsHelper.isMySelf(mUid)&&mEnableRefresh) {
            View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.include_sns_empty,contentView,false);
            TextView tvEmpty = (TextView) emptyView.findViewById(R.id.tv_empty);
            tvEmpty.setText("暂无分享内容");
            return emptyView;
        }
        return null;
    }

    @Override
    public View getEndView(ViewGroup contentView) {
        return null;
    }

}
