/*
 * Shows the user's own case analysis replies for one activity and lets them publish a new one or
 * edit an existing one. The first onCreateView caches the layout, reads ActId, ActType, TaskId and
 * OpenType, binds the views, subscribes to EventBus and asks the presenter for the list, which
 * comes back through showCaseAnalysis. The release button opens the publishing screen with request
 * code 0, and a StudyUpdateMyAnalyseEvent opens the edit screen with request code 1.
 * onActivityResult reloads the list when either screen returns its matching result code. EventBus
 * registration follows the view: each onCreateView registers and onDestroyView unregisters.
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
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.DividerLine;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.adapter.casestudy.MyCaseAnalysisAdapter;
import com.ixlavia.study.activitys.StudyReleaseCaseAnalysisActivity;
import com.ixlavia.study.activitys.StudyUpdateMyReplyActivity;
import com.ixlavia.study.bean.StudyMyCaseAnalysisGsonBean;
import com.ixlavia.study.bean.StudyMyCaseAnalysisListBean;
import com.ixlavia.study.api.caseanalysis.CaseAnalysisPresenter;
import com.ixlavia.study.api.caseanalysis.CaseAnalysisView;
import com.ixlavia.study.event.StudyUpdateMyAnalyseEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudyCaseMyAnalyseFragment extends MvpFragment<CaseAnalysisPresenter> implements CaseAnalysisView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.releaseBtn)
    Button releaseBtn;

    private View rootView;

    private String actId;
    private String actType;
    private String taskId;
    /**
     * Read from the arguments only to be passed on to the publishing screen.
     */
    private int openType;
    private WaitDialog waitDialog;

    private MyCaseAnalysisAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView != null) {
            //缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            // onDestroyView unregisters, so a reused view has to subscribe again. Keeping register
            // and unregister paired avoids EventBus rejecting a second registration of the same
            // subscriber.
            EventBus.getDefault().register(this);
        } else {
            rootView = inflater.inflate(R.layout.study_fragment_casemyanalyse, container, false);
            actId = getArguments().getString("ActId");
            actType = getArguments().getString("ActType");
            taskId = getArguments().getString("TaskId");
            // getInt returns 0 when OpenType is absent.
            openType = getArguments().getInt("OpenType");
            ButterKnife.bind(this, rootView);

            EventBus.getDefault().register(this);

            loadData();
            initRecyclerView();
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Unregistered here rather than in onDestroy because registration is redone on every
        // onCreateView.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    private void initRecyclerView() {
        DividerLine divider = new DividerLine(DividerLine.VERTICAL);
        divider.setSize(1);
        divider.setColor(0xFFDDDDDD);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(divider);
        adapter = new MyCaseAnalysisAdapter();
        recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    private void loadData() {
        mvpPresenter.loadCaseAnalysis(taskId, actId, actType);
    }

    @OnClick(R.id.releaseBtn)
    public void onClick() {
        Intent intent = new Intent(getActivity(), StudyReleaseCaseAnalysisActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ActId", actId);
        bundle.putString("ActType", actType);
        bundle.putString("TaskId", taskId);
        bundle.putInt("OpenType", openType);
        intent.putExtras(bundle);
        // Request code 0 identifies this launch in onActivityResult.
        startActivityForResult(intent, 0);
    }

    @Override
    protected CaseAnalysisPresenter createPresenter() {
        return new CaseAnalysisPresenter(this);
    }

    @Override
    public void showCaseAnalysis(StudyMyCaseAnalysisGsonBean gsonBean) {
        StudyMyCaseAnalysisListBean myCaseAnalysisList = gsonBean.getMap();
        if (null != myCaseAnalysisList) {
            // Unlike the other case lists, the reply list is passed on without a null or empty
            // check. Whenever the map is present it replaces the adapter contents, including with
            // an empty list.
            adapter.setNewData(myCaseAnalysisList.getMyReplylist());
        }
    }

    @Override
    public void getDataFail(String errorInfo) {
        ToastTool.showToast(errorInfo, 0);
    }

    @Override
    public void showLoading() {
        // The wait dialog is built once and reused.
        if (null == waitDialog) {
            waitDialog = new WaitDialog(getActivity(), R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StudyUpdateMyAnalyseEvent event) {
        Intent intent = new Intent(getActivity(), StudyUpdateMyReplyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ActId", actId);
        bundle.putString("ActType", actType);
        bundle.putString("TaskId", taskId);
        bundle.putString("ReplyId", adapter.getItem(event.getPosition()).getCASE_REPLY_ID());
        bundle.putString("ReplyTitle", adapter.getItem(event.getPosition()).getREPLY_TITLE());
        bundle.putString("ReplyContent", adapter.getItem(event.getPosition()).getREPLY_CONTENT());
        intent.putExtras(bundle);
        startActivityForResult(intent, 1);
    }

    @Override
    public void hideLoading() {
        // The guard makes hiding an absent or already hidden dialog do nothing.
        if (null != waitDialog && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each request code reloads only on its own result code: 100 after publishing (request 0)
        // and 101 after editing (request 1). Anything else, such as a back press returning
        // RESULT_CANCELED (0), leaves the list as it is.
        if (requestCode == 0) {
            if (resultCode == 100) {//刷新解析数据
                loadData();
            }
        } else if (requestCode == 1) {
            if (resultCode == 101) {//刷新解析数据
                loadData();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
