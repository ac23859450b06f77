/*
 * Shows one period's course tasks as a sectioned list. The period id and flag from the arguments
 * go to CourseTaskPresenter, which answers through showCourseTasks or getDataFail and opens and
 * closes the wait dialog through showLoading and hideLoading. showCourseTasks flattens each area
 * into a header row followed by its task rows, then hands the result to showItems, which builds a
 * new adapter. A reload starts on first view creation, on pull-to-refresh and on every
 * StudyCourseRefreshEvent posted to the default EventBus. Tapping a task row opens
 * StudySectionActivity only when that task's DO_FINISH value is "Y".
 */
package com.ixlavia.study.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.DividerLine;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.activitys.StudySectionActivity;
import com.ixlavia.study.adapter.StudyCourseItemAdapter;
import com.ixlavia.study.coursetask.CourseTaskPresenter;
import com.ixlavia.study.coursetask.CourseTaskView;
import com.ixlavia.study.bean.StudyCourseTaskBean;
import com.ixlavia.study.bean.StudyCourseTaskItemBean;
import com.ixlavia.study.event.StudyCourseRefreshEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudyCourseItemFragment extends MvpFragment implements SwipeRefreshLayout.OnRefreshListener,CourseTaskView{
    private View rootView;
    private WaitDialog loadingDialog;
    private String periodId;
    private String flag;
    //课节选项list

    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Only onRefresh sets this, so the result callbacks stop the swipe spinner only for
     * pull-to-refresh loads and leave first loads and event loads alone.
     */
    private boolean refreshing = false;

    private StudyCourseItemAdapter adapter;

    private void initViews() {
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeLayout);
        refreshLayout.setColorSchemeColors(Color.parseColor("#0177d9"));
        refreshLayout.setOnRefreshListener(this);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);


    }

    /**
     * Runs after every successful load and builds a new adapter each time instead of updating the
     * old one; the layout manager is also set again on each call.
     */
    private void showItems(List<StudyCourseTaskItemBean> itemList) {
        //课节的Divider
        if (adapter == null) {
            // Only the first call gets here, because adapter stays non-null afterwards; adding a
            // decoration on every load would stack the dividers.
            DividerLine divider = new DividerLine(DividerLine.VERTICAL);
            divider.setSize(1);
            divider.setColor(0xffdddddd);
            recyclerView.addItemDecoration(divider);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        adapter = new StudyCourseItemAdapter(itemList);
        recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Acts only on taps of the rl_course_item view and only while data is present;
                // position counts rows in the flattened header-and-task list.
                if (adapter.getData()!=null && adapter.getData().size()!=0 && view.getId()==R.id.rl_course_item){
                    StudyCourseTaskItemBean itemBean = adapter.getItem(position);
                    // Only a "Y" value opens the section screen; any other value shows a toast
                    // instead.
                    if(itemBean.getDO_FINISH().equals("Y")){
                        Intent studySectionIntent = new Intent(getActivity(), StudySectionActivity.class);
                        Bundle studySectionBdl = new Bundle();

                        String taskId = itemBean.getTASK_ID();
                        String totalSocre = itemBean.getTASK_ALL_POINT();
                        String socre = itemBean.getUSERPOINT();
                        String proOver = itemBean.getPRO_OVER();
                        String mustAct = itemBean.getTASK_MUST_ACT_COUNT();

                        // StudySectionActivity has to read these exact keys, spelling included.
                        studySectionBdl.putString("TaskId", taskId);
                        studySectionBdl.putString("TotalSocre", totalSocre);
                        studySectionBdl.putString("Socre", socre);
                        studySectionBdl.putString("ProOver", proOver);
                        studySectionBdl.putString("MustAct", mustAct);

                        studySectionIntent.putExtras(studySectionBdl);
                        startActivity(studySectionIntent);
                    }else{
                        ToastTool.showToast("本章的课程内容暂未开放",2);
                    }
                }
            }
        });
    }

    /**
     * The cast holds because createPresenter returns the CourseTaskPresenter from
     * createCoursePresenter.
     */
    private void loadData() {
        ((CourseTaskPresenter) mvpPresenter).loadCourseTasks(periodId,flag);
    }


    protected CourseTaskPresenter createCoursePresenter() {
        return new CourseTaskPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built once per fragment instance and reused when the fragment's view is
        // recreated; it is first detached from its old parent, because a view that still has a
        // parent cannot be added to a new container.
        if(rootView!=null){
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }else{
            rootView = inflater.inflate(R.layout.study_fragment_courseitem,container,false);
            // Registration happens only on first inflation, so each instance registers once,
            // matching the single unregister in onDestroy.
            EventBus.getDefault().register(this);

            // The arguments must be present; both values are read only once, when the view is
            // first built.
            periodId = getArguments().getString("PeriodId");
            flag = getArguments().getString("Flg");

            initViews();
            loadData();

        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StudyCourseRefreshEvent event) {
        // The adapter stays null until the first successful load, so the reset is skipped before
        // then.
        if (adapter != null) {
            adapter.reset();
        }
        loadData();
    }

    @Override
    public void onRefresh() {
        refreshing = true;
        loadData();
    }



    @Override
    public void showCourseTasks(List<StudyCourseTaskBean> TaskList) {
        if (refreshing){
            refreshLayout.setRefreshing(false);
            refreshing = false;
        }
        // A null or empty result leaves the list as it was. Example: area A with tasks t1 and t2
        // and area B with task t3 become five rows: header A, t1, t2, header B, t3.
        if (TaskList != null && TaskList.size() != 0) {
            List<StudyCourseTaskItemBean> TaskListbean = new ArrayList<>();
            for (int index = 0; index < TaskList.size(); index++) {
                //分区标题
                StudyCourseTaskItemBean bean = new StudyCourseTaskItemBean(StudyCourseTaskItemBean.TYPE_HEADER, TaskList.get(index).getAREA_NAME());
                TaskListbean.add(bean);
                //添加课节数据
                List<StudyCourseTaskItemBean> songList = TaskList.get(index).getTASKLIST();
                for (StudyCourseTaskItemBean entity : songList) {
                    // The task beans from the result are reused as rows; marking them TYPE_DATA
                    // lets the adapter tell them apart from the header beans built above.
                    entity.setItemType(StudyCourseTaskItemBean.TYPE_DATA);
                    TaskListbean.add(entity);
                }
            }

            showItems(TaskListbean);
        }
    }


    @Override
    protected BasePresenter createPresenter() {
        return createCoursePresenter();
    }

    @Override
    public void getDataFail(String msg) {
        if (refreshing){
            refreshLayout.setRefreshing(false);
            refreshing = false;
        }
        ToastTool.showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
        // The dialog is created on first use and then reused; touches outside it do not close it.
        if (loadingDialog == null){
            loadingDialog = new WaitDialog(getActivity(), R.style.WaitDialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }

        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing when the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

}
