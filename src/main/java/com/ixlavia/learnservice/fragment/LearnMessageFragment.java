/*
 * Shows a paged list of notifications for LearnConstants.studentId, with pull-to-refresh and
 * load-more. loadData asks NotificationPresenter for the next page. Results come back through
 * showNotification, which stamps each item with a teacher title chosen from the stored question
 * type and then appends the items. On failure, getDataFail rolls the page counter back. A refresh,
 * started by the swipe or by a LearnNotificationUdapteEvent, clears the list and restarts at page
 * 1.
 */
package com.ixlavia.learnservice.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.learnservice.LearnConstants;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.adapter.NotificationAdapter;
import com.ixlavia.learnservice.activitys.LearnAskQuestionActivity;
import com.ixlavia.learnservice.activitys.LearnNotificationDetailActivity;
import com.ixlavia.learnservice.activitys.LearnQuestionListActivity;
import com.ixlavia.learnservice.bean.LearnNotificationBean;
import com.ixlavia.learnservice.bean.LearnNotificationContentBean;
import com.ixlavia.learnservice.event.LearnNotificationUdapteEvent;
import com.ixlavia.learnservice.presenter.notification.NotificationPresenter;
import com.ixlavia.learnservice.presenter.notification.NotificationView;
import com.ixlavia.learnservice.widght.SpaceItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息通知
 */

public class LearnMessageFragment extends MvpFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, NotificationView {

    private View rootView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.btn_question)
    Button btnQuestion;
    private WaitDialog loadingDialog;
    private NotificationAdapter adapter;
    /**
     * Number of pages already requested. loadData asks for page pageIndex + 1 and then increments
     * it, so the value is 1 after the first request.
     */
    private int pageIndex = 0;//起始页
    private int pageSize = 20;//页大小
    private String type;
    /**
     * Stays true until the first refresh, and showLoading displays the wait dialog only while it
     * is true.
     */
    private boolean firstLoad = true;
    private String typeSource;//提问类型区分
    /**
     * Title stamped on every notification. It stays null when typeSource matches none of the known
     * types.
     */
    private String teacherTitle;

    public LearnMessageFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the view is created again, the cached view is detached from its old parent and
        // returned as is, so binding, event registration and the first load happen only once.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.learn_fragment_message, container, false);
            ButterKnife.bind(this, rootView);
            // Registered only on this one-time path and unregistered in onDestroy.
            EventBus.getDefault().register(this);
            initViews();
            loadData();
        }
        return rootView;
    }

    /**
     * 初始化View
     */
    private void initViews() {
        // Both values are read from preferences here and written as null in onDestroy. type is
        // sent with every loadNotifications call, and typeSource picks the teacher title; 学分, 票据,
        // 缴费, 奖学 and 补贴 all map to the same title.
        typeSource = PreferencesUtils.getString(getContext(), "type_source");
        type = PreferencesUtils.getString(getContext(), "type");
        if (!TextUtils.isEmpty(typeSource)) {
            if (typeSource.equals("教材")) {
                teacherTitle = "教材老师";
            } else if (typeSource.equals("学籍")) {
                teacherTitle = "学籍老师";
            } else if (typeSource.equals("考务")) {
                teacherTitle = "考务老师";
            } else if (typeSource.equals("毕业")) {
                teacherTitle = "毕业老师";
            } else if (typeSource.equals("学分")) {
                teacherTitle = "学支老师";
            } else if (typeSource.equals("票据")) {
                teacherTitle = "学支老师";
            } else if (typeSource.equals("缴费")) {
                teacherTitle = "学支老师";
            } else if (typeSource.equals("奖学")) {
                teacherTitle = "学支老师";
            } else if (typeSource.equals("补贴")) {
                teacherTitle = "学支老师";
            }
        }
        adapter = new NotificationAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new SpaceItemDecoration(24));
        // The adapter shows this view when the list has no items.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.learn_empty_icom_view, recyclerView, false);
        adapter.setEmptyView(view);
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this);
        swipeLayout.setColorSchemeColors(Color.parseColor("#0177d9"));
        swipeLayout.setOnRefreshListener(this);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getContext(), LearnNotificationDetailActivity.class);
                // Passes the clicked notification's message id as the "id" extra; the ll_message
                // child click below opens the same screen the same way.
                intent.putExtra("id", ((LearnNotificationContentBean) adapter.getItem(position)).getMessageId());
                startActivity(intent);
            }
        });

        adapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //点击跳转到提问页面
                if (view.getId() == R.id.ll_teacher) {
                    // Opens the question screen with the stored typeSource as its type.
                    Intent intent = new Intent(getContext(), LearnAskQuestionActivity.class);
                    intent.putExtra("studentId", LearnConstants.studentId);
                    intent.putExtra("type", typeSource);
                    startActivity(intent);
                }

                //点击跳转到通知详情
                if (view.getId() == R.id.ll_message) {
                    Intent intent = new Intent(getContext(), LearnNotificationDetailActivity.class);
                    // The listener's own adapter parameter shadows the field here, so the field is
                    // reached through LearnMessageFragment.this.
                    intent.putExtra("id", ((LearnNotificationContentBean) LearnMessageFragment.this.adapter.getItem(position)).getMessageId());
                    startActivity(intent);
                }
            }
        });
    }

    private void loadData() {
        // With no student id, nothing is requested and pageIndex does not advance. Otherwise, from
        // pageIndex 0 the call sends page "1" and size "20" and leaves pageIndex at 1.
        if (!TextUtils.isEmpty(LearnConstants.studentId)) {
            ((NotificationPresenter) (mvpPresenter)).loadNotifications(LearnConstants.studentId, "", type, "", 1 + pageIndex++ + "", pageSize + "");
        }
    }

    /**
     * Called through createPresenter, and the fragment is passed as the NotificationView that
     * receives the results.
     */
    protected NotificationPresenter buildPresenter() {
        return new NotificationPresenter(this);
    }

    @Override
    public void showNotification(LearnNotificationBean list) {
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        if (list.getPageInfo() != null) {
            int total = 0;
            // A missing or unparsable page count leaves total at 0, which turns load-more off
            // after this page.
            if (!TextUtils.isEmpty(list.getPageInfo().getTotalPages())) {
                try {
                    total = Integer.parseInt(list.getPageInfo().getTotalPages());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            //为每条通知设置老师名称
            if (list.getPageInfo().getContent() != null && list.getPageInfo().getContent().size() > 0) {
                // An absent or empty content list leaves the adapter untouched.
                List<LearnNotificationContentBean> listData = list.getPageInfo().getContent();
                for (int i = 0; i < listData.size(); i++) {
                    listData.get(i).setTeacherName(teacherTitle);
                }
                // pageIndex already counts this page. With 3 total pages, after page 1 pageIndex
                // is 1 and more loading is allowed; after page 3 it is 3 and load-more is turned
                // off.
                if (pageIndex < total) {
                    adapter.notifyDataChangedAfterLoadMore(listData, true);
                } else {
                    adapter.notifyDataChangedAfterLoadMore(listData, false);
                }
            }
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public void getDataFail(String msg) {
        // Undoes the increment made by loadData, so the next request asks for the same page again;
        // the guard keeps the counter from going below 0.
        if (pageIndex > 0) {
            pageIndex--;
        }
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        // Passes false for more data, the same as on the last page.
        adapter.notifyDataChangedAfterLoadMore(false);
        ToastTool.showToast(msg, 0);
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new WaitDialog(getContext(), R.style.dialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        if (firstLoad) {
            loadingDialog.show();
        }
    }

    @Override
    public void onDestroy() {
        // Writes null for both keys that initViews reads.
        PreferencesUtils.putString(getContext(), "type_source", null);
        PreferencesUtils.putString(getContext(), "type", null);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Bound to btn_question by LearnMessageFragment_ViewBinding.
     */
    @OnClick
    public void onClick() {
        startActivity(LearnQuestionListActivity.class);
    }

    @Override
    public void onLoadMoreRequested() {
        loadData();
    }

    @Override
    public void onRefresh() {
        // Turning firstLoad off keeps the wait dialog hidden for this request and every later one.
        firstLoad = false;
        if (adapter != null) {
            adapter.clearData();
        }
        // Reset after clearing, so the next request asks for page 1.
        pageIndex = 0;
        loadData();
    }


    /**
     * Any LearnNotificationUdapteEvent reloads the list from page 1 on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LearnNotificationUdapteEvent event) {
        onRefresh();
    }
}
