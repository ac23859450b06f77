/*
 * Shows a paged list of tutoring live sessions with pull-to-refresh and load-more, and opens a
 * detail screen when a row is tapped. Every request goes through the LiveListPresenter, and the
 * results come back through the LiveListView callbacks. The fields pageIndex and refreshing carry
 * the state between a request and its callback: they decide whether rows are replaced or appended,
 * whether the spinner or the wait dialog is shown, and which page to roll back after a failure.
 */
package com.ixlavia.geesen.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.ixlavia.androidbase.widget.DividerLine;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.geesen.AppConfig;
import com.ixlavia.geesen.R;
import com.ixlavia.geesen.activity.LiveTutorDeatilActivity;
import com.ixlavia.geesen.adapter.LiveInfoAdapter;
import com.ixlavia.geesen.api.livelist.LiveListPresenter;
import com.ixlavia.geesen.api.livelist.LiveListView;
import com.ixlavia.geesen.bean.BeanLiveInfo;
import com.ixlavia.geesen.bean.BeanLiveList;

public class TutoringFragment extends MvpFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, LiveListView {


    @BindView(R.id.recylerView)
    RecyclerView recylerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeRefresh;
    /**
     * Kept after the first inflate, so a later onCreateView returns the same view and keeps its
     * rows instead of rebuilding the list.
     */
    private View rootView;
    private int pageSize = 10;
    /**
     * One-based page number, sent to the presenter as a string together with pageSize; page 1
     * means the rows already shown are replaced.
     */
    private int pageIndex = 1;
    private LiveInfoAdapter adapter;
    /**
     * True only while a swipe refresh is in flight. It hides the wait dialog and tells the result
     * and failure callbacks to stop the spinner.
     */
    private boolean refreshing = false;
    private String courseType;
    private WaitDialog loadingDialog;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // A view can have only one parent, so the cached view is taken out of its old container
        // before it is returned again.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // Read once, on the first inflate. It is later sent with every list request and passed
            // on to the detail screen.
            courseType = (String) getArguments().get("courseType");
            rootView = inflater.inflate(
                    R.layout.fragment_liveing, container, false);
            // Binding must come before initView, which uses recylerView and swipeRefresh.
            ButterKnife.bind(this, rootView);
            initView();
        }

        return rootView;
    }

    private void initView(){
        DividerLine dividerLine = new DividerLine(DividerLine.VERTICAL);
        dividerLine.setSize(1);
        dividerLine.setColor(0xffdddddd);
        recylerView.addItemDecoration(dividerLine);

        swipeRefresh.setColorSchemeColors(Color.parseColor("#3392ff"));
        swipeRefresh.setOnRefreshListener(this);

        recylerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new LiveInfoAdapter();
        adapter.openLoadAnimation();
        adapter.openLoadMore(pageSize, true);
        adapter.setOnLoadMoreListener(this);

        //空布局
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view, (ViewGroup) recylerView.getParent(),false);

        adapter.setEmptyView(false,emptyView);
        recylerView.setAdapter(adapter);

        loadData();

        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // The item at the tapped position is passed as a Parcelable, together with
                // courseType, to LiveTutorDeatilActivity.
                BeanLiveInfo beanLiveInfo = (BeanLiveInfo) adapter.getItem(i);
                Intent topricIntent = new Intent(getActivity(), LiveTutorDeatilActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("beanLiveInfo", beanLiveInfo);
                topricIntent.putExtras(bundle);
                topricIntent.putExtra("courseType", courseType);
                startActivity(topricIntent);
            }
        });

    }

    /**
     * Requests whatever page pageIndex currently holds, which is 1 on the first load from
     * initView.
     */
    private void loadData() {
        ((LiveListPresenter) mvpPresenter).loadTutorList(AppConfig.termCourseId, AppConfig.classId, AppConfig.userId, courseType, pageIndex + "", pageSize + "");
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 makes showLiveList clear the old rows rather than append to them.
        pageIndex = 1;
        refreshing = true;
        ((LiveListPresenter) mvpPresenter).loadTutorList(AppConfig.termCourseId, AppConfig.classId, AppConfig.userId, courseType, pageIndex + "", pageSize + "");
    }

    @Override
    public void onLoadMoreRequested() {
        // The page number is raised before the request; getDataFail lowers it again if the request
        // fails.
        pageIndex++;
        ((LiveListPresenter) mvpPresenter).loadTutorList(AppConfig.termCourseId, AppConfig.classId, AppConfig.userId, courseType, pageIndex + "", pageSize + "");
    }

    @Override
    public void showLoading() {

        // The dialog is created on first use and then reused.
        if (loadingDialog == null) {
            loadingDialog = new WaitDialog(getActivity(), R.style.dialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        if (!refreshing){ //刷新情况下不显示
            loadingDialog.show();
        }
    }

    @Override
    public void getDataFail(String message) {
        // After a failed refresh, pageIndex stays 1 and only the spinner stops. After a failed
        // load-more, the page number is rolled back; for example, if page 3 fails, pageIndex
        // returns to 2, so the next load-more asks for page 3 again.
        if (refreshing) {
            refreshing = false;
            swipeRefresh.setRefreshing(false);
        } else if (pageIndex > 1) {
            pageIndex--;
        }
        ToastTool.showToast(message, Toast.LENGTH_SHORT);
    }

    @Override
    public void hideLoading() {
        // The getActivity check skips the dismiss once the fragment is no longer attached.
        if (loadingDialog != null && loadingDialog.isShowing() &&   null!=getActivity()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLiveList(BeanLiveList beanLiveList) {
        if (refreshing){
            refreshing = false;
            swipeRefresh.setRefreshing(false);
        }
        if (beanLiveList != null) {
            // A first page (the first load or a refresh) replaces the rows shown.
            if (pageIndex == 1) {
                adapter.getData().clear();
            }

            // Load-more stays enabled only while the rows shown plus the new rows are still fewer
            // than the server's total COUNT. The size is read before the new rows are added. For
            // example, with COUNT 25: 0+10 and 10+10 keep it on, and 20+5 turns it off.
            if (adapter.getData().size() + beanLiveList.getList().size() < beanLiveList.getCOUNT()) {
                adapter.notifyDataChangedAfterLoadMore(beanLiveList.getList(), true);
            } else {
                adapter.notifyDataChangedAfterLoadMore(beanLiveList.getList(), false);
            }
        }
    }

    /**
     * Gives the presenter this fragment as its LiveListView. Every request casts mvpPresenter back
     * to LiveListPresenter.
     */
    protected LiveListPresenter newPresenter() {
        return new LiveListPresenter(this);
    }
}
