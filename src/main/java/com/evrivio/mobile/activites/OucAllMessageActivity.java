/*
 * Lists message categories built from a notification that is passed in the intent bundle. Each
 * infoTypeMap entry becomes one row, which is marked read when a content item with a matching info
 * type has isEnabled "0". Tapping a row opens the message list for that category and records its
 * position. When an OucMessageEvent arrives on the main thread, the recorded row's read flag is
 * set to the opposite of event.isAllRead() and the row is redrawn. The activity stays registered
 * with EventBus from onCreate until onDestroy.
 */
package com.evrivio.mobile.activites;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.androidbase.widget.DividerLine;
import com.ixlavia.learnservice.bean.LearnNotificationBean;
import com.ixlavia.learnservice.bean.LearnNotificationContentBean;
import com.ixlavia.learnservice.bean.LearnNotificationPageBean;
import com.evrivio.mobile.R;
import com.evrivio.mobile.adapter.MessageAdapter;
import com.evrivio.mobile.bean.OucMessageBean;
import com.evrivio.mobile.event.OucMessageEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OucAllMessageActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    private List<OucMessageBean> messageList = new ArrayList<>();
    private MessageAdapter adapter;
    private List<OucMessageBean> messages;
    /**
     * This is the index of the most recently tapped row; it stays 0 until a tap happens, so an
     * event that arrives earlier updates the first row.
     */
    private int clickedPosition;
    private LearnNotificationBean notification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        // Registration is paired with the unregister call in onDestroy, so events reach this
        // screen only while it exists.
        EventBus.getDefault().register(this);

        // loadMessages must run first, because setupRecyclerView hands its list to the adapter.
        loadMessages();
        setupRecyclerView();
    }

    private void loadMessages() {
        Intent intent = getIntent();
        // The intent must carry a bundle under "bundle"; it is used without a null check.
        Bundle bundle = intent.getBundleExtra("bundle");
        notification = bundle.getParcelable("notification");
        messages = new ArrayList<>();
        if (notification != null) {
            Map<String, String> infoTypeMap = notification.getInfoTypeMap();
            LearnNotificationPageBean pageInfo = notification.getPageInfo();
            List<LearnNotificationContentBean> contentList = null;
            if (pageInfo != null) {
                contentList = pageInfo.getContent();
            }
            if (infoTypeMap != null) {
                Set<Map.Entry<String, String>> entries = infoTypeMap.entrySet();
                // Rows are added in the iteration order of the map the notification returns.
                for (Map.Entry<String, String> entry : entries) {
                    OucMessageBean message = new OucMessageBean(entry.getValue(), entry.getKey());
                    if (contentList != null && contentList.size() > 0) {
                        for (int i = 0; i < contentList.size(); i++) {
                            if (!TextUtils.isEmpty(contentList.get(i).getInfoType())) {
                                // Content is matched against the entry's value, not its key.
                                if (contentList.get(i).getInfoType().equals(entry.getValue())) {
                                /*
                                 * isEnabled：0代表已经被看过了
                                 */
                                    LearnNotificationContentBean contentBean = contentList.get(i);
                                    // The first matching item with isEnabled "0" marks the row
                                    // read and ends the scan; matching items with any other value
                                    // let the scan continue.
                                    if (contentBean.getIsEnabled().equals("0")) {
                                        message.setRead(true);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // Every map entry adds a row, even when no content matches, and such a row
                    // stays unread.
                    messages.add(message);
                }
            }
        }
    }

    private void setupRecyclerView() {
        DividerLine itemDecoration = new DividerLine(1);
        itemDecoration.setSize(1);
        itemDecoration.setColor(0xFFDDDDDD);
        mRecyclerview.addItemDecoration(itemDecoration);

        adapter = new MessageAdapter();
        adapter.setNewData(messages);

        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(adapter);

        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                OucMessageBean messageBean = (OucMessageBean) adapter.getItem(position);
                OucMessageListActivity.start(OucAllMessageActivity.this, messageBean.getFlag(), messageBean.getType());
                // The position is recorded so onEvent knows which row to refresh when the opened
                // list reports back.
                clickedPosition = position;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OucMessageEvent event) {
        // The row is looked up at its stored position, so the adapter's data must not have been
        // reordered since the tap.
        OucMessageBean messageBean = (OucMessageBean) adapter.getItem(clickedPosition);
        messageBean.setRead(!event.isAllRead());
        adapter.notifyItemChanged(clickedPosition);
    }
}
