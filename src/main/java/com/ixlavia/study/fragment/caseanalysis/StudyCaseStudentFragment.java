/*
 * Lists the student case entries for one activity and opens a detail screen for the tapped one.
 * The first onCreateView inflates and binds the layout, reads ActId, ActType and TaskId from the
 * arguments, asks the presenter for the entries and sets up the list; later calls return the
 * cached view. Results arrive through the CaseStudentView callbacks. showCaseStudents fills the
 * adapter, getDataFail shows a toast, and showLoading and hideLoading share a single wait dialog.
 */
package com.ixlavia.study.fragment.caseanalysis;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.DividerLine;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.activitys.StudyCaseStudentDetailActivity;
import com.ixlavia.study.adapter.casestudy.CaseStudentAdapter;
import com.ixlavia.study.bean.StudyCaseStudentListBean;
import com.ixlavia.study.casestudent.CaseStudentPresenter;
import com.ixlavia.study.casestudent.CaseStudentView;

public class StudyCaseStudentFragment extends MvpFragment<CaseStudentPresenter> implements CaseStudentView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Kept across view re-creation so the data request and list setup run once per fragment
     * instance.
     */
    private View rootView;

    private String actId;
    private String actType;
    private String taskId;

    private WaitDialog waitDialog;

    private CaseStudentAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is detached from any old parent first, because a view already inside one
        // container cannot be added to another.
        if (rootView != null) {
            //缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.study_fragment_casestudent, container, false);
            ButterKnife.bind(this, rootView);

            // A missing key gives null, which is passed on to the presenter unchanged.
            actId = getArguments().getString("ActId");
            actType = getArguments().getString("ActType");
            taskId = getArguments().getString("TaskId");

            loadData();
            initRecyclerView();
        }
        return rootView;
    }

    private void loadData() {
        mvpPresenter.loadCaseStudents(taskId, actId, actType);
    }

    private void initRecyclerView() {
        DividerLine divider = new DividerLine(DividerLine.VERTICAL);
        divider.setSize(1);
        divider.setColor(0xFFDDDDDD);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(divider);
        adapter = new CaseStudentAdapter();
        recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // The tapped row's bean goes to the detail activity as a Parcelable under CaseStudentData.
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("CaseStudentData", adapter.getItem(i));
                Intent intent = new Intent(getActivity(), StudyCaseStudentDetailActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    protected CaseStudentPresenter createPresenter() {
        return new CaseStudentPresenter(this);
    }

    @Override
    public void showCaseStudents(StudyCaseStudentListBean studyCaseSharedListBean) {
        // Rows are replaced only by a non-empty list. A null or zero-length list keeps whatever
        // the adapter already shows.
        if (studyCaseSharedListBean.getDataList() != null
                && studyCaseSharedListBean.getDataList().size() != 0) {
            adapter.setNewData(studyCaseSharedListBean.getDataList());
        }
    }

    @Override
    public void getDataFail(String errorInfo) {
        ToastTool.showToast(errorInfo, 0);
    }

    @Override
    public void showLoading() {
        // Created on first use and reused afterwards.
        if (null == waitDialog) {
            waitDialog = new WaitDialog(getActivity(), R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing if no dialog exists or it is already hidden.
        if (null != waitDialog && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }
}
