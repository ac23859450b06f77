/*
 * Lists the organization names of the kind given by the "type" extra, which defaults to 1, and
 * opens EelmSelectFriendsActivity for the one tapped, passing its name and the same type. onCreate
 * sets the layout, sets up the RecyclerView and adapter, and asks OrganizePresenter for the list.
 * The presenter answers through showOrganizes. There each name is wrapped in a FriendBean that has
 * only uname set, because SchoolNameAdapter binds FriendBean rows.
 */
package com.ixlavia.eeim.members.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.eeim.R;
import com.ixlavia.eeim.members.adapter.SchoolNameAdapter;
import com.ixlavia.eeim.members.bean.FriendBean;
import com.ixlavia.eeim.members.presenter.organize.OrganizePresenter;
import com.ixlavia.eeim.members.presenter.organize.OrganizeView;

import java.util.ArrayList;
import java.util.List;

public class EelmSchoolNameActivity extends MvpActivity<OrganizePresenter> implements OrganizeView {

    private LinearLayout backLayout;
    private RecyclerView recView;
    private int type;
    private SchoolNameAdapter adapter;
    /**
     * Stays null until showOrganizes receives a non-null list. The item click indexes it by
     * adapter position, so it must hold the same entries, in the same order, as the adapter.
     */
    List<FriendBean> schoolNames;

    @Override
    protected OrganizePresenter createPresenter() {
        return createSchoolNamePresenter();
    }

    private void loadSchoolNames() {
        // One request for page 0 with a count of 100, so no entries past the first hundred are
        // asked for.
        mvpPresenter.loadOrganizeList(this, 0, 100, type);
    }

    private void bindClicks() {
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initViews() {
        backLayout = (LinearLayout) findViewById(R.id.back_layout);
        recView = (RecyclerView) findViewById(R.id.recView);
        // Read here, before loadSchoolNames runs in onCreate, so the request uses the passed type.
        type = getIntent().getIntExtra("type", 1);
        recView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SchoolNameAdapter();
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Intent intent = new Intent(EelmSchoolNameActivity.this, EelmSelectFriendsActivity.class);
                intent.putExtra("name", schoolNames.get(i).getUname());
                intent.putExtra("type", type);
                startActivity(intent);
            }
        });

        recView.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eelm_school_name);
        initViews();
        loadSchoolNames();
        bindClicks();
    }

    protected OrganizePresenter createSchoolNamePresenter() {
        return new OrganizePresenter(this);
    }

    @Override
    public void showOrganizes(List<String> organizes) {
        // A null result is ignored, and schoolNames and the adapter keep what they already held.
        if (null != organizes) {
            schoolNames = new ArrayList<>();
            for (String org : organizes) {
                // Only uname is set. The click handler and SchoolNameAdapter read nothing else
                // from these beans.
                FriendBean organize = new FriendBean();
                organize.setUname(org);
                schoolNames.add(organize);
            }
            adapter.notifyDataChangedAfterLoadMore(schoolNames, false);
        }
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
}
