/*
 * Lists groups of one kind, chosen by the GroupType argument, in a pull-to-refresh list and opens
 * a group chat when a row is tapped. The view is built once: it reads the argument and caches the
 * current user from EeImDataCache before the first load. loadData asks GroupListPresenter2 for
 * public or private groups, and the presenter returns them through showGroups. Creation, pull to
 * refresh and two EventBus events each run it. When nothing is requested, the refresh spinner is
 * stopped at once.
 */
package com.ixlavia.eeim.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.widget.DividerLine;
import com.ixlavia.eeim.EeImDataCache;
import com.ixlavia.eeim.R;
import com.ixlavia.eeim.activity.EeImChatActivity;
import com.ixlavia.eeim.adapter.GroupAdapter;
import com.ixlavia.eeim.bean.EeImUserBean;
import com.ixlavia.eeim.event.EeImGroupNameEvent;
import com.ixlavia.eeim.event.EeImGroupRefreshEvent;
import com.ixlavia.eeim.group.GroupListPresenter2;
import com.ixlavia.eeim.group.GroupListView;
import com.tencent.TIMConversationType;
import com.tencent.TIMGroupCacheInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 群列表界面
 */
public class EeImGroupDiscussionFragment extends MvpFragment<GroupListPresenter2> implements SwipeRefreshLayout.OnRefreshListener, GroupListView {

    @BindView(R.id.recylerView)
    RecyclerView recylerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    private View rootView;
    private GroupAdapter adapter;
    /**
     * Read once from the GroupType argument: 1 selects public groups, 2 private ones, and any
     * other value loads nothing.
     */
    private int groupType = 0;
    /**
     * Read once in initViews; a load needs it to be non-null with a non-empty EE_NO.
     */
    private EeImUserBean currentUser;

    @Override
    protected GroupListPresenter2 createPresenter() {
        return newPresenter();
    }

    protected GroupListPresenter2 newPresenter() {
        return new GroupListPresenter2(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuse the cached view, detaching it from its previous parent first
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.eeim_fragment_group_discussion, container, false);
            ButterKnife.bind(this, rootView);
            // An absent GroupType key reads as 0 through Bundle.getInt, which then loads nothing.
            groupType = getArguments().getInt("GroupType");
            initViews();
            loadData();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EeImGroupNameEvent event) {
        // A group name change and a group refresh event both just reload the current list.
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EeImGroupRefreshEvent event) {
        loadData();

    }

    private void initViews() {
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeResources(R.color.theme_blue);

        DividerLine line = new DividerLine(1);
        line.setSize(1);
        line.setColor(0xffdddddd);
        recylerView.addItemDecoration(line);

        recylerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new GroupAdapter();
        recylerView.setAdapter(adapter);
        ((SimpleItemAnimator) recylerView.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The group's id becomes the conversation peer and its name the chat title, opened
                // as a Group conversation.
                EeImChatActivity.start(getContext(), adapter.getItem(position).getGroupInfo().getGroupId(),
                        adapter.getItem(position).getGroupInfo().getGroupName(), TIMConversationType.Group);
            }
        });

        currentUser = EeImDataCache.getInstance().getCurrentUser();
    }

    private void loadData() {
        // Example: a user with EE_NO set and groupType 2 requests "Private" and returns early;
        // with no user, or with groupType 0, the code falls through and stops the spinner.
        if (currentUser != null && !TextUtils.isEmpty(currentUser.getEE_NO())) {
            if (groupType == 1) {
                mvpPresenter.loadGroupsByType("Public");
                return;
            } else if (groupType == 2){
                mvpPresenter.loadGroupsByType("Private");
                return;
            }
        }
        // The null check covers a call that comes before the view is bound, such as an event that
        // arrives first.
        if (swipeLayout != null) {
            hideLoading();
        }
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // The swipe spinner is the only loading indicator here; showLoading does nothing.
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void getDataFail(String message) {

    }

    @Override
    public void showGroups(List<TIMGroupCacheInfo> groupBeanList) {
        // Replaces the whole list with the presenter's result.
        adapter.setNewData(groupBeanList);
    }
}
