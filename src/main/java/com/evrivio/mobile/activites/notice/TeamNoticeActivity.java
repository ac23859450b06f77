/*
 * Abstract base for a list of one weiba's notices, built on SnsListActivity. initContentView reads
 * the weiba id and wires the header views. getAdapter builds the notice adapter lazily, and each
 * tap on an item opens OucNoticeDetailActivity with that item. The notice button opens
 * PublicNoticeReplyActivity for the same weiba. Subclasses supply the presenter and the page
 * loading.
 */
package com.evrivio.mobile.activites.notice;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.mobile.sns.extend.base.SnsListActivity;
import com.evrivio.mobile.R;
import com.evrivio.mobile.adapter.misc.NoticeListAdapter;

import java.io.Serializable;

public abstract class TeamNoticeActivity<P extends BasePresenter> extends SnsListActivity<P> {

    protected LinearLayout noticeLayout;
    protected LinearLayout backLayout;
    /**
     * Stays -1 when the intent has no "weiba_id". It is read at click time, so later changes reach
     * the compose screen.
     */
    protected int weibaId = -1;
    protected NoticeListAdapter adapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_team_notice;
    }

    @Override
    protected void initContentView() {
        super.initContentView();
        weibaId = getIntent().getIntExtra("weiba_id", -1);
        initViews();
    }

    @Override
    public NoticeListAdapter getAdapter() {
        // Built once and then reused, so every caller gets the same instance with the click
        // listener already attached.
        if (adapter == null) {
            adapter = new NoticeListAdapter(this);
            adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int postion) {
                    Intent postDetail = new Intent(TeamNoticeActivity.this, OucNoticeDetailActivity.class);
                    // Each item in the list is cast to Serializable, so an item that isn't
                    // Serializable throws here.
                    postDetail.putExtra("detail", (Serializable) adapter.getData().get(postion));
                    startActivity(postDetail);
                }
            });
        }
        return adapter;
    }

    private void initViews() {
        noticeLayout = (LinearLayout) findViewById(R.id.llay_notice);
        backLayout = (LinearLayout) findViewById(R.id.back_layout);
        noticeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent newPost = new Intent(TeamNoticeActivity.this, PublicNoticeReplyActivity.class);
                newPost.putExtra("weiba_id", weibaId);
                startActivity(newPost);
            }
        });
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
