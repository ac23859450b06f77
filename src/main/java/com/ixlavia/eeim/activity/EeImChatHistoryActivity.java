/*
 * Shows the message history of one conversation in a vertical list, and pages older messages in as
 * the user scrolls up. launch packs the conversation id and type into the intent. onCreate binds
 * the views, then initData reads those extras back, hands them to HistoryPresenter and requests
 * the first batch with a null anchor. The presenter answers through showMessages or getDataFail.
 * The loadingMore flag is shared between the scroll listener and these callbacks, so only one
 * paging request runs at a time. The loading dialog follows the view's loading callbacks, and
 * analytics page tracking follows the lifecycle.
 */
package com.ixlavia.eeim.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.eeim.R;
import com.ixlavia.eeim.adapter.ChatMessageAdapter;
import com.ixlavia.eeim.bean.EeImCustomMessage;
import com.ixlavia.eeim.bean.EeImMessage;
import com.ixlavia.eeim.history.HistoryPresenter;
import com.ixlavia.eeim.history.HistoryView;
import com.ixlavia.eeim.utils.IMMessageFactory;
import com.jaeger.library.StatusBarUtil;
import com.tencent.TIMConversationType;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageStatus;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 聊天历史记录界面
 */

public class EeImChatHistoryActivity extends MvpActivity<HistoryPresenter> implements HistoryView {

    @BindView(R.id.back_iv)
    ImageButton backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.list)
    RecyclerView list;

    private TIMConversationType conversationType;
    private String identify;
    private WaitDialog loadingDialog;
    private ChatMessageAdapter adapter;

    private boolean loadingMore = false;

    /**
     * The extra keys "identify" and "type" must match the ones read in initData; the conversation
     * type travels as a Serializable.
     */
    public static void launch(Context context, String identify, TIMConversationType conversationType) {
        Intent intent = new Intent(context, EeImChatHistoryActivity.class);
        Bundle args = new Bundle();
        args.putString("identify", identify);
        args.putSerializable("type", conversationType);
        intent.putExtras(args);
        context.startActivity(intent);
    }

    private void initData() {
        // With no extras at all, identify and conversationType keep their null defaults and are
        // passed to the presenter as they are; if only the "identify" key is missing, it becomes
        // an empty string.
        if (getIntent().getExtras() != null) {
            identify = getIntent().getExtras().getString("identify", "");
            conversationType = (TIMConversationType) getIntent().getExtras().getSerializable("type");
        }

        titleTv.setText("聊天记录");

        mvpPresenter.setConversation(identify, conversationType);

        adapter = new ChatMessageAdapter();
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter.openLoadAnimation();
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A negative dy means the user is scrolling up toward older messages. The
                // loadingMore flag lets only one request run until showMessages or getDataFail clears it.
                if (dy < 0) {
                    if (!loadingMore) {
                        loadingMore = true;
                        // The anchor is the TIMMessage of the topmost item, which is the one
                        // showMessages prepended last; with an empty list it is null, the same as
                        // the initial load.
                        mvpPresenter.loadMessages(adapter.getData().size() > 0 ? adapter.getData().get(0).getMessage() : null);
                    }
                }
            }
        });
        // The initial request uses the same null anchor that the scroll listener sends when the
        // list is still empty.
        mvpPresenter.loadMessages(null);

    }

    protected HistoryPresenter newPresenter() {
        return new HistoryPresenter(this);
    }

    @Override
    public void showMessages(List<TIMMessage> messages) {
        if (messages == null || messages.size()== 0||messages.isEmpty()) {
            ToastTool.showToast("无更多的聊天记录", 2);
            return;
        }

        // Each message is inserted at index 0, so a batch comes out reversed: [a, b, c] in front
        // of existing items X becomes [c, b, a, X].
        for (int i = 0; i < messages.size(); i++) {
            EeImMessage message = IMMessageFactory.getMessage(messages.get(i));
            // Messages the factory returns null for, and raw messages whose status is HasDeleted,
            // are dropped.
            if (message == null||messages.get(i).status() == TIMMessageStatus.HasDeleted) {
                continue;

            }
            // Custom messages of type TYPING or INVALID fall into the empty branch and are never
            // added to the list.
            if (message instanceof EeImCustomMessage
                    && (((EeImCustomMessage) message).getType() == EeImCustomMessage.Type.TYPING
                    || ((EeImCustomMessage) message).getType() == EeImCustomMessage.Type.INVALID)) {

            } else {
                if (i == messages.size() - 1) {
                    adapter.add(0, message);
                } else {
                    // Every item except the batch's last gets setHasTime with the next raw
                    // message, which, unless that one is dropped, ends up directly above it; the
                    // last item has no following message in this batch and is added unchanged.
                    message.setHasTime(messages.get(i + 1));
                    adapter.add(0, message);
                }
            }


        }
        // Scrolling only happens while the list holds 20 items or fewer; for a first batch of 15
        // messages it targets position 15.
        if (adapter.getData().size() <= 20) {
            list.smoothScrollToPosition(messages.size());
        }
        // Here this is reset only after a non-empty batch.
        loadingMore = false;
    }

    @Override
    protected HistoryPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void getDataFail(String s) {
        // Clearing the flag lets the next upward scroll try the load again.
        loadingMore = false;
        ToastTool.showToast(s, 0);
    }

    @Override
    public void hideLoading() {
        // The dialog exists only after showLoading has run, so before that this does nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @OnClick({R.id.back_iv})
    public void onClick(View view) {
        if (view.getId() == R.id.back_iv) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eeim_activity_chat_history);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        initData();
    }

    @Override
    public void showLoading() {
        // The dialog is built once and then reused; touching outside it does not dismiss it.
        if (loadingDialog == null) {
            loadingDialog = new WaitDialog(this, R.style.WaitDialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPageEnd here pairs with onPageStart in onResume under the same page name.
        MobclickAgent.onPageEnd("聊天历史界面");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("聊天历史界面");
        MobclickAgent.onResume(this);
    }
}
