/*
 * Shows a list of OucCActivityDataBean items passed in by the caller and opens the detail screen
 * for a tapped item. start packs the list into the intent under the key "activites". onCreate
 * binds the RecyclerView, and setupAdapter reads that same key back, fills an ActivityAdapter2 and
 * wires item clicks to OucActivitiesDetailActivity.launch with the item's activity id.
 */
package com.evrivio.mobile.activites;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.BaseActivity;
import com.evrivio.mobile.R;
import com.evrivio.mobile.adapter.ActivityAdapter2;
import com.evrivio.mobile.bean.OucCActivityDataBean;

import java.util.ArrayList;
import java.util.List;

public class OucCreateGainJobActivitiesActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    public static void start(Context context, List<OucCActivityDataBean> list) {
        Intent starter = new Intent(context, OucCreateGainJobActivitiesActivity.class);
        // The raw cast requires the caller's list to be an ArrayList; any other List type throws
        // ClassCastException here.
        starter.putParcelableArrayListExtra("activites", (ArrayList) list);
        context.startActivity(starter);
    }


    private void setupAdapter() {
        // This key must match the one written in start.
        List<OucCActivityDataBean> list = getIntent().getParcelableArrayListExtra("activites");
        final ActivityAdapter2 adapter = new ActivityAdapter2();
        adapter.setNewData(list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // i is the adapter position, so getItem returns the bean shown in the tapped row.
                OucCActivityDataBean bean = (OucCActivityDataBean) adapter.getItem(i);
                OucActivitiesDetailActivity.launch(OucCreateGainJobActivitiesActivity.this, bean.getActivity_id());
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creategainjob_activities);
        // Must run before setupAdapter, which uses mRecyclerView.
        ButterKnife.bind(this);
        setupAdapter();
    }

}
