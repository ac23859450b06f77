/*
 * Lists group chats and, when one is tapped, opens EelmSelectFriendsActivity with that group's
 * weiba id so that screen loads the group's users. loadTeams makes a single presenter request with
 * fixed arguments. showGroupChats feeds the result through the adapter's load-more notification.
 * An empty result ends load-more and adds a not_loading footer. Pull-to-refresh clears the adapter
 * and requests again, and a failure only stops the spinner.
 */
package com.ixlavia.eeim.members.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.eeim.R;
import com.ixlavia.eeim.members.adapter.GroupChatAdapter;
import com.ixlavia.eeim.members.bean.FriendBean;
import com.ixlavia.eeim.members.bean.GroupChat;
import com.ixlavia.eeim.members.presenter.FriendListPresenter;
import com.ixlavia.eeim.members.presenter.FriendListView;

import java.util.List;

public class EelmTeacherTeamActivity extends MvpActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, FriendListView {

    LinearLayout backLayout;
    SwipeRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    private GroupChatAdapter teamAdapter;

    private void loadTeams() {
        ((FriendListPresenter) mvpPresenter).loadGroupChats(this, 999, 0, "", 0);
    }

    private void bindBackButton() {
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initViews() {
        backLayout = (LinearLayout) findViewById(R.id.back_layout);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);


        refreshLayout.setColorSchemeColors(Color.parseColor("#3392ff"));
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        teamAdapter = new GroupChatAdapter();
        teamAdapter.openLoadAnimation();
        teamAdapter.setOnLoadMoreListener(this);
        teamAdapter.openLoadMore(100, true);
        // Inflating against the RecyclerView's parent without attaching gives the empty view that
        // parent's layout params; the adapter decides when to show it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.not_loading, (ViewGroup) recyclerView.getParent(), false);
        teamAdapter.setEmptyView(false, view);
        recyclerView.setAdapter(teamAdapter);
        teamAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Intent intent = new Intent(EelmTeacherTeamActivity.this, EelmSelectFriendsActivity.class);
                // The id is read from the adapter's data at the tapped position; on the friend
                // screen a value other than -1 selects the weiba-users request.
                intent.putExtra("weiba_id", teamAdapter.getData().get(i).getWeiba_id());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eelm_teacher_team);
        initViews();
        // Must run after initViews, which assigns backLayout.
        bindBackButton();
        loadTeams();
    }

    protected FriendListPresenter newPresenter() {
        return new FriendListPresenter(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void showGroupChats(List<GroupChat> groupChat) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        if (groupChat == null || groupChat.size() == 0) {
            // An empty or null response turns load-more off and adds a fresh not_loading footer
            // below the list.
            teamAdapter.notifyDataChangedAfterLoadMore(false);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.not_loading, (ViewGroup) recyclerView.getParent(), false);
            teamAdapter.addFooterView(view);

        } else {
            // A non-empty response is appended to the adapter's data with load-more left on.
            teamAdapter.notifyDataChangedAfterLoadMore(groupChat, true);
        }
    }

    @Override
    public void showFriends(List<FriendBean> friends) {

    }

    @Override
    public void getDataFail(String msg) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onRefresh() {
        // Clearing first matters because showGroupChats appends, so reloading without it would
        // list every group twice.
        teamAdapter.clearData();
        loadTeams();
    }

    @Override
    public void onLoadMoreRequested() {

    }
}
