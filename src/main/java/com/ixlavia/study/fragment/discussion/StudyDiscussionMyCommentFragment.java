/*
 * Shows the comment list that DiscussionMyCommentPresenter.loadMyComment returns for one activity
 * and task. onCreateView reads ActId, ActType and TaskId from the arguments and sends the request.
 * Results and errors come back through the DiscussionMyCommentView methods this fragment
 * implements. The inflated view, adapter and loading dialog live in fields for the fragment's
 * whole life, so the arguments are read and the request is sent only on the first onCreateView.
 */
package com.ixlavia.study.fragment.discussion;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.DividerLine;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.discussion.DiscussionReplyAdapter;
import com.ixlavia.study.bean.StudyCommentBean;
import com.ixlavia.study.bean.StudyDiscussionMyCommentBean;
import com.ixlavia.study.discussionmycomment.DiscussionMyCommentPresenter;
import com.ixlavia.study.discussionmycomment.DiscussionMyCommentView;

import java.util.List;

public class StudyDiscussionMyCommentFragment extends MvpFragment implements DiscussionMyCommentView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private View rootView;
    private DiscussionReplyAdapter adapter;
    private String actId;
    private String actType;
    private String taskId;
    private WaitDialog loadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Later calls reuse the first inflated view. It must be detached from its previous parent
        // first, because a View that already has a parent cannot be added to another one.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.study_fragment_discussionmyreply, container, false);
            ButterKnife.bind(this, rootView);
            // getArguments() must be non-null or this throws. A missing key gives a null id, which
            // goes to the presenter unchanged.
            actId = getArguments().getString("ActId");
            actType = getArguments().getString("ActType");
            taskId = getArguments().getString("TaskId");
            loadData();
            initRecyclerView();
        }
        return rootView;
    }

    private void initRecyclerView() {
        DividerLine dividerLine = new DividerLine(DividerLine.VERTICAL);
        dividerLine.setSize(1);
        dividerLine.setColor(0xffdddddd);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(dividerLine);
        adapter = new DiscussionReplyAdapter();
        // The cast that follows assumes the RecyclerView still has its default SimpleItemAnimator.
        // Turning off change animations keeps updated rows from cross-fading.
        recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * The cast succeeds only while mvpPresenter holds the DiscussionMyCommentPresenter type that
     * newPresenter builds.
     */
    private void loadData() {
        ((DiscussionMyCommentPresenter) mvpPresenter).loadMyComment(actId, taskId, actType);
    }

    /**
     * Returns the concrete presenter type; createPresenter hands the same object to the base class
     * as a BasePresenter.
     */
    protected DiscussionMyCommentPresenter newPresenter() {
        return new DiscussionMyCommentPresenter(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void getDataFail(String errMsg) {
        ToastTool.showToast(errMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
        // The dialog is built on first use and reused on every later call. Touches outside it do
        // not dismiss it.
        if (loadingDialog == null) {
            loadingDialog = new WaitDialog(getActivity(), R.style.WaitDialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing if the dialog was never created or is already hidden, so a hide without a
        // matching show is harmless.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void showMyComment(StudyDiscussionMyCommentBean data) {
        // A null result is ignored and keeps the current rows. A non-null one replaces them with
        // getDataList as is, with none of the empty-list check the reply fragments make.
        if (data != null) {
            List<StudyCommentBean> replyBeans = data.getDataList();
            adapter.setNewData(replyBeans);
        }
    }

}
