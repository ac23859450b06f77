/*
 * Shows a contact list, sorted with a pinyin comparator, from which tapping an entry opens
 * EelmAddFriensActivity with that FriendBean as the "friend" extra. Intent extras read in
 * initViews decide which of three presenter requests loadFriends makes. The presenter answers
 * through showGroupChats on success or getDataFail on failure, and both stop the refresh spinner.
 * The side bar scrolls to the first entry for a touched letter, using the adapter built by the
 * last successful load. Pull-to-refresh clears that adapter and repeats the same request.
 */
package com.ixlavia.eeim.members.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.eeim.R;
import com.ixlavia.eeim.members.adapter.FriendIndexAdapter;
import com.ixlavia.eeim.members.bean.FriendBean;
import com.ixlavia.eeim.members.presenter.contacts.ContactsListPresenter;
import com.ixlavia.eeim.members.presenter.contacts.ContactsListView;
import com.ixlavia.eeim.members.utils.PinyinComparator;
import com.ixlavia.androidbase.widget.SideBar;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public class EelmSelectFriendsActivity extends MvpActivity implements SwipeRefreshLayout.OnRefreshListener, ContactsListView {
    private RecyclerView recyclerView;
    private LinearLayout backLayout;
    private SwipeRefreshLayout refreshLayout;
    private SideBar sideBar;
    private TextView dialogText;
    private PinyinComparator pinyinComparator;
    LinearLayoutManager layoutManager;
    private List<FriendBean> friends;
    private FriendIndexAdapter adapter;
    private int type;
    private String name = null;
    /**
     * -1 is the "no weiba id" value that loadFriends tests; any other value wins over a search
     * name.
     */
    private int weibaId = -1;
    private String searchName = null;

    /**
     * One request fills the list: the weiba's users when a weiba id was supplied, else the search
     * when a search name was, else the organize users.
     */
    private void loadFriends() {
        if (weibaId != -1)
            ((ContactsListPresenter) mvpPresenter).loadTeacherWeibaUsers(this, weibaId);
        else if (searchName != null)
            ((ContactsListPresenter) mvpPresenter).searchUsers(this, searchName);
        else
            ((ContactsListPresenter) mvpPresenter).loadOrganizeUsers(this, 0, 999, type, name);
    }

    private void initViews() {
        // All extras are read here, before onCreate calls loadFriends, because that method picks
        // its request from these fields.
        searchName=getIntent().getStringExtra("searchNamename");
        weibaId = getIntent().getIntExtra("weiba_id", -1);
        // Defaults to 1 when the extra is absent; type and name are only used by the
        // organize-users request.
        type = getIntent().getIntExtra("type", 1);
        name = getIntent().getStringExtra("name");
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refreshLayout);
        sideBar = (SideBar) findViewById(R.id.sideBar);
        dialogText = (TextView) findViewById(R.id.dialog);
        weibaId = getIntent().getIntExtra("weiba_id", -1);
        backLayout = (LinearLayout) findViewById(R.id.back_layout);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        refreshLayout.setColorSchemeColors(Color.parseColor("#3392ff"));
        refreshLayout.setOnRefreshListener(this);

        pinyinComparator = new PinyinComparator();
        sideBar.setTextView(dialogText);
        // The listener reads adapter and layoutManager at touch time, so touches before the first
        // successful load do nothing.
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                if (adapter != null) {
                    // Only the first character of the touched letter is used; the adapter returns
                    // -1 when no entry matches it.
                    int position = adapter.findPositionByLetter(s.charAt(0));
                    if (position != -1) {
                        // An offset of 0 puts the matching entry at the top of the list.
                        layoutManager.scrollToPositionWithOffset(position, 0);
                    }
                }
            }
        });

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eelm_select_friends);
        initViews();
        loadFriends();
    }

    protected ContactsListPresenter newPresenter() {
        return new ContactsListPresenter(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void showGroupChats(List<FriendBean> friendses) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }

        // The list is kept and sorted in place so that friends.get(i) in the click handler refers
        // to the same row the adapter shows at position i.
        this.friends = friendses;
        Collections.sort(friends, pinyinComparator);
        // Each response builds a fresh adapter, so letter lookups and clicks always work on the
        // latest list rather than on rows appended to an older one.
        adapter = new FriendIndexAdapter(1);
        recyclerView.setAdapter(adapter);
        adapter.addData(friends);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Intent intent = new Intent(EelmSelectFriendsActivity.this, EelmAddFriensActivity.class);
                // FriendBean is passed as a Serializable extra, so the cast must hold for every
                // bean the presenter returns.
                intent.putExtra("friend", (Serializable) friends.get(i));
                startActivity(intent);
            }
        });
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
        // The adapter only exists once a first load has succeeded
        if (adapter != null)
            adapter.clearData();
        // Repeats whichever request the intent extras selected, so a refresh never switches
        // between weiba, search and organize users.
        loadFriends();
    }
}
