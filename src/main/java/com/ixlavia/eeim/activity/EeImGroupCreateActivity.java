/*
 * Lists the user's friends with check marks so a group can be formed, then hands them to
 * EeImVerifyGroupActivity. onCreate binds the views, sets up the list and asks FriendListPresenter
 * for friends. The presenter answers through showFriends, which has the presenter sort the list
 * before the adapter shows it. Tapping a row toggles its check state in the adapter. The confirm
 * button passes the adapter's whole data list on in a Bundle.
 */
package com.ixlavia.eeim.activity;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.eeim.R;
import com.ixlavia.eeim.adapter.ContactCheckAdapter;
import com.ixlavia.eeim.bean.EeImFriendBean;
import com.ixlavia.eeim.friend.FriendListPresenter;
import com.ixlavia.eeim.friend.FriendListView;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建群组
 */
public class EeImGroupCreateActivity extends MvpActivity<FriendListPresenter> implements FriendListView {

    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.sendBtn)
    TextView sendBtn;

    @BindView(R.id.recylerView)
    RecyclerView recylerView;

    private ContactCheckAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eeim_activity_groupcreate);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);

        initRecycler();
        loadFriends();
    }

    private void initRecycler() {
        title.setText("创建群组");
        sendBtn.setText("确定");
        recylerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ContactCheckAdapter();
        // The parent is passed only so the empty view gets layout params from it; attachToRoot is
        // false, so the adapter, not the inflater, places the view.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.eeim_layout_not_nodata, (ViewGroup) recylerView.getParent(), false);
        adapter.setEmptyView(false,emptyView);

        recylerView.setAdapter(adapter);
        ((SimpleItemAnimator) recylerView.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped position is passed straight to the adapter, which keeps the check
                // state for each row.
                adapter.toggleChecked(position);
            }
        });
    }

    private void loadFriends() {
        mvpPresenter.loadFriends();
    }

    protected FriendListPresenter newPresenter() {
        return new FriendListPresenter(this);
    }

    @Override
    public void showFriends(List<EeImFriendBean> eeImUserBeens) {
        // The sorted list returned by the presenter replaces the adapter's data as a whole.
        List<EeImFriendBean> data = mvpPresenter.sortFriends(eeImUserBeens);
        adapter.setNewData(data);
    }

    @Override
    protected FriendListPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * This screen reports neither failures nor loading states to the user.
     */
    @Override
    public void getDataFail(String s) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @OnClick({R.id.back_layout, R.id.sendBtn})
    public void onClick(View view) {
        if (view.getId() == R.id.back_layout) {
            finish();
        } else if (view.getId() == R.id.sendBtn) {
            Bundle mBundle = new Bundle();
            // Every entry goes under "EeImUsers", checked or not. The cast needs the adapter's
            // data to be an ArrayList, or a ClassCastException is thrown here, and the beans must
            // be Parcelable for the Bundle to carry them.
            mBundle.putParcelableArrayList("EeImUsers", (ArrayList<? extends Parcelable>) adapter.getData());
            startActivity(EeImVerifyGroupActivity.class,mBundle);
        }
    }
}
