/*
 * Shows a two-tab contact screen: a friend list sorted into letter sections with a side letter bar
 * for jumping, and a group chat list, where tapping a row opens a one-to-one or group chat. The
 * fragment asks a FriendListPresenter for data on first creation, on each tab switch, on
 * pull-to-refresh, on every search edit and on a ContactsRefreshEvent. The presenter answers
 * through the FriendListView callbacks showFriends, showGroupChats and getDataFail, plus the
 * loading pair. Each answer builds a fresh layout manager and adapter, so the list shows only the
 * latest response. The shared field tabType decides which request search and refresh send.
 */
package com.ixlavia.eeim.members.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.eeim.R;
import com.ixlavia.eeim.activity.EeImChatActivity;
import com.ixlavia.eeim.members.adapter.FriendIndexAdapter;
import com.ixlavia.eeim.members.adapter.GroupChatAdapter;
import com.ixlavia.eeim.members.event.ContactsRefreshEvent;
import com.ixlavia.eeim.members.bean.FriendBean;
import com.ixlavia.eeim.members.bean.GroupChat;
import com.ixlavia.eeim.members.presenter.FriendListPresenter;
import com.ixlavia.eeim.members.presenter.FriendListView;
import com.ixlavia.eeim.utils.CharacterParser;
import com.ixlavia.androidbase.widget.SideBar;
import com.tencent.TIMConversationType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the refresh and load-more listener interfaces so that the same instance can be handed
 * to the SwipeRefreshLayout and to every adapter it creates.
 */
public class OucContactsFrament extends MvpFragment implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        FriendListView {


    /**
     * View references are filled by findViewById in initViews; they stay null until onCreateView
     * has run for the first time.
     */
    TextView activeTab;
    TextView articleTab;
    View activeUnderline;
    View articleUnderline;
    RecyclerView recyclerView;
    SwipeRefreshLayout refreshLayout;
    EditText searchEdit;
    TextView letterDialog;
    SideBar sideBar;
    LinearLayout activeLayout;
    LinearLayout articleLayout;


    /**
     * Inflated once and kept for the fragment's lifetime, so a recreated view reuses the same
     * tree, listeners and adapters.
     */
    private View rootView;
    /**
     * Replaced by a new vertical manager on every showFriends or showGroupChats call.
     */
    private LinearLayoutManager layoutManager;
    private GroupChatAdapter groupAdapter;
    /**
     * Read by the side bar listener and by onRefresh; it stays null until the first friend
     * response arrives.
     */
    private FriendIndexAdapter friendAdapter;
    private WaitDialog waitDialog;
    private int tabType = 1; /*  1好友聊天 2 群里聊天*/
    /**
     * Holds the last text typed in the search box; loadFriends and loadGroups ignore it and send
     * an empty keyword, so tab switches and refreshes load the unfiltered list even while the box
     * holds text.
     */
    private String keyword = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On a repeated onCreateView the cached view is detached from its old parent first,
        // because a view that still has a parent cannot be added to a new container.
        if (rootView != null) {
            ViewGroup viewGroup = (ViewGroup) rootView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_ouc_contacts, container, false);
            ButterKnife.bind(this, rootView);
            // Registration happens only in the first-inflation branch, which matches the single
            // unregister in onDestroy.
            EventBus.getDefault().register(this);
            // Views and listeners must be set up before initData, because the presenter's answer
            // touches refreshLayout and recyclerView.
            initViews();
            initData();
        }
        return rootView;
    }

    private void initData() {
        loadFriends();
    }

    /**
     * Builds a new list in which each friend's letter field is set and the friends are sorted by
     * it; an empty input returns an empty list.
     */
    private List<FriendBean> sortByLetter(List<FriendBean> list) {
        List<FriendBean> sourceDateList = new ArrayList<>();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                FriendBean model = list.get(i);
                // For example, a spelling of "zhang" gives the letter "Z", while a spelling of
                // "123" gives "1", which fails the A–Z test and is stored as "#"; an empty
                // spelling also becomes "#".
                String pinyin = CharacterParser.getInstance().getSpelling(model.getUname());
                if (TextUtils.isEmpty(pinyin)) {
                    pinyin = "#";
                }
                String sortString = pinyin.substring(0, 1).toUpperCase();

                // 正则表达式，判断首字母是否是英文字母
                if (sortString.matches("[A-Z]")) {
                    model.setmLetters(sortString.toUpperCase());
                    sourceDateList.add(model);
                } else {
                    model.setmLetters("#");
                    sourceDateList.add(model);
                }
            }
            if (sourceDateList.size() > 0) {
                // Collections.sort is stable and the comparator returns 0 for equal letters, so
                // friends under the same letter keep the order the server sent.
                Collections.sort(sourceDateList, new FriendComparator());
            }
        }
        return sourceDateList;
    }

    /**
     * Orders letters so that "@" comes first, "#" comes last and A–Z sit in between in natural
     * order. For example, letters B, #, A sort to A, B, #: comparing "#" with "A" skips the first
     * branch and returns 1 because o1 is "#".
     */
    class FriendComparator implements Comparator {
        public int compareFriends(FriendBean o1, FriendBean o2) {
            if (o1.getmLetters().equals(o2.getmLetters())) {
                return 0;
            }
            if (o1.getmLetters().equals("@")
                    || o2.getmLetters().equals("#")) {
                return -1;
            } else if (o1.getmLetters().equals("#")
                    || o2.getmLetters().equals("@")) {
                return 1;
            } else {
                return o1.getmLetters().compareTo(o2.getmLetters());
            }
        }

        @Override
        public int compare(Object o1, Object o2) {
            // Casts without a type check, so only lists of FriendBean may be sorted with this
            // comparator.
            return this.compareFriends((FriendBean) o1, (FriendBean) o2);
        }
    }


    private void initViews() {
        letterDialog = (TextView) rootView.findViewById(R.id.dialog);
        sideBar = (SideBar) rootView.findViewById(R.id.sidrbar_contact);
        activeTab = (TextView) rootView.findViewById(R.id.tv_tab_zactive);
        articleTab = (TextView) rootView.findViewById(R.id.tv_tab_article);
        activeUnderline = rootView.findViewById(R.id.v_under_line_active);
        articleUnderline = rootView.findViewById(R.id.v_under_line_article);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recView_active);
        searchEdit = (EditText) rootView.findViewById(R.id.et_search);
        activeLayout = (LinearLayout) rootView.findViewById(R.id.llay_active);
        articleLayout = (LinearLayout) rootView.findViewById(R.id.llay_article);
        // The side bar shows the letter being touched in letterDialog.
        sideBar.setTextView(letterDialog);
        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                letterDialog.setVisibility(View.VISIBLE);
                // Nothing can be scrolled to before a friend list has loaded or while it is empty,
                // although the letter dialog has already been shown.
                if (friendAdapter == null || friendAdapter.getData() == null || friendAdapter.getData().size() <= 0) {
                    return;
                }
                //该字母首次出现的位置
                int position = friendAdapter.findPositionByLetter(s.charAt(0));
                if (position != -1) {
                    // The adapter counts header rows in its positions, so the data index from
                    // findPositionByLetter is shifted by the header count; -1 means no friend
                    // starts with that letter.
                    recyclerView.getLayoutManager().scrollToPosition(position + friendAdapter.getHeaderLayoutCount());
                }
            }
        });
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.refreshLayout);
        refreshLayout.setColorSchemeColors(Color.parseColor("#3392ff"));//进度条的颜色
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(layoutManager);
        // The screen starts on the friends tab, which matches the loadFriends call in initData.
        tabType = 1;
        activeTab.setSelected(true);
        activeUnderline.setSelected(true);
        articleTab.setSelected(false);
        articleUnderline.setSelected(false);
        articleTab.setTextSize(15f);
        activeTab.setTextSize(20f);
        //搜索关键词
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // There is no debounce, so each character typed or deleted sends one request to
                // the presenter for the active tab.
                keyword = s.toString();
                if (tabType==1){
                    ((FriendListPresenter) mvpPresenter).loadFriendsByLetter(getActivity(), keyword);
                }else {
                    ((FriendListPresenter) mvpPresenter).loadGroupChats(getActivity(), 100, 0, keyword,0);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        articleLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        tabType = 2;
                        activeTab.setSelected(false);
                        activeUnderline.setSelected(false);
                        articleTab.setSelected(true);
                        articleUnderline.setSelected(true);
                        articleTab.setTextSize(20f);
                        activeTab.setTextSize(15f);
                        //群组列表
                        sideBar.setVisibility(View.GONE);
                        // Group chats carry no letter index, so the side bar and its letter dialog
                        // are hidden on this tab.
                        letterDialog.setVisibility(View.GONE);
                        loadGroups();
                    }
                }
        );
        activeLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only the side bar is shown again; the letter dialog stays hidden until a
                        // letter is touched.
                        sideBar.setVisibility(View.VISIBLE);
                        tabType = 1;
                        activeTab.setSelected(true);
                        activeUnderline.setSelected(true);
                        articleTab.setSelected(false);
                        articleUnderline.setSelected(false);
                        articleTab.setTextSize(15f);
                        activeTab.setTextSize(20f);
                        loadFriends();
                    }
                }
        );
    }

    /**
     * Sends the same fixed arguments as the group search, with an empty keyword.
     */
    private void loadGroups() {
        ((FriendListPresenter) mvpPresenter).loadGroupChats(getActivity(), 100, 0, "",0);
    }

    private void loadFriends() {
        //加载好友列表
        ((FriendListPresenter) mvpPresenter).loadFriendsByLetter(getActivity(), "");
    }

    /**
     * createPresenter returns this object, which is why the casts of mvpPresenter to
     * FriendListPresenter hold.
     */
    protected FriendListPresenter newPresenter() {
        return new FriendListPresenter(this);
    }

    @Override
    public void showGroupChats(final List<GroupChat> data) {
        // The refresh spinner is stopped on every answer, whether the answer has rows or not.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // A null or empty list falls to the second branch, which installs an adapter with no rows
        // and a not_loading empty view.
        if (data != null && data.size() > 0) {
            layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            groupAdapter = new GroupChatAdapter();
            groupAdapter.openLoadAnimation();
            groupAdapter.setOnLoadMoreListener(this);
            groupAdapter.openLoadMore(20, false);
            // Groups are added unsorted, so the click index i maps directly to the same entry in
            // data.
            groupAdapter.addData(data);
            recyclerView.setAdapter(groupAdapter);
            groupAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int i) {
                    //打开聊天
                    EeImChatActivity.start(
                            getActivity(),
                            data.get(i).getGroup_eeim_id(),
                            data.get(i).getWeiba_name(),
                            TIMConversationType.Group
                    );
                }
            });
        } else {
            layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            groupAdapter = new GroupChatAdapter();
            groupAdapter.openLoadAnimation();
            groupAdapter.setOnLoadMoreListener(this);
            groupAdapter.openLoadMore(20, false);
            recyclerView.setAdapter(groupAdapter);
            //空数据
            View emptyView = LayoutInflater.from(getContext())
                    .inflate(R.layout.not_loading, (ViewGroup) recyclerView.getParent(), false);
            groupAdapter.setEmptyView(emptyView);
            groupAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int i) {
                    //打开聊天
                    EeImChatActivity.start(
                            getActivity(),
                            data.get(i).getGroup_eeim_id(),
                            data.get(i).getWeiba_name(),
                            TIMConversationType.Group
                    );
                }
            });
        }
    }

    @Override
    public void showFriends(final List<FriendBean> data) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // Only null reaches the empty-view branch; an empty list takes this branch and shows an
        // adapter with no rows and no empty view.
        if (data != null) {
            layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            friendAdapter = new FriendIndexAdapter(2);
            friendAdapter.openLoadAnimation();
            friendAdapter.setOnLoadMoreListener(this);
            friendAdapter.openLoadMore(20, false);
            // The adapter holds the sorted copy, so the click listener reads from
            // friendAdapter.getData() to keep row index and friend aligned.
            friendAdapter.addData(sortByLetter(data));
            recyclerView.setAdapter(friendAdapter);
            //好友item点击事件
            friendAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int i) {
                    //打开聊天
                    EeImChatActivity.start(
                            getActivity(),
                            friendAdapter.getData().get(i).getEe_new_no(),
                            friendAdapter.getData().get(i).getUname(),
                            TIMConversationType.C2C
                    );
                }
            });
        } else {
            layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            friendAdapter = new FriendIndexAdapter(2);
            friendAdapter.openLoadAnimation();
            friendAdapter.setOnLoadMoreListener(this);
            friendAdapter.openLoadMore(20, false);
            recyclerView.setAdapter(friendAdapter);
            //空数据
            View emptyView = LayoutInflater.from(getContext())
                    .inflate(R.layout.not_loading, (ViewGroup) recyclerView.getParent(), false);
            friendAdapter.setEmptyView(emptyView);
            //好友item点击事件
            friendAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int i) {
                    //打开聊天
                    EeImChatActivity.start(
                            getActivity(),
                            friendAdapter.getData().get(i).getEe_new_no(),
                            friendAdapter.getData().get(i).getUname(),
                            TIMConversationType.C2C
                    );
                }
            });
        }

    }

    @Override
    public void onRefresh() {
        // The current adapter is cleared before the reload, so stale rows vanish while the request
        // runs; only the tab named by tabType is reloaded.
        if (tabType == 1) {
            if (friendAdapter != null) {
                friendAdapter.clearData();
            }
            loadFriends();
        } else {
            if (groupAdapter != null) {
                groupAdapter.clearData();
            }
            loadGroups();
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void showLoading() {
        // The dialog is created lazily once and then reused by later calls.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(getContext(), R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void getDataFail(String msg) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // Stops the spinner so that a failed pull-to-refresh does not spin forever, then shows the
        // presenter's message.
        ToastTool.showToast(msg, 0);
    }

    @Override
    public void hideLoading() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @Override
    public void onLoadMoreRequested() {

    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so it may change views directly. It resets the screen to the
     * friends tab the same way the friends tab click does, also hiding the letter dialog, and then
     * reloads the unfiltered friend list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ContactsRefreshEvent event) {
        //好友自动切换到好友列表
        sideBar.setVisibility(View.VISIBLE);
        letterDialog.setVisibility(View.GONE);
        sideBar.setTextView(letterDialog);
        tabType = 1;
        activeTab.setSelected(true);
        activeUnderline.setSelected(true);
        articleTab.setSelected(false);
        articleUnderline.setSelected(false);
        articleTab.setTextSize(15f);
        activeTab.setTextSize(20f);
        loadFriends();
    }
}
