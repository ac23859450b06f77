/*
 * Shows one category of campus content, chosen by the "info_type" intent extra, as two lists: a
 * horizontal strip of at most five activities and a vertical list of news items. onCreate binds
 * the views and sets up both RecyclerViews with click handlers. loadData then sets the titles and
 * asks ClassroomPresenter for activities and jobs, and the presenter answers through
 * showActivities and showJobs, which reveal each section and fill its adapter. Tapping a news item
 * opens its details URL in OucCommonWebActivity, tapping an activity opens
 * OucActivitiesDetailActivity, and "more" passes the full activity list to
 * OucCreateGainJobActivitiesActivity.
 */
package com.evrivio.mobile.activites;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.ixlavia.androidbase.widget.TitleBar;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.evrivio.mobile.R;
import com.evrivio.mobile.adapter.ActivityAdapter;
import com.evrivio.mobile.adapter.LiteraryLearnAdapter;
import com.evrivio.mobile.bean.OucCActivityDataBean;
import com.evrivio.mobile.bean.OucCJobDataBean;
import com.evrivio.mobile.presenter.classroom.ClassroomPresenter;
import com.evrivio.mobile.presenter.classroom.ClassroomView;

import java.util.List;

public class OucCLiteraryLearnActivity extends MvpActivity implements ClassroomView {


    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.tv_more)
    TextView mTvMore;
    @BindView(R.id.tv_infotype)
    TextView mTvInfotype;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.activitiesRecyclerView)
    RecyclerView mActivitiesRecyclerView;
    @BindView(R.id.include_activities)
    LinearLayout mIncludeActivities;
    @BindView(R.id.news)
    RelativeLayout mNews;
    private LiteraryLearnAdapter newsAdapter;
    private ActivityAdapter activitiesAdapter;
    /**
     * Holds the full list from the last showActivities call, not the shortened one on screen. It
     * stays null until that call, and a "more" tap before then passes null.
     */
    private List<OucCActivityDataBean> activityList;
    private WaitDialog loadingDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_literary_learn);
        ButterKnife.bind(this);
        initRecyclerViews();
        loadData();
    }

    private void initRecyclerViews() {
        DividerLine dividerLine = new DividerLine(1);
        dividerLine.setSize(1);
        dividerLine.setColor(0xFFDDDDDD);
        mRecyclerView.addItemDecoration(dividerLine);
        newsAdapter = new LiteraryLearnAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(newsAdapter);
        // The position comes from the adapter, so the cast assumes the news adapter holds
        // OucCJobDataBean items, as showJobs sets them.
        newsAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                OucCJobDataBean item = (OucCJobDataBean) newsAdapter.getItem(position);
                OucCommonWebActivity.launch(OucCLiteraryLearnActivity.this,item.getDetails_url(),item.getTitle());
            }
        });

        //活动列表
        activitiesAdapter = new ActivityAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mActivitiesRecyclerView.setLayoutManager(manager);
        mActivitiesRecyclerView.setAdapter(activitiesAdapter);
        activitiesAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                OucCActivityDataBean item = (OucCActivityDataBean) activitiesAdapter.getItem(position);
                OucActivitiesDetailActivity.launch(OucCLiteraryLearnActivity.this,item.getActivity_id());
            }
        });

    }


    private void loadData() {
        // Only "1" and "2" change the titles; any other or missing info_type leaves the layout's
        // titles in place. Empty strings fill the presenter's remaining filter arguments, so
        // activities_type filters the activities and info_type filters the jobs.
        String activitiesType = getIntent().getStringExtra("activities_type");
        String infoType = getIntent().getStringExtra("info_type");

        //设置页面标题以及消息头标题
        if("1".equals(infoType)){
            mTitleBar.setTitle("学习交流");
            mTvInfotype.setText("学习交流");
        }else if("2".equals(infoType)){
            mTitleBar.setTitle("文体活动");
            mTvInfotype.setText("文体咨讯");
        }
        ((ClassroomPresenter) mvpPresenter).loadActivities("", "", "", "", "", activitiesType);
        ((ClassroomPresenter) mvpPresenter).loadJobs(infoType, "", "", "");
    }

    protected ClassroomPresenter newPresenter() {
        return new ClassroomPresenter(this);
    }


    @Override
    public void showActivities(List<OucCActivityDataBean> data) {
        mIncludeActivities.setVisibility(View.VISIBLE);
        activityList = data;
        //最多显示5条
        if (data.size() >= 5) {
            List<OucCActivityDataBean> activityList = data.subList(0, 5);
            activitiesAdapter.setNewData(activityList);
        } else {
            activitiesAdapter.setNewData(data);
        }
    }

    @Override
    public void showJobs(List<OucCJobDataBean> data) {
        mNews.setVisibility(View.VISIBLE);
        newsAdapter.setNewData(data);
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void getDataFail(String message) {
        ToastTool.showToast(message, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
        if (null == loadingDialog) {
            loadingDialog = new WaitDialog(getContext(), R.style.WaitDialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Only tv_more is bound to this handler, so the default branch is not reached through the
     * binding.
     */
    @OnClick(R.id.tv_more)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_more:
                OucCreateGainJobActivitiesActivity.start(OucCLiteraryLearnActivity.this,activityList);
                break;
            default:
                break;
        }
    }
}
