/*
 * Shows the discussion entries of one activity as a paged list with pull-to-refresh and load-more,
 * fetched page by page through DiscussionPresenter. The first onCreateView inflates and binds the
 * layout, registers on the default EventBus, sets up the list and requests page 1; later calls
 * return the same cached view. requestData advances pageIndex and sends it with the student id,
 * the activity id and the page size. Replies come back through showDiscussion, which appends the
 * rows and turns load-more off at the last page, or through getDataFail. Pull-to-refresh and
 * OucClassingCommentEvent both clear the list and start again from page 1.
 */
package com.evrivio.mobile.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.adapter.DiscussionAdapter;
import com.evrivio.mobile.bean.OucClassDiscussionContentBean;
import com.evrivio.mobile.bean.OucClassDiscussionDataBean;
import com.evrivio.mobile.bean.OucUserBean;
import com.evrivio.mobile.event.OucClassingCommentEvent;
import com.evrivio.mobile.presenter.discussion.DiscussionPresenter;
import com.evrivio.mobile.presenter.discussion.DiscussionView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * desc   :   班级讨论区
 */

public class OucClassDiscussionFragment extends MvpFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, DiscussionView {

    private DiscussionAdapter adapter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    private View emptyView;

    /**
     * The last page requested, counted from 1. It is 0 only before the first request or right
     * after a refresh resets it, so the next requestData sends "1".
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    private String activityId;

    private WaitDialog loadingDialog;
    /**
     * Starts true, so the first load shows the wait dialog. onRefresh sets it false and nothing in
     * this class sets it back, so from the first refresh on, showLoading builds the dialog but
     * never shows it.
     */
    private boolean showDialog = true;

    private OucUserBean user;

    private View rootView;

    @Override
    protected BasePresenter createPresenter() {
        // newPresenter is protected, so a subclass may supply its own presenter, but it must be a
        // DiscussionPresenter because requestData casts mvpPresenter to that type.
        return newPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A cached view may still sit in its previous container, and Android lets a view have only
        // one parent, so it is detached here before the framework adds it again.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_notification, container, false);
            ButterKnife.bind(this, rootView);
            // Registered only on the first inflate and unregistered in onDestroy, so each instance
            // registers once; EventBus throws on a second register of the same subscriber.
            EventBus.getDefault().register(this);
            initView();
            requestData();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        user = UserSession.getInstance().getUserBean();
        // The fragment must be created with an arguments Bundle, or this line throws. A missing
        // key leaves activityId null, and null is then passed to the presenter.
        activityId = getArguments().getString("activityId");
        adapter = new DiscussionAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        emptyView = View.inflate(getContext(), R.layout.empty_icom_view, null);
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this);

        swipeLayout.setColorSchemeColors(Color.parseColor("#0177d9"));
        swipeLayout.setOnRefreshListener(this);
    }

    /**
     * Incremented before sending, so pages go out counted from 1 and as strings: the first call
     * sends "1" with a size of "10", and a load-more after page 2 sends "3".
     */
    private void requestData() {
        pageIndex++;
        ((DiscussionPresenter) mvpPresenter).loadDiscussion(user.getStudentId(), activityId, pageIndex + "", pageSize + "");
    }

    protected DiscussionPresenter newPresenter() {
        return new DiscussionPresenter(this);
    }

    @Override
    public void hideLoading() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new WaitDialog(getActivity(), R.style.dialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        if (showDialog) {
            loadingDialog.show();
        }
    }

    @Override
    public void onRefresh() {
        showDialog = false;
        // The adapter is emptied before pageIndex goes back to 0, so the reply for page 1 becomes
        // the whole list instead of being appended after the old rows.
        if (null != adapter) {
            adapter.clearData();
        }
        pageIndex = 0;
        requestData();
    }

    @Override
    public void onLoadMoreRequested() {
        requestData();
    }

    @Override
    public void showDiscussion(OucClassDiscussionDataBean data) {
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        if (null != data.getPageInfo()) {
            int total = 0;
            // totalPages arrives as a string. If it is empty, missing or not a number, total stays
            // 0, so any loaded page counts as the last one and load-more is turned off.
            if (!TextUtils.isEmpty(data.getPageInfo().getTotalPages())) {
                try {
                    total = Integer.parseInt(data.getPageInfo().getTotalPages());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (null != data.getPageInfo().getContent()) {
                List<OucClassDiscussionContentBean> result = data.getPageInfo().getContent();
                // If the pages loaded so far reach total, load-more is switched off.
                // Otherwise it stays on. For example, page 2 loaded and a total of 3 pages gives 2
                // < 3, so more pages are still requested.
                if (pageIndex >= total) {
                    adapter.notifyDataChangedAfterLoadMore(result, false);
                } else {
                    adapter.notifyDataChangedAfterLoadMore(result, true);
                }
            }
        }
    }

    @Override
    public void getDataFail(String msg) {
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        ToastTool.showToast(msg, Toast.LENGTH_SHORT);
    }

    /**
     * Uses EventBus's default thread mode, so it runs on the posting thread; onRefresh touches the
     * adapter, so the event must be posted from the main thread.
     */
    @Subscribe
    public void onEvent(OucClassingCommentEvent event) {
        onRefresh();
    }

}
