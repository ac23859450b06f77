/*
 * Shows a paged list of notices for the current user's student id, filtered by a type argument,
 * and loads each page through NoticeListPresenter. newInstance stores the type in the arguments,
 * initArguments reads it back and registers with EventBus, and loadNext passes studentId, type,
 * page number and page size to the presenter. Tapping an item's detail control opens
 * LearnNotificationDetailActivity with that notice's message id. For type "0" it first posts
 * OucNotificationReadEvent, and every registered instance answers that event by refreshing.
 */
package com.evrivio.mobile.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.BaseListAdapter;
import com.ixlavia.androidbase.BaseListFragment;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.learnservice.activitys.LearnNotificationDetailActivity;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserManager;
import com.evrivio.mobile.adapter.NotifyAdapter;
import com.evrivio.mobile.event.OucNotificationReadEvent;
import com.evrivio.mobile.presenter.notice.NoticeListPresenter;
import com.evrivio.mobile.presenter.notice.NoticeListView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OucNotificationFragment extends BaseListFragment implements NoticeListView {
    private String studentId;
    private String type;

    /**
     * The type goes into the arguments Bundle rather than a field so that it is still there if the
     * fragment is recreated.
     */
    public static OucNotificationFragment newInstance(String type) {
        OucNotificationFragment fragment = new OucNotificationFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    protected NoticeListPresenter newPresenter() {
        return new NoticeListPresenter(this);
    }


    @Override
    public BaseListAdapter getAdapter() {
        return getNotifyAdapter();
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_notify;
    }

    @Override
    protected void initArguments() {
        super.initArguments();
        // Registration here is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        type = getArguments().getString("type");
        // Without a logged-in user the student id is the empty string, and notices are still
        // requested with it.
        studentId = UserManager.getInstance().getUser() != null ? UserManager.getInstance().getUser().getStudentId() : "";
    }

    @Override
    public void loadNext(int pageNum) {
        ((NoticeListPresenter) mvpPresenter).loadNotices(studentId, type, pageNum, getPageSize());
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    private NotifyAdapter adapter;

    /**
     * The adapter is created on first use and then reused, so the click listener is attached only
     * once.
     */
    public NotifyAdapter getNotifyAdapter() {
        if (adapter == null) {
            adapter = new NotifyAdapter();
            adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter
                    .OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int pos) {
                    // Only taps on the detail control react; taps elsewhere in the row do nothing.
                    if (view.getId() == R.id.read_notify_detail) {
                        // Only type "0" posts the read event, and because this fragment also
                        // subscribes, it refreshes its own list as well as any other registered
                        // list.
                        if ("0".equals(type)) {
                            EventBus.getDefault().post(new OucNotificationReadEvent());
                        }
                        Intent go = new Intent(getActivity(), LearnNotificationDetailActivity.class);
                        // pos indexes the adapter's current data, so the id comes from the tapped
                        // row.
                        go.putExtra("id", adapter.getItem(pos).getMessageId());
                        startActivity(go);
                    }
                }
            });
        }
        return adapter;
    }

    //接收eventbus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OucNotificationReadEvent resultEvent){
        // Reloads the list from the first page so a notice that has just been read shows its new
        // state.
        onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
