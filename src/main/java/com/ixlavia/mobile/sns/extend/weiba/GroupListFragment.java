/*
 * Shows followed groups and recommended groups in one scrolling list, with the followed rows
 * first. Loaded data goes into the adapter's two lists, "my" and "all", and every change rebuilds
 * the shown list by joining them in that order. Follow taps go through the presenter, and a
 * successful follow moves the group from the "all" list to the "my" list. The parent's onCreate
 * registers this object with EventBus, so the two subscribers here reload the list when a
 * first-recommend or login event arrives.
 */
package com.ixlavia.mobile.sns.extend.weiba;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.extend.adapter.GroupListAdapter;
import com.ixlavia.mobile.sns.extend.adapter.SnsListAdapter;
import com.ixlavia.mobile.sns.extend.event.FirstRecommendEvent;
import com.ixlavia.mobile.sns.extend.event.SnsLoginEvent;
import com.ixlavia.mobile.sns.extend.model.ModelWeibaInfo;
import com.ixlavia.mobile.sns.extend.model.ModelWeibaWrapper;
import com.ixlavia.mobile.sns.extend.presenter.GroupListPresenter;
import com.ixlavia.mobile.sns.extend.presenter.MyWeibaListPresenter;
import com.ixlavia.mobile.sns.extend.utils.SnsHelper;
import com.ixlavia.mobile.sns.extend.utils.ToastUtils;
import com.ixlavia.mobile.sns.extend.widget.CustomScrollRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupListFragment extends MyWeibaListFragment {

    /**
     * Replaces the parent's adapter. The parent only creates its recommend and followed adapters
     * in methods this class overrides, so those stay null here and the parent's WeibaEvent handler
     * changes nothing.
     */
    private GroupListAdapter mGroupAdapter;
    /**
     * Read only in initContentView, so setProxyScrollListener has to be called before the view is
     * built, or the list keeps no proxy listener.
     */
    private CustomScrollRecyclerView.OnScrollListener mProxyScrollListener;

    @Override
    protected MyWeibaListPresenter createPresenter() {
        return new GroupListPresenter(this);
    }

    @Override
    public SnsListAdapter getAdapter() {
        // Built once, and later calls return the same adapter with its two listeners.
        if (mGroupAdapter == null) {
            mGroupAdapter = new GroupListAdapter();

            mGroupAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    WeibaDetailActivity.startActivity(getActivity(), mGroupAdapter.getItem(position).getWeibaName(), mGroupAdapter.getItem(position).getWeibaId());
                }
            });

            mGroupAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only the follow button reacts. When the user is not logged in, nothing is
                    // sent to the presenter.
                    if (view.getId() == R.id.tv_follow) {
                        if (SnsHelper.isLogin(getActivity())) {
                            mvpPresenter.changeWeibaFollow(mGroupAdapter.getItem(position));
                        }
                    }
                }
            });
        }
        return mGroupAdapter;
    }

    @Override
    protected int getContentView() {
        return R.layout.sns_fragment_scroll_list;
    }

    @Override
    protected void initContentView(View root) {
        super.initContentView(root);
        ((CustomScrollRecyclerView) mPullToRefreshLayout.getListView()).setOnScrollListener(mProxyScrollListener);
    }

    @Override
    public void loadNext(int nextPage) {
        ((GroupListPresenter) mvpPresenter).getWeibaList(nextPage, getPageSize());
    }

    @Override
    protected void notifyDataChangeAfter(List weibaList) {
        // Replaces the adapter's items with the given list instead of appending to them.
        getAdapter().setItems(weibaList);
    }

    @Override
    public void changeFollowStatusSuccess(int weibaId) {
        // Looks the group up only among the recommended rows. A group that is not there leaves the
        // list unchanged.
        ModelWeibaInfo follow = mGroupAdapter.findWeibaByIdFromAll(weibaId);
        if (follow != null) {
            if (mGroupAdapter.findWeibaByIdMy(weibaId) == null) {
                // Only the first followed row carries the section title. Example: with no followed
                // groups, following group 7 puts the title on row 7, and following group 9 next
                // gives row 9 an empty header.
                if (mGroupAdapter.getMyWeibaInfoList().isEmpty()) {
                    follow.setHeader("我的小组");
                } else {
                    follow.setHeader("");
                }
                // TYPE_MY marks a "my" row, the same as addItem(TYPE_MY, …) in onLoadSuccess.
                follow.setType(ModelWeibaInfo.TYPE_MY);
                mGroupAdapter.getMyWeibaInfoList().add(follow);
            }
            // Removed from the recommended rows even when it was already followed, so it is never
            // shown twice.
            mGroupAdapter.removeWeibaInfoByAll(follow);
            // Rebuilt as followed rows then recommended rows, the same order onLoadSuccess uses.
            List<ModelWeibaInfo> weibaInfos = new ArrayList<>();
            weibaInfos.addAll(mGroupAdapter.getMyWeibaInfoList());
            weibaInfos.addAll(mGroupAdapter.getAllWeibaInfoList());
            mGroupAdapter.setItems(weibaInfos);
        }
    }

    @Override
    public void changeFollowStatusFailure(int weibaId) {
        ToastUtils.showFailureToast("操作失败");
    }

    /**
     * Delivered on the main thread, and only while the registration made in the parent's onCreate
     * is active.
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FirstRecommendEvent event) {
        load();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SnsLoginEvent event) {
        load();
    }

    @Override
    public void onLoadSuccess(ModelWeibaWrapper weibaWrapper) {
        // A null wrapper leaves the list as it was.
        if (weibaWrapper != null) {
            List weibaList = new ArrayList();
            GroupListAdapter adapter = (GroupListAdapter) getAdapter();
            // On the first page both lists are reset and the followed list is refilled. Later
            // pages only append recommendations, so followed groups come from the first page
            // alone.
            if (getCurrentPage() == getIndexPage()) {
                adapter.getMyWeibaInfoList().clear();
                adapter.getAllWeibaInfoList().clear();
                for (ModelWeibaInfo follow : weibaWrapper.getFollowWeibaList()) {
                    adapter.addItem(ModelWeibaInfo.TYPE_MY, follow);
                }
            }
            for (ModelWeibaInfo weibaInfo : weibaWrapper.getRecommendWeibaList()) {
                adapter.addItem(ModelWeibaInfo.TYPE_ALL, weibaInfo);
            }
            // The whole joined list is passed on, not just the new page, so the base receives
            // every row loaded so far.
            weibaList.addAll(adapter.getMyWeibaInfoList());
            weibaList.addAll(adapter.getAllWeibaInfoList());
            onLoadSuccess(weibaList);
        }
    }

    public void setProxyScrollListener(CustomScrollRecyclerView.OnScrollListener getScrollListener) {
        this.mProxyScrollListener = getScrollListener;
    }
}
