/*
 * Shows study bookmarks as a paged list with pull-to-refresh, a search box and load-more. All data
 * is fetched through MarkerPresenter, which answers via showMarkers or getDataFail. pageIndex and
 * searchKey together describe the current query. Refresh and search reset the page to 1 and clear
 * the adapter, while load-more advances the page and reuses the key. showMarkers appends each
 * page; once pageIndex reaches the returned count, it turns load-more off and adds a no-more
 * footer.
 */
package com.ixlavia.study.activitys;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.ixlavia.study.adapter.StudyMarkerAdapter;
import com.ixlavia.study.bean.StudyMarkerBean;
import com.ixlavia.study.api.marker.MarkerPresenter;
import com.ixlavia.study.api.marker.MarkerView;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class StudyMarkerActivity extends MvpActivity
        implements MarkerView, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.txt_seachStr)
    EditText txtSearchStr;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    public StudyMarkerAdapter adapter;
    private WaitDialog loadingDialog;
    private View noMoreFooter;

    /**
     * 1-based page number of the latest request; loadPage and searchMarkers send it, and a load
     * more advances it first.
     */
    private int pageIndex = 1;

    /**
     * The key of the last query: empty for an unfiltered list. onLoadMoreRequested reuses it so
     * later pages follow the same filter.
     */
    private String searchKey = "";

    /**
     * Clearing searchKey makes a refresh drop any search, even though the text field keeps its
     * text.
     */
    private void loadPage() {
        searchKey = "";
        ((MarkerPresenter) mvpPresenter).loadMarkers("", "" + pageIndex);
    }

    private void initViews() {
        title.setText("学习书签");

        DividerLine dl = new DividerLine(DividerLine.VERTICAL);
        dl.setSize(1);
        dl.setColor(0xffdddddd);

        refresh.setColorSchemeColors(Color.parseColor("#0177d9"));
        refresh.setOnRefreshListener(this);

        txtSearchStr.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action starts a query. It resets to page 1, clears old rows,
                // reopens load-more and removes the end footer, the same reset as onRefresh.
                // Returning false lets the default IME handling continue.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageIndex = 1;
                    adapter.clearData();
                    adapter.openLoadMore(10, true);
                    adapter.removeFooterView(noMoreFooter);
                    searchMarkers();
                }
                return false;
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(dl);

        adapter = new StudyMarkerAdapter();
        adapter.openLoadAnimation();
        adapter.setOnLoadMoreListener(this);
        adapter.openLoadMore(10, true);

        // Both views are inflated with the list's parent for layout params but not attached. The
        // empty view goes to the adapter, and the footer is kept for showMarkers to add at the
        // end.
        View empty = LayoutInflater.from(getContext()).inflate(R.layout.study_recycle_nothing, (ViewGroup) recyclerView.getParent(), false);
        noMoreFooter = LayoutInflater.from(getContext()).inflate(R.layout.study_no_loading, (ViewGroup) recyclerView.getParent(), false);
        adapter.setEmptyView(false, empty);
        recyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.back_layout)
    public void onClick() {
        finish();
    }

    /**
     * Hides the keyboard first; getCurrentFocus must be non-null here. The trimmed text becomes
     * searchKey, so an all-space entry searches with an empty key, the same as the unfiltered
     * list.
     */
    public void searchMarkers() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        String key = txtSearchStr.getText().toString().trim();
        searchKey = key;

        ((MarkerPresenter) mvpPresenter).loadMarkers(key, "" + pageIndex);
    }

    @Override
    public void showMarkers(String count, List<StudyMarkerBean> list) {
        // Whichever request produced this answer, the refresh spinner is stopped first.
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        // A null or empty page adds no rows but still goes through the end check below.
        if (list != null && list.size() != 0) {
            adapter.notifyDataChangedAfterLoadMore(list, true);
        }

        // Stop loading more and show the footer once the last page is reached
        if (!TextUtils.isEmpty(count)) {
            // pageIndex is the page just answered. A count that is not a number is caught and only
            // logged.
            try {
                // Example: with count "3", answers to pages 1 and 2 leave load-more on, and the
                // answer to page 3 turns it off. The footer is added only when no footer exists,
                // so repeated answers do not stack footers.
                if (pageIndex >= Integer.parseInt(count)) {
                    adapter.notifyDataChangedAfterLoadMore(false);
                    if (adapter.getFooterLayoutCount() == 0) {
                        adapter.addFooterView(noMoreFooter);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * mvpPresenter is cast to MarkerPresenter, so createPresenter must keep returning one.
     */
    protected MarkerPresenter createMarkerPresenter() {
        return new MarkerPresenter(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return createMarkerPresenter();
    }

    @Override
    public void showLoading() {
        // The dialog is created once and reused afterwards; touches outside it do not dismiss it.
        if (loadingDialog == null) {
            loadingDialog = new WaitDialog(this, R.style.WaitDialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, 0);
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_marker);
        StatusBarUtil.setColor(StudyMarkerActivity.this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);
        ButterKnife.bind(this);
        // Views are bound before initViews uses them, and the first page is requested only after
        // the adapter exists to receive it.
        initViews();
        loadPage();
    }

    @Override
    public void onRefresh() {
        // Same reset as a search, but loadPage sends an empty key, so a refresh shows the
        // unfiltered list from page 1.
        pageIndex = 1;
        adapter.clearData();
        adapter.openLoadMore(10, true);
        adapter.removeFooterView(noMoreFooter);

        loadPage();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("学习书签");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("学习书签");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request, so showMarkers compares the page number of the
        // answer it is handling.
        pageIndex++;
        ((MarkerPresenter) mvpPresenter).loadMarkers(searchKey, "" + pageIndex);
    }
}
