/*
 * Lists notices in a RecyclerView with pull-to-refresh, paging and keyword search. Loading goes
 * through a NoticePresenter, which reports back through the NoticeView methods. pageIndex is the
 * next page to request and goes up by one after each request. searching decides whether a result
 * replaces the list or is appended to it. Tapping a notice marks it read in the adapter, opens
 * StudyNoticeInfoActivity with that notice, and asks the presenter to record the read.
 */
package com.ixlavia.study.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.DividerLine;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.adapter.NoticeListAdapter;
import com.ixlavia.study.api.notice.NoticePresenter;
import com.ixlavia.study.api.notice.NoticeView;
import com.ixlavia.study.bean.StudyNoticeBean;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class StudyNoticeIndexActivity extends MvpActivity implements SwipeRefreshLayout.OnRefreshListener, NoticeView {

    @BindView(R.id.txt_seachStr) EditText txtSearchStr;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.refresh) SwipeRefreshLayout refresh;
    @BindView(R.id.back_layout) LinearLayout backLayout;
    @BindView(R.id.title) TextView title;

    private WaitDialog loadingDialog;
    public NoticeListAdapter adapter;
    /**
     * Pages start at 1. Each request sends the current value and then increments it, so the field
     * always names the next page to fetch.
     */
    private int pageIndex = 1;
    /**
     * True after a search, so showNotices replaces the rows. Pull-to-refresh sets it back to false
     * so results are appended again.
     */
    private boolean searching = false;

    /**
     * Requests the next page with an empty keyword using post-increment. For example, pageIndex 1
     * sends "1" and leaves 2 for the next call.
     */
    private void loadNotices() {
        ((NoticePresenter) mvpPresenter).loadNotices("", pageIndex++ + "");
    }

    private void initViews() {

        title.setText("通知公告");

        // A divider of size 1 in light grey is drawn between the rows.
        DividerLine line = new DividerLine(DividerLine.VERTICAL);
        line.setSize(1);
        line.setColor(0xffdddddd);

        refresh.setColorSchemeColors(Color.parseColor("#0177d9"));
        refresh.setOnRefreshListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(line);
        adapter = new NoticeListAdapter();
        recyclerView.setAdapter(adapter);
        // i is the adapter position. It is used to mark the row and is also passed to the
        // presenter along with the notice's BULLETIN_ID.
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                StudyNoticeBean notice = adapter.getItem(i);

                // The row is updated in the adapter before the detail screen opens and before the
                // presenter call below.
                adapter.markItemRead(i);//改变adapter里面的item

                Intent intent = new Intent(StudyNoticeIndexActivity.this,StudyNoticeInfoActivity.class);
                intent.putExtra("noticeBean",notice);
                startActivity(intent);

                //通知阅读完成
                ((NoticePresenter) mvpPresenter).checkNoticeFinished(i, notice.getBULLETIN_ID());
            }

        });

        txtSearchStr.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search. Returning false leaves the
                // editor's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(
                                    StudyNoticeIndexActivity.this.getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);

                    // A search restarts at page 1 with the typed text, so the request sends "1"
                    // and leaves pageIndex at 2. Setting searching makes the result replace the
                    // current rows.
                    searching = true;
                    pageIndex = 1;
                    ((NoticePresenter) mvpPresenter).loadNotices(txtSearchStr.getText().toString(), pageIndex++ + "");
                }
                return false;
            }
        });

    }

    /**
     * createPresenter returns this NoticePresenter, and every cast of mvpPresenter to
     * NoticePresenter in this class depends on that.
     */
    protected NoticePresenter newPresenter() {
        return new NoticePresenter(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void showLoading() {
        // The dialog is built once on first use and then reused. Touching outside it does not
        // close it.
        if (loadingDialog == null) {
            loadingDialog = new WaitDialog(this, R.style.WaitDialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Checking isShowing lets hideLoading be called even when no dialog was ever shown.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showNotices(List<StudyNoticeBean> noticeList) {
        // Arriving data stops any pull-to-refresh spinner.
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        // With searching set, the new list replaces the rows. Otherwise it is appended, so
        // successive pages of the plain list stack up in order.
        if (searching) {
            adapter.setNewData(noticeList);
        } else {
            adapter.addData(noticeList);
        }
    }

    @Override
    public void showNoticeStatus(int position) {
    }

    @OnClick
    public void onClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_notice);
        ButterKnife.bind(this);

        // 沉浸式状态栏设置
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);

        initViews();
        // The first page loads only after initViews has created the adapter that showNotices
        // fills.
        loadNotices();

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("通知公告");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onRefresh() {
        // Refresh empties the rows and restarts at page 1 of the unfiltered list. searching is
        // cleared, so that page is appended to the now empty adapter.
        adapter.clearItems();
        pageIndex = 1;
        loadNotices();
        searching = false;
    }

    @Override
    public void getDataFail(String msg) {
        // A failure shows the message and stops the refresh spinner, leaving the current rows as
        // they are.
        ToastTool.showToast(msg,Toast.LENGTH_SHORT);
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with the page end and pause in onPause, under the same page name.
        MobclickAgent.onPageStart("通知公告");
        MobclickAgent.onResume(this);
    }

}
