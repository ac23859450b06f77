/*
 * Shows the student's class questions in two tabs, unsolved "0" and solved "1", fetched page by
 * page through QuestionAnswerPresenter. selectTab, pull-to-refresh and both EventBus events
 * restart at page 1 through onRefresh, and the adapter's load-more callback moves to the next
 * page; both paths end in loadPage. The presenter answers through showAnswer or getDataFail.
 * dealResult and pageNumber are shared state that every request reads, so they must be set before
 * loadPage runs. Progress shows either as the swipe spinner or as a WaitDialog.
 */
package com.evrivio.mobile.activites;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.adapter.QuestionAnswerAdapter;
import com.evrivio.mobile.bean.OucQuestionAnswerContentBean;
import com.evrivio.mobile.bean.OucQuestionAnswerDataBean;
import com.evrivio.mobile.contract.classquestion.QuestionAnswerPresenter;
import com.evrivio.mobile.contract.classquestion.QuestionAnswerView;
import com.evrivio.mobile.event.OucNewQuestionEvent;
import com.evrivio.mobile.event.OucSolveEvent;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * 班级答疑：我向班主任提的问题，分“未解决”“已解决”两栏，分页加载；
 * 点一条看回复（OucAnswerDetailActivity），标题栏“提问”去 OucNewQuestionActivity。
 */
public class OucClassQuestionActivity extends MvpActivity<QuestionAnswerPresenter> implements QuestionAnswerView,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {

    /**
     * Rows asked for per request; the same value is given to openLoadMore, and showAnswer treats a
     * page shorter than this as the end of the list.
     */
    private static final int PAGE_SIZE = 10;

    private TextView mTitle;
    private TextView mAsk;
    private TextView mUnsolve;
    private TextView mSolve;
    private SwipeRefreshLayout mSwipeLayout;
    private RecyclerView mRecyclerView;

    private QuestionAnswerAdapter adapter;
    private WaitDialog waitDialog;
    /**
     * dealResult 的取值："0" 未解决，"1" 已解决，与列表项的 isSolve 相同
     */
    private String dealResult = "0";
    /**
     * 1-based page that loadPage requests; onRefresh resets it to 1 and each load-more request
     * raises it by one first.
     */
    private int pageNumber = 1;

    @Override
    protected QuestionAnswerPresenter createPresenter() {
        return new QuestionAnswerPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_question);
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        mTitle = (TextView) findViewById(R.id.title);
        mAsk = (TextView) findViewById(R.id.changeaccount);
        mUnsolve = (TextView) findViewById(R.id.unsolve);
        mSolve = (TextView) findViewById(R.id.solve);
        mSwipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        findViewById(R.id.back_layout).setOnClickListener(this);
        mAsk.setOnClickListener(this);
        mUnsolve.setOnClickListener(this);
        mSolve.setOnClickListener(this);
        // Registered here and unregistered in onDestroy, so the two @Subscribe handlers only fire
        // while this screen exists.
        EventBus.getDefault().register(this);
        mTitle.setText("班级答疑");
        mAsk.setText("提问");

        adapter = new QuestionAnswerAdapter();
        adapter.openLoadMore(PAGE_SIZE, true);
        adapter.setOnLoadMoreListener(this);
        adapter.setEmptyView(View.inflate(this, R.layout.empty_icom_view, null));
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                OucAnswerDetailActivity.start(OucClassQuestionActivity.this,
                        (OucQuestionAnswerContentBean) adapter.getItem(position));
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        mSwipeLayout.setColorSchemeColors(Color.parseColor("#3392ff"));
        mSwipeLayout.setOnRefreshListener(this);
        // Runs last, after the adapter and refresh listener are set up, because it triggers
        // onRefresh, which clears the adapter and sends the first request.
        selectTab("0");
    }

    /**
     * Stores the tab's status for later requests, colours the chosen tab blue and the other grey,
     * then reloads from page 1; for example selectTab("1") makes the next request ask for solved
     * questions, page 1.
     */
    private void selectTab(String result) {
        dealResult = result;
        mUnsolve.setTextColor(Color.parseColor("0".equals(result) ? "#3392ff" : "#666666"));
        mSolve.setTextColor(Color.parseColor("1".equals(result) ? "#3392ff" : "#666666"));
        onRefresh();
    }

    private void loadPage() {
        // Each request sends the current dealResult and pageNumber, with PAGE_SIZE, as strings;
        // page 3 of the solved tab sends "1", "3" and "10".
        mvpPresenter.submitAnswer(UserSession.getInstance().getStudentId(), "", dealResult, "",
                String.valueOf(pageNumber), String.valueOf(PAGE_SIZE));
    }

    @Override
    public void onRefresh() {
        pageNumber = 1;
        // The list is emptied before the request because showAnswer only appends, so page 1 would
        // otherwise follow the old rows.
        adapter.clearData();
        loadPage();
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request, so loadPage asks for the page after the last one shown.
        pageNumber++;
        loadPage();
    }

    @Override
    public void showAnswer(OucQuestionAnswerDataBean data) {
        if (data == null) {
            return;
        }
        // Both tab counters are updated from every response, whichever tab asked; a missing count
        // shows as 0.
        mUnsolve.setText("未解决(" + (data.getNoSolve() == null ? "0" : data.getNoSolve()) + ")");
        mSolve.setText("已解决(" + (data.getYesSolve() == null ? "0" : data.getYesSolve()) + ")");
        List<OucQuestionAnswerContentBean> content = data.getPageInfo() == null ? null : data.getPageInfo().getContent();
        // More pages are offered only when this page is full and not the last: 10 rows with
        // isLastPage false keeps load-more open, while 7 rows, or 10 rows on the last page, closes
        // it.
        boolean hasMore = content != null && content.size() >= PAGE_SIZE
                && !data.getPageInfo().isLastPage();
        // A missing or empty page appends nothing and turns load-more off, so an empty first page
        // leaves the list without rows.
        if (content == null || content.isEmpty()) {
            adapter.notifyDataChangedAfterLoadMore(false);
        } else {
            adapter.notifyDataChangedAfterLoadMore(content, hasMore);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.changeaccount:
                startActivity(OucNewQuestionActivity.class);
                break;
            case R.id.unsolve:
                selectTab("0");
                break;
            case R.id.solve:
                selectTab("1");
                break;
        }
    }

    /**
     * Posting a new question, or solving one below, reloads the current tab from page 1 on the
     * main thread, which also refreshes both counts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OucNewQuestionEvent event) {
        onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OucSolveEvent event) {
        onRefresh();
    }

    @Override
    public void showLoading() {
        // During pull-to-refresh the swipe spinner already shows progress, so no dialog is added;
        // the dialog is created once and reused.
        if (mSwipeLayout.isRefreshing()) {
            return;
        }
        if (waitDialog == null) {
            waitDialog = new WaitDialog(this, R.style.WaitDialog);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        // Clears both indicators, since showLoading may have used either one.
        mSwipeLayout.setRefreshing(false);
        if (waitDialog != null) {
            waitDialog.dismiss();
        }
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, 2);
        // Closes load-more after a failed request so the list stops asking for the next page.
        adapter.notifyDataChangedAfterLoadMore(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name matches the one given to onPageStart in onResume, so the analytics start
        // and end calls pair up.
        MobclickAgent.onPageEnd("班级答疑");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("班级答疑");
        MobclickAgent.onResume(this);
    }
}
