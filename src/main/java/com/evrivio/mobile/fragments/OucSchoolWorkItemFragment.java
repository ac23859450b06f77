/*
 * Shows a horizontally scrolling row of course cards through SchoolWorkAdapter, filled from a
 * fixed list of seven items built in code. onCreateView inflates the layout, wires the
 * RecyclerView and adapter, and loads the items only on its first call. Later calls reuse the
 * cached root view, so the adapter and its data are set up once per fragment instance. Tapping a
 * card only shows a toast.
 */
package com.evrivio.mobile.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.utils.ToastTool;
import com.evrivio.mobile.R;
import com.evrivio.mobile.adapter.SchoolWorkAdapter;
import com.evrivio.mobile.bean.OucCourseItemBean;

import java.util.ArrayList;
import java.util.List;

public class OucSchoolWorkItemFragment extends Fragment {

    private View rootView;

    private RecyclerView recyclerView;
    private SchoolWorkAdapter courseAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The root view outlives view re-creation. It is detached from its previous parent first
        // because a View can have only one parent, and adding it again while it is still attached
        // would throw.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            return rootView;
        }

        rootView = inflater.inflate(R.layout.fragment_school_work_item, container, false);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.course_list);
        // Horizontal orientation with reverseLayout false lays the cards out left to right.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        courseAdapter = new SchoolWorkAdapter();
        courseAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Every position shows the same toast, and no course is opened.
                ToastTool.showToast("进入课程", 2);
            }
        });
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setAdapter(courseAdapter);
        // Runs after setAdapter so courseAdapter already exists when loadCourses calls setItems on
        // it.
        loadCourses();

        return rootView;
    }


    /**
     * Builds seven OucCourseItemBean entries that share one label and one image URL, each with its
     * own title and two numbers, and hands the whole list to the adapter in a single setItems
     * call.
     */
    private void loadCourses() {
        List<OucCourseItemBean> courseItemBean = new ArrayList<>();
        courseItemBean.add(new OucCourseItemBean("示例课程1", "必修課-3学分", 15, 80, "http://static.school.example/data/upload/2018/0111/17/5a572b71e878f369b01d_200_200.png"));
        courseItemBean.add(new OucCourseItemBean("示例课程2", "必修課-3学分", 11, 20, "http://static.school.example/data/upload/2018/0111/17/5a572b71e878f369b01d_200_200.png"));
        courseItemBean.add(new OucCourseItemBean("示例课程3", "必修課-3学分", 53, 50, "http://static.school.example/data/upload/2018/0111/17/5a572b71e878f369b01d_200_200.png"));
        courseItemBean.add(new OucCourseItemBean("示例课程4", "必修課-3学分", 12, 80, "http://static.school.example/data/upload/2018/0111/17/5a572b71e878f369b01d_200_200.png"));
        courseItemBean.add(new OucCourseItemBean("示例课程5", "必修課-3学分", 8, 89, "http://static.school.example/data/upload/2018/0111/17/5a572b71e878f369b01d_200_200.png"));
        courseItemBean.add(new OucCourseItemBean("示例课程6", "必修課-3学分", 78, 34, "http://static.school.example/data/upload/2018/0111/17/5a572b71e878f369b01d_200_200.png"));
        courseItemBean.add(new OucCourseItemBean("示例课程7", "必修課-3学分", 98, 12, "http://static.school.example/data/upload/2018/0111/17/5a572b71e878f369b01d_200_200.png"));

        courseAdapter.setItems(courseItemBean);
    }
}
