/*
 * Shows a list of organisation names and opens the member selection screen for the one tapped.
 * onCreate binds the views, reads the type and public flag from the launching intent and asks the
 * presenter to load the list. The presenter answers through showOrganizeList, which wraps each
 * name in a ModelWeibaInfo and fills a new adapter. A tap passes the name, type and public flag on
 * and closes this screen, so going back skips it.
 */
package com.evrivio.mobile.activites.notice;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.mobile.sns.extend.model.ModelWeibaInfo;
import com.evrivio.mobile.R;
import com.evrivio.mobile.adapter.misc.OrganizeAdapter;
import com.evrivio.mobile.presenter.organize.OrganizeListPresenter;
import com.evrivio.mobile.presenter.organize.OrganizeListView;

import java.util.ArrayList;
import java.util.List;

public class OrganizeListActivity extends MvpActivity implements OrganizeListView {

    @BindView(R.id.recView)
    RecyclerView recView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refresh;

    private int type;

    /**
     * Rebuilt on every showOrganizeList call; its positions match the adapter's rows because both
     * receive the same items in the same order.
     */
    private List<ModelWeibaInfo> weibaList;
    private String publicFlag;

    @Override
    public void showOrganizeList(List<String> weibaNameList) {
        recView.setLayoutManager(new LinearLayoutManager(getContext()));
        OrganizeAdapter adapter = new OrganizeAdapter();
        recView.setAdapter(adapter);

        // The listener reads weibaList when the click happens, not when the listener is set, so
        // assigning the list after this point still works.
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(OrganizeListActivity.this,SelectTeamMemberActivity.class);
                intent.putExtra("name",weibaList.get(position).getWeibaName());
                intent.putExtra("type", type);
                intent.putExtra("isPublic", publicFlag);
                startActivity(intent);
                OrganizeListActivity.this.finish();
            }
        });

        weibaList = new ArrayList<>();
        for (String name : weibaNameList) {
            ModelWeibaInfo mWeibaInfo = new ModelWeibaInfo();
            mWeibaInfo.setWeibaName(name);
            weibaList.add(mWeibaInfo);
        }

        adapter.addData(weibaList);
    }

    /**
     * The return type is OrganizeListPresenter, so any override must return one too, which keeps
     * the cast of mvpPresenter in onCreate valid.
     */
    protected OrganizeListPresenter newPresenter() {
        return new OrganizeListPresenter(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void getDataFail(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick({R.id.back_layout, R.id.team_set})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.back_layout:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_organize_list);

        ButterKnife.bind(this);

        // A missing type extra falls back to 1; publicFlag is null when absent and is forwarded
        // unchanged.
        type = getIntent().getIntExtra("type",1);
        publicFlag = getIntent().getStringExtra("isPublic");

        ((OrganizeListPresenter) mvpPresenter).loadOrganizeList(0,100,type);
    }
}
