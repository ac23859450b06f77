package com.evrivio.mobile.activites.active;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.mobile.sns.communicate.OucInteractionActivity;
import com.ixlavia.mobile.sns.extend.SnsOauthManager;
import com.ixlavia.mobile.sns.extend.base.SnsListActivity;
import com.ixlavia.mobile.sns.extend.conversation.MessageManager;
import com.ixlavia.mobile.sns.extend.conversation.MessageUnReadChangeListener;
import com.evrivio.mobile.R;
import com.evrivio.mobile.adapter.active.ActiveListAdapter;
import com.evrivio.mobile.bean.activity.ActiveBean;
import com.evrivio.mobile.event.PublicActiveSuccessEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class TeacherActiveActivity<P extends BasePresenter> extends SnsListActivity<P> {
    protected ActiveListAdapter adapter;
    protected LinearLayout backLayout;
    protected LinearLayout noticeLayout;
    protected RelativeLayout schoolWorkMessageLayout;
    protected TextView headerMsgCount;

    @Override
    public ActiveListAdapter getAdapter() {
        if (adapter == null) {
            adapter = new ActiveListAdapter(this);
            adapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.llay_search) {
                        Intent intent = new Intent(TeacherActiveActivity.this, OucActiveDetailActivity.class);
                        intent.putExtra("id", ((ActiveBean) TeacherActiveActivity.this.adapter.getData().get(position)).getId());
                        startActivity(intent);
                    }
                }
            });
            adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(TeacherActiveActivity.this, OucActiveDetailActivity.class);
                    intent.putExtra("id", ((ActiveBean) TeacherActiveActivity.this.adapter.getData().get(position)).getId());
                    startActivity(intent);
                }
            });
        }
        return adapter;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_teacher_active;
    }

    @Override
    protected void initContentView() {
        super.initContentView();
        EventBus.getDefault().register(this);
        backLayout = (LinearLayout) findViewById(R.id.llay_back);
        noticeLayout = (LinearLayout) findViewById(R.id.llay_notice);
        schoolWorkMessageLayout = (RelativeLayout) findViewById(R.id.school_work_message);
        headerMsgCount = (TextView) findViewById(R.id.header_msg_count);

        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        noticeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TeacherActiveActivity.this, OucPublicActiveSelectActivity.class);
                startActivity(intent);
            }
        });

        schoolWorkMessageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(TeacherActiveActivity.this, OucInteractionActivity.class));
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PublicActiveSuccessEvent selectEvent) {
        load();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SnsOauthManager.getInstance().onPause();
        MessageManager.getInstance().removeMessageUnReadListener(unReadChangeListener);
    }

    private MessageUnReadChangeListener unReadChangeListener = new MessageUnReadChangeListener() {
        @Override
        public void onUnReadChange(int unReadCount) {
            updateUnReadCount(unReadCount);
        }
    };

    private void updateUnReadCount(int unReadCount) {
        setBadgeCount(headerMsgCount, unReadCount);
    }

    private void setBadgeCount(TextView badge, int unReadCount) {
        if (unReadCount > 0) {
            badge.setVisibility(View.VISIBLE);
            if (unReadCount > 99) {
                badge.setText(String.format("%d+", 99));
            } else {
                badge.setText(String.valueOf(unReadCount));
            }
        } else {
            badge.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        SnsOauthManager.getInstance().onResume();
        MessageManager.getInstance().addMessageUnReadListener(unReadChangeListener);
        updateUnReadCount(MessageManager.getInstance().getTotalUnReadCount());
    }
}
