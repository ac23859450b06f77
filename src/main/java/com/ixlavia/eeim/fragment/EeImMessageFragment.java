/*
 * Shows the conversation list and the new-friend banner, fed by ConversationPresenter through the
 * ConversationView callbacks. initMessage rebuilds the list from the SDK, while updateMessage and
 * removeConversation patch it. Every path ends in refresh, which sorts the shared conversations
 * list newest first and hands the adapter a copy. Click positions index into that same sorted
 * list, so its order has to match what the adapter shows.
 */
package com.ixlavia.eeim.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.eeim.R;
import com.ixlavia.eeim.activity.EeImNewFriendMsgActivity;
import com.ixlavia.eeim.adapter.ConversationAdapter;
import com.ixlavia.eeim.bean.EeImConversationBean;
import com.ixlavia.eeim.bean.EeImNomalConversation;
import com.ixlavia.eeim.conversation.ConversationPresenter;
import com.ixlavia.eeim.conversation.ConversationView;
import com.ixlavia.eeim.utils.IMMessageFactory;
import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMFriendFutureItem;
import com.tencent.TIMGroupCacheInfo;
import com.tencent.TIMMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * 会话列表（消息页）：最近的单聊、群聊，按最后一条消息的时间倒序；顶部一行是新朋友请求。
 */
public class EeImMessageFragment extends MvpFragment<ConversationPresenter> implements ConversationView,
        SwipeRefreshLayout.OnRefreshListener {

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private TextView mNewFriend;
    private ConversationAdapter adapter;
    /**
     * Owned by this fragment and left in display order by every refresh; the click handler depends
     * on that to map a position to a conversation.
     */
    private final List<EeImConversationBean> conversations = new ArrayList<>();
    private View rootView;

    @Override
    protected ConversationPresenter createPresenter() {
        return new ConversationPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is cached across onCreateView calls. It has to be detached from its old parent
        // first, because a View can have only one parent and re-adding it would throw
        // IllegalStateException.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            return rootView;
        }
        rootView = inflater.inflate(R.layout.eeim_fragment_message, container, false);
        mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);
        mNewFriend = (TextView) rootView.findViewById(R.id.new_friend);
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new ConversationAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Drops positions outside the list, for example a click that arrives while the
                // list is being replaced.
                if (position < 0 || position >= conversations.size()) {
                    return;
                }
                EeImConversationBean conversation = conversations.get(position);
                // Marks the conversation read before opening it, so its unread count is cleared
                // the next time the list is shown.
                conversation.readAllMessage();
                conversation.navToDetail(getActivity(), conversation.getName());
            }
        });
        mNewFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The banner hides as soon as it is tapped; it shows again only when a later count
                // is positive.
                mNewFriend.setVisibility(View.GONE);
                startActivity(new Intent(getActivity(), EeImNewFriendMsgActivity.class));
            }
        });
        // Loads data only when the view is first built; later calls return the cached rootView and
        // skip this.
        onRefresh();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only re-sorts and rebinds the in-memory list; it does not load anything from the
        // presenter.
        refresh();
    }

    @Override
    public void onRefresh() {
        // Asks the presenter for both lists and stops the spinner right away, without waiting for
        // the results.
        mvpPresenter.loadConversations();
        mvpPresenter.loadFriendshipLastMessage();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void initMessage(List<TIMConversation> list) {
        conversations.clear();
        for (TIMConversation item : list) {
            // System and any other conversation types are dropped, so only one-to-one and group
            // chats appear.
            if (item.getType() == TIMConversationType.C2C || item.getType() == TIMConversationType.Group) {
                conversations.add(new EeImNomalConversation(item));
            }
        }
        refresh();
    }

    @Override
    public void updateMessage(TIMMessage message) {
        // A null message only asks for a refresh, the same convention MessageEvent observers
        // follow.
        if (message == null) {
            refresh();
            return;
        }
        TIMConversation timConversation = message.getConversation();
        if (timConversation.getType() == TIMConversationType.System) {
            return;
        }
        // Builds a new row, removes any existing row with the same id and type, and appends the
        // new row at the end; refresh then moves it into place by time.
        EeImNomalConversation conversation = new EeImNomalConversation(timConversation);
        Iterator<EeImConversationBean> iterator = conversations.iterator();
        while (iterator.hasNext()) {
            EeImConversationBean item = iterator.next();
            // Matching needs both identify and type, so a C2C row and a group row with the same
            // identify stay separate; only the first match is removed.
            if (conversation.getIdentify().equals(item.getIdentify()) && conversation.getType() == item.getType()) {
                iterator.remove();
                break;
            }
        }
        conversation.setLastMessage(IMMessageFactory.getMessage(message));
        conversations.add(conversation);
        refresh();
    }

    @Override
    public void updateFriendshipMessage() {
        mvpPresenter.loadFriendshipLastMessage();
    }

    @Override
    public void updateGroupInfo(TIMGroupCacheInfo data) {
        refresh();
    }

    @Override
    public void removeConversation(String identify) {
        Iterator<EeImConversationBean> iterator = conversations.iterator();
        while (iterator.hasNext()) {
            EeImConversationBean item = iterator.next();
            // A null identify matches nothing, so the list is left as it was and only refreshed.
            if (identify != null && identify.equals(item.getIdentify())) {
                iterator.remove();
                break;
            }
        }
        refresh();
    }

    @Override
    public void onGetFriendshipLastMessage(TIMFriendFutureItem timFriendFutureItem, long markNum, String identifier) {
        // markNum is the pending count; zero or below hides the banner.
        if (markNum > 0) {
            mNewFriend.setText(getString(R.string.eeim_new_friend_count, markNum));
            mNewFriend.setVisibility(View.VISIBLE);
        } else {
            mNewFriend.setVisibility(View.GONE);
        }
    }

    @Override
    public void refresh() {
        // Presenter callbacks can arrive before onCreateView has built the adapter; in that case
        // nothing is sorted or shown.
        if (adapter == null) {
            return;
        }
        Collections.sort(conversations, new Comparator<EeImConversationBean>() {
            @Override
            public int compare(EeImConversationBean o1, EeImConversationBean o2) {
                long t1 = o1.getLastMessageTime();
                long t2 = o2.getLastMessageTime();
                // Sorts in descending order by comparing instead of subtracting, so large long
                // values cannot overflow. Example: t1=300 and t2=100 returns -1, which puts o1
                // first. Equal times return 0, and because Collections.sort is stable, rows with
                // equal times keep their relative order.
                return t1 == t2 ? 0 : (t1 > t2 ? -1 : 1);
            }
        });
        // The adapter gets a copy, so later edits to conversations do not change its data until
        // the next refresh.
        adapter.setNewData(new ArrayList<>(conversations));
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
