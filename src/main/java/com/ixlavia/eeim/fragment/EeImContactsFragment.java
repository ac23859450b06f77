/*
 * Shows the friend list in a pull-to-refresh RecyclerView and opens a one-to-one chat when a row
 * is tapped. The root view is inflated and bound once. That first creation, a pull to refresh and
 * a login event each ask the ContactPresenter to load contacts. The presenter answers through the
 * ContactView callbacks: showContacts stores the list in EeImDataCache and shows it sorted, while
 * showLoading, hideLoading and getDataFail drive a wait dialog and the refresh spinner. The
 * fragment stays registered on EventBus from onCreate to onDestroy.
 */
package com.ixlavia.eeim.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.eeim.EeImDataCache;
import com.ixlavia.eeim.R;
import com.ixlavia.eeim.activity.EeImChatActivity;
import com.ixlavia.eeim.adapter.FriendContactAdapter;
import com.ixlavia.eeim.bean.EeImFriendBean;
import com.ixlavia.eeim.contact.ContactPresenter;
import com.ixlavia.eeim.contact.ContactView;
import com.ixlavia.eeim.event.EeImLoginEvent;
import com.tencent.TIMConversationType;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 联系人界面
 */
public class EeImContactsFragment extends MvpFragment<ContactPresenter> implements SwipeRefreshLayout.OnRefreshListener, ContactView {

    @BindView(R.id.recylerView)
    RecyclerView recylerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;


    /**
     * Created on the first showLoading and then reused for every later load.
     */
    private WaitDialog loadingDialog;
    private View rootView;
    /**
     * Set in initViews, so it exists only after the first onCreateView.
     */
    private FriendContactAdapter adapter;

    @Override
    protected ContactPresenter createPresenter() {
        return newPresenter();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration follows the fragment's lifetime rather than its view's, so login events
        // keep arriving while the cached view is detached; onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuse the cached view, detaching it from its previous parent first
        if (rootView != null) {
            // A View can have only one parent, so the cached root must leave the container it was
            // last added to before it is returned again.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // First creation only: inflate, bind fields, set up the list and start the first load;
            // later calls skip all of this.
            rootView = inflater.inflate(R.layout.eeim_fragment_contact, container, false);
            ButterKnife.bind(this, rootView);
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
    public void onEvent(EeImLoginEvent event) {
        // The two checks are independent, so one event can both start a reload and clear the list.
        if (event.isLogin) {
            loadData();
        }
        if (event.emptyData == 1) {
            // An emptyData value of 1 replaces the shown friends with an empty list.
            adapter.setNewData(new ArrayList<>());
            adapter.notifyDataSetChanged();
        }
    }

    private void initViews() {
        title.setText("联系人");
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeResources(R.color.theme_blue);
        recylerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FriendContactAdapter();

        // Inflated with the RecyclerView's parent for layout params but not attached (last
        // argument false); the adapter takes it as its empty view.
        View empty = LayoutInflater.from(getContext()).inflate(R.layout.eeim_layout_not_nodata, (ViewGroup) recylerView.getParent(), false);
        adapter.setEmptyView(false, empty);

        recylerView.setAdapter(adapter);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                EeImFriendBean friendBean = adapter.getItem(position);
                // The tapped friend's identify value becomes the chat peer and USER_NAME the chat
                // title; C2C opens a one-to-one conversation.
                EeImChatActivity.start(getContext(), friendBean.getIdentify(), friendBean.getUSER_NAME(), TIMConversationType.C2C);
            }
        });
    }

    private void loadData() {
        // Only starts the request; results come back through showContacts or getDataFail.
        mvpPresenter.loadContacts();

    }

    protected ContactPresenter newPresenter() {
        return new ContactPresenter(this);
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new WaitDialog(getContext(), R.style.WaitDialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        // During a pull to refresh the swipe spinner already shows progress, so the dialog appears
        // only for loads started another way.
        if (!swipeLayout.isRefreshing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Both indicators are cleared because either may be active, depending on how the load
        // started.
        if (swipeLayout != null && swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void getDataFail(String message) {
        ToastTool.showToast(message, 0);
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void showContacts(List<EeImFriendBean> friendBeen) {
        // The unsorted list goes to EeImDataCache through both setFriends and saveFriends; the
        // adapter receives whatever sortFriends returns.
        EeImDataCache.getInstance().setFriends(friendBeen);
        EeImDataCache.getInstance().saveFriends(friendBeen);
        adapter.setNewData(mvpPresenter.sortFriends(friendBeen));
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
    }

    /**
     * The binding class attaches this handler to back_layout.
     */
    @OnClick(R.id.back_layout)
    public void onClick() {
        getActivity().finish();
    }

    @Override
    public void onRefresh() {
        // Runs the same load as first creation; showLoading then skips the dialog because the
        // spinner is already active.
        loadData();
    }
}
