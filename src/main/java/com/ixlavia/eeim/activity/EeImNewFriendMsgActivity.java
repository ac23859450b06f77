/*
 * Lists friend requests and lets the user accept incoming ones, with FriendRequestPresenter doing
 * the loading and the accepting. The activity is the presenter's view: showFutureFriends fills the
 * adapter and then marks requests read up to the first item's add time, and getDataFail shows a
 * toast. Requests are loaded once in onCreate and again whenever an AddNewFriendEvent is posted,
 * which needs the EventBus registration made in onCreate.
 */
package com.ixlavia.eeim.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.DividerLine;
import com.ixlavia.eeim.R;
import com.ixlavia.eeim.adapter.NewFriendMsgAdapter;
import com.ixlavia.eeim.event.AddNewFriendEvent;
import com.ixlavia.eeim.friendrequest.FriendRequestPresenter;
import com.ixlavia.eeim.friendrequest.FriendRequestView;
import com.ixlavia.eeim.listener.ImEventDispatcher;
import com.jaeger.library.StatusBarUtil;
import com.tencent.TIMFriendFutureItem;
import com.tencent.TIMFutureFriendType;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EeImNewFriendMsgActivity extends MvpActivity implements FriendRequestView {

    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.recylerView)
    RecyclerView recylerView;
    private NewFriendMsgAdapter adapter;

    /**
     * Presenter factory that createPresenter delegates to, so a subclass can supply its own
     * presenter.
     */
    protected FriendRequestPresenter newPresenter() {
        return new FriendRequestPresenter(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void showFutureFriends(List<TIMFriendFutureItem> data) {
        // The adapter's rows are replaced, not appended, so each reload shows only the latest
        // list.
        adapter.setNewData(data);
        //标记所有申请已读
        ((FriendRequestPresenter) mvpPresenter).markFriendshipRead(data.get(0).getAddTime());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eeim_activity_newfriendmsg);
        ButterKnife.bind(this);

        // Registration here is paired with unregister in onDestroy, and onEvent is delivered only
        // while registered.
        EventBus.getDefault().register(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        ImEventDispatcher.getInstance().onStop();

        initViews();
        loadFriendRequests();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initViews() {
        title.setText("新朋友");

        // A 1-unit light grey divider is drawn between request rows.
        DividerLine odecoration=new DividerLine(1);
        odecoration.setSize(1);
        odecoration.setColor(0xFFDDDDDD);
        recylerView.addItemDecoration(odecoration);

        recylerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        adapter = new NewFriendMsgAdapter();

        // Change animations are turned off right after, so rows updated in place do not
        // cross-fade.
        recylerView.setAdapter(adapter);
        ((SimpleItemAnimator) recylerView.getItemAnimator()).setSupportsChangeAnimations(false);

        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only requests of the incoming pendency type react to a tap; tapping any other
                // type does nothing.
                if (((TIMFriendFutureItem) adapter.getItem(position)).getType() == TIMFutureFriendType.TIM_FUTURE_FRIEND_PENDENCY_IN_TYPE) {//别人发的好友申请   同意
                    ((FriendRequestPresenter) mvpPresenter).acceptFriend(((TIMFriendFutureItem) adapter.getItem(position)).getIdentifier());
                }
            }
        });
    }

    private void loadFriendRequests() {
        ((FriendRequestPresenter) mvpPresenter).loadFutureFriends();
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, so the reload can touch the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddNewFriendEvent event) {
        ((FriendRequestPresenter) mvpPresenter).loadFutureFriends();
    }

    @OnClick(R.id.back_layout)
    public void onClick() {
        finish();
    }
}
