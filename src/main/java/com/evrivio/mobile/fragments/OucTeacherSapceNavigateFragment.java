/*
 * Shows a teacher's courses in a RecyclerView as a view of the teacher-space presenter; of the
 * presenter callbacks, only showCourses does any work. The root view is inflated and bound once,
 * then reused, and the list is filled whenever the presenter delivers courses. Tapping a course
 * opens OucPublicRelationsActivity with that course and the teacherType field as extras.
 */
package com.evrivio.mobile.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.evrivio.mobile.R;
import com.evrivio.mobile.activites.OucPublicRelationsActivity;
import com.evrivio.mobile.adapter.ModerateCourseAdapter;
import com.evrivio.mobile.bean.OucTeacherTyprBean;
import com.evrivio.mobile.bean.TeacherNewCourseBean;
import com.evrivio.mobile.bean.activity.ActiveBean;
import com.evrivio.mobile.bean.tieba.TiebaBean;
import com.evrivio.mobile.presenter.teacherspace.TeacherSpacePresenter;
import com.evrivio.mobile.presenter.teacherspace.TeacherSpaceView;

import java.io.Serializable;
import java.util.List;

public class OucTeacherSapceNavigateFragment extends MvpFragment implements TeacherSpaceView {

    private View rootView;
    private String teacherType;
    @BindView(R.id.recView)
    RecyclerView recView;
    /**
     * Recreated by each showCourses call, so the click listeners always read the adapter built for
     * the latest data.
     */
    ModerateCourseAdapter adapter;

    @Override
    public void showTeacherTypes(List<OucTeacherTyprBean> datas) {

    }

    @Override
    public void showCourses(final List<TeacherNewCourseBean> data, boolean isMoreData) {
        recView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ModerateCourseAdapter(getActivity());
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Intent intent = new Intent(getActivity(), OucPublicRelationsActivity.class);
                // The item is passed as a Serializable extra, so TeacherNewCourseBean must
                // implement Serializable or this cast throws ClassCastException. Position i
                // indexes the adapter's current data, which grows when the footer is tapped.
                intent.putExtra("teacherCourseBean", (Serializable) adapter.getData().get(i));
                intent.putExtra("teacherType", teacherType);
                startActivity(intent);
            }
        });
        if (data != null) {
            // More than three courses: show the first three plus a footer with the total count;
            // tapping it appends the rest and removes the footer. For 5 courses, items 0 to 2 show
            // first and the tap adds items 3 and 4.
            if (data.size() > 3) {
                adapter.addData(data.subList(0, 3));
                View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_teacher_course_footer, null, false);
                TextView courseNumberText = (TextView) view.findViewById(R.id.tv_course_number);
                courseNumberText.setText("打开全部" + data.size() + "门课");
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adapter.addData(data.subList(3, data.size()));
                        adapter.removeAllFooterView();
                    }
                });
                adapter.addFooterView(view);
            } else {
                // Three or fewer courses are shown at once with no footer; a null list leaves the
                // adapter empty.
                adapter.removeAllFooterView();
                adapter.addData(data);
            }
        }
        recView.setAdapter(adapter);
    }
    @Override
    public void showTiebas(List<TiebaBean> data) {

    }
    @Override
    public void showActivities(List<ActiveBean> data) {

    }

    protected TeacherSpacePresenter newPresenter() {
        return new TeacherSpacePresenter(this);
    }
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }
    @Override
    public void getDataFail(String msg) {

    }
    @Override
    public void hideLoading() {

    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the earlier view, detaching it from its old parent because a view can have only
        // one parent; ButterKnife binding runs only on first inflation.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_ouc_teacher_sapce_navigate, container, false);
            ButterKnife.bind(this, rootView);
        }
        return rootView;
    }
    private void init() {

    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including each time the fragment returns to the foreground.
        loadData();
    }

    private void loadData() {
    }
}
