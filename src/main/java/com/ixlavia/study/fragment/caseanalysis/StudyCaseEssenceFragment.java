/*
 * Lists case essence entries for one activity and opens a detail screen for a tapped entry. The
 * first onCreateView inflates and binds the layout, reads ActId, ActType and TaskId from the
 * arguments, asks the presenter for the data and sets up the list; later calls reuse the cached
 * view. The presenter reports back through the CaseEssenceView callbacks. showCaseEssence fills
 * the adapter, getDataFail shows a toast, and showLoading and hideLoading drive one shared wait
 * dialog.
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
import com.ixlavia.study.activitys.StudyCaseEssenceDetailActivity;
import com.ixlavia.study.adapter.casestudy.CaseEssenceAdapter;
import com.ixlavia.study.bean.StudyCaseEssenceGsonBean;
import com.ixlavia.study.bean.StudyCaseEssenceListBean;
import com.ixlavia.study.caseessence.CaseEssencePresenter;
import com.ixlavia.study.caseessence.CaseEssenceView;

public class StudyCaseEssenceFragment extends MvpFragment<CaseEssencePresenter> implements CaseEssenceView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Cached across view re-creation so that the data request and list setup run once per fragment
     * instance.
     */
    private View rootView;

    private String actId;
    private String actType;
    private String taskId;

    private WaitDialog waitDialog;

    private CaseEssenceAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cached view must leave its previous parent before it is returned, because a view
        // attached to one parent cannot be added to another.
        if (rootView != null) {
            //缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.study_fragment_caseessence, container, false);
            ButterKnife.bind(this, rootView);

            // The arguments Bundle must be set. A missing key yields null, which is passed
            // straight on to the presenter.
            actId = getArguments().getString("ActId");
            actType = getArguments().getString("ActType");
            taskId = getArguments().getString("TaskId");

            loadData();
            initRecyclerView();
        }
        return rootView;
    }

    private void initRecyclerView() {
        DividerLine divider = new DividerLine(DividerLine.VERTICAL);
        divider.setSize(1);
        // Row separator of size 1 in opaque light grey.
        divider.setColor(0xFFDDDDDD);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(divider);
        adapter = new CaseEssenceAdapter();
        recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Bundle bundle = new Bundle();
                // The tapped row's bean is passed whole as a Parcelable under CaseEssenceData for
                // the detail activity to read.
                bundle.putParcelable("CaseEssenceData", adapter.getItem(i));
                Intent intent = new Intent(getActivity(), StudyCaseEssenceDetailActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    private void loadData() {
        mvpPresenter.loadCaseEssence(taskId, actId, actType);
    }

    @Override
    protected CaseEssencePresenter createPresenter() {
        return new CaseEssencePresenter(this);
    }

    @Override
    public void showCaseEssence(StudyCaseEssenceGsonBean gsonBean) {
        StudyCaseEssenceListBean caseEssenceList = gsonBean.getMap();
        // Only a non-empty elite list replaces the adapter data. A missing map, a null list or a
        // list of size 0 leaves the rows already shown; for example, an empty response after a
        // successful one keeps the earlier rows.
        if (null != caseEssenceList && caseEssenceList.getEliteList() != null && caseEssenceList.getEliteList().size() != 0) {
            adapter.setNewData(caseEssenceList.getEliteList());
        }
    }

    @Override
    public void getDataFail(String errorInfo) {
        ToastTool.showToast(errorInfo, 0);
    }

    @Override
    public void showLoading() {
        // One dialog is created lazily and reused for every later load.
        if (null == waitDialog) {
            waitDialog = new WaitDialog(getActivity(), R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        // The guard makes a hide without a prior show, or a repeated hide, do nothing.
        if (null != waitDialog && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }
}
