/*
 * Lists teacher-space jobs for one course and class, with pull-to-refresh and a tap that opens the
 * job detail screen. The course and teacher type come from static fields of
 * OucPublicRelationsActivity and the username from UserSession. loadJobs passes them to
 * TeacherSpaceJobPresenter, which answers through showTeacherSpaceJobs. onRefresh empties the
 * adapter before reloading, so each response appends to an empty list rather than to the old rows.
 */
package com.evrivio.mobile.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.activites.OucJobDetalActivity;
import com.evrivio.mobile.activites.OucPublicRelationsActivity;
import com.evrivio.mobile.adapter.TeacherJobAdapter;
import com.evrivio.mobile.bean.OucUserInfoBean;
import com.evrivio.mobile.bean.TeacherNewCourseBean;
import com.evrivio.mobile.bean.TeacherSpaceJobBean;
import com.evrivio.mobile.mvp.teacherspace.TeacherSpaceJobPresenter;
import com.evrivio.mobile.mvp.teacherspace.TeacherSpaceJobView;

import java.util.List;

public class OucJobAccountingFragment extends MvpFragment<TeacherSpaceJobPresenter> implements SwipeRefreshLayout.OnRefreshListener, TeacherSpaceJobView {

    @BindView(R.id.recView)
    RecyclerView recView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refresh;
    private View rootView;

    private TeacherNewCourseBean course;
    private TeacherJobAdapter adapter;
    private View emptyFooter;

    private void initRecyclerView() {
        refresh.setColorSchemeColors(Color.parseColor("#3392ff"));
        refresh.setOnRefreshListener(this);
        recView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new TeacherJobAdapter(getActivity());
        recView.setAdapter(adapter);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // The tapped job's id and the course name stored by loadJobs go to the detail
                // activity as the extras "workId" and "title".
                Intent intent = new Intent(getActivity(), OucJobDetalActivity.class);
                String workId = adapter.getData().get(i).getWorkId();
                intent.putExtra("workId", workId);
                intent.putExtra("title", course.getCourseName());
                startActivity(intent);

            }
        });
    }

    private void loadJobs() {
        // OucPublicRelationsActivity.courseBean and the session's user info must be set, since
        // both are dereferenced here; course is also kept for the title that item taps send.
        course = OucPublicRelationsActivity.courseBean;
        String type = OucPublicRelationsActivity.teacherType;
        OucUserInfoBean userInfo = UserSession.getInstance().getUserInfo();
        mvpPresenter.loadTeacherSpaceJobs(type, userInfo.getUsername(), course.getCourseCode(), course.getClassCode());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_teacher_space_joblist, container, false);
            // The view is built only on the first inflation; later calls detach the cached view
            // from its old parent and return it.
            ButterKnife.bind(this, rootView);
            loadJobs();
            initRecyclerView();
        }

        return rootView;
    }

    @Override
    protected TeacherSpaceJobPresenter createPresenter() {
        return new TeacherSpaceJobPresenter(this);
    }

    @Override
    public void getDataFail(String s) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showTeacherSpaceJobs(List<TeacherSpaceJobBean> beans) {
        // Stops the refresh spinner if a pull-to-refresh started this load.
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        // A null or empty result tells the adapter that no more data is coming and shows the empty
        // footer, which is added only when the adapter has no footer, so repeated empty results
        // never stack footers. For example, an empty reply followed by one with three jobs first
        // adds the footer, then removes it and appends the three rows.
        if (beans == null || beans.size() == 0) {
            adapter.notifyDataChangedAfterLoadMore(false);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.no_zuoye_tijiao, (ViewGroup) recView.getParent(), false);
            if (adapter.getFooterLayoutCount() == 0) {
                emptyFooter = view;
                adapter.addFooterView(view);
            }
        } else {
            if (emptyFooter != null) {
                adapter.removeFooterView(emptyFooter);
                emptyFooter = null;
            }
            adapter.notifyDataChangedAfterLoadMore(beans, true);
        }
    }

    @Override
    public void onRefresh() {
        adapter.clearData();
        loadJobs();
    }
}
