/*
 * Lists courses for a fixed user id with pull-to-refresh, opening a web page per course on tap.
 * loadCourses asks TeacherCoursePresenter, and showTeacherCourses either replaces the list when
 * the answer follows a refresh or appends it otherwise, using the adapter's load-more call.
 * onRefresh and onLoadMoreRequested both send the same request.
 */
package com.evrivio.mobile.activites;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.mobile.sns.extend.model.ModelWeibaInfo;
import com.evrivio.mobile.R;
import com.evrivio.mobile.adapter.TeacherCourseAdapter;
import com.evrivio.mobile.bean.OucTeacherCourseBean;
import com.evrivio.mobile.presenter.teachercourse.TeacherCoursePresenter;
import com.evrivio.mobile.presenter.teachercourse.TeacherCourseView;
import com.jaeger.library.StatusBarUtil;

import java.util.List;

public class OucTryStudyActivity extends MvpActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,TeacherCourseView {

    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.recView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refresh;
    private int page = 0;
    private TeacherCourseAdapter adapter;
    private boolean initialLoad = true;

    /**
     * Every call asks for the same user's courses with no page value, so refresh and load-more
     * send identical requests.
     */
    private void loadCourses(){
        ((TeacherCoursePresenter) mvpPresenter).loadTeacherCourses("sampleuser001");
    }
    private void initView(){
        refresh.setColorSchemeColors(Color.parseColor("#3392ff"));
        refresh.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayout.VERTICAL,false));
        adapter = new TeacherCourseAdapter();
        // Each tap opens the course's XXW_URL in OucCustomWebActivity.
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                OucCustomWebActivity.start(getContext(),adapter.getItem(i).getXXW_URL());
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    protected TeacherCoursePresenter newPresenter() {
        return new TeacherCoursePresenter(this);
    }

    /**
     * Required by TeacherCourseView; this screen ignores weiba lists and load errors, using
     * getDataFail instead.
     */
    @Override
    public void showWeibaList(List<ModelWeibaInfo> datas) {

    }

    @Override
    public void showLoadError(NetworkError error) {

    }

    /**
     * The spinner state tells the two cases apart: refreshing means replace all data; otherwise
     * the list is appended and the adapter told a load-more finished, with true as its second
     * argument.
     */
    @Override
    public void showTeacherCourses(List<OucTeacherCourseBean> datas) {
        if(refresh.isRefreshing()){
            refresh.setRefreshing(false);
            adapter.setNewData(datas);
            return;
        }
        adapter.notifyDataChangedAfterLoadMore(datas,true);
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void getDataFail(String error) {
        // Stops the spinner whether or not a refresh was running, and shows the error as a toast.
        refresh.setRefreshing(false);
        ToastTool.showToast(error, 0);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onRefresh() {
        initialLoad = false;
        loadCourses();
    }

    @OnClick({R.id.back_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_try_study);
        // Colors the status bar with the same blue as the refresh spinner.
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"),0);
        ButterKnife.bind(this);
        // The first request is sent before initView creates the adapter that showTeacherCourses
        // writes to.
        loadCourses();
        initView();
    }

    @Override
    public void onLoadMoreRequested() {
        initialLoad = false;
        loadCourses();
    }
}
