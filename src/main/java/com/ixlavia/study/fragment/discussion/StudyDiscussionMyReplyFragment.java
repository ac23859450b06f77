/*
 * Connects DiscussionReplyPresenter to a list view. The fragment subscribes to EventBus for its
 * whole life, so a StudyRefreshEvent clears the list and repeats the request. Results come back
 * through discussionReplyDone, getDataFail and the loading callbacks. The root view, adapter and
 * arguments are set up on the first onCreateView and reused afterwards, and the same three ids
 * feed both the request and each detail screen.
 */
package com.ixlavia.study.fragment.discussion;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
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
import com.ixlavia.study.OptionLetters;
import com.ixlavia.study.R;
import com.ixlavia.study.activitys.StudyDiscussionReplyDetailActivity;
import com.ixlavia.study.discussion.DiscussionReplyAdapter;
import com.ixlavia.study.bean.StudyCommentBean;
import com.ixlavia.study.bean.StudyDiscussionReplyBean;
import com.ixlavia.study.event.StudyRefreshEvent;
import com.ixlavia.study.discussionreply.DiscussionReplyPresenter;
import com.ixlavia.study.discussionreply.DiscussionReplyView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists the current user's replies by passing OptionLetters.userId to the reply presenter.
 * Tapping a row opens the reply detail screen.
 */
public class StudyDiscussionMyReplyFragment extends MvpFragment implements DiscussionReplyView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private View rootView;
    private DiscussionReplyAdapter adapter;
    private String taskId;
    private String actId;
    private String actType;
    private WaitDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here rather than in onCreateView keeps the subscription across view
        // recreation. Registering the same instance twice would throw, but onCreate runs once per
        // instance.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops later events from reaching a fragment that is
        // being destroyed, and releases the bus's reference to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the first view after detaching it from its old parent. The arguments are read and
        // data is requested only on the first call.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.study_fragment_discussionmyreply, container, false);
            ButterKnife.bind(this, rootView);
            actId = getArguments().getString("ActId");
            actType = getArguments().getString("ActType");
            taskId = getArguments().getString("TaskId");
            // The adapter is created before the request goes out, so it already exists when
            // discussionReplyDone fills it.
            initRecyclerView();
            loadData();
        }
        return rootView;
    }

    /**
     * The cast succeeds only while mvpPresenter is the DiscussionReplyPresenter that newPresenter
     * builds.
     */
    private void loadData() {
        ((DiscussionReplyPresenter) mvpPresenter).addReply(taskId,actId,actType, OptionLetters.userId);
    }

    private void initRecyclerView() {
        DividerLine dividerLine = new DividerLine(DividerLine.VERTICAL);
        dividerLine.setSize(1);
        dividerLine.setColor(0xffdddddd);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(dividerLine);
        adapter = new DiscussionReplyAdapter();
        recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // The detail bundle carries the three ids and the ismyreply marker, and the tapped row
        // goes in as DetailData. Every item the adapter holds must implement Parcelable, or the
        // cast throws ClassCastException.
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                    Intent intent = new Intent(getActivity(), StudyDiscussionReplyDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("ActId", actId);
                    bundle.putString("TaskId", taskId);
                    bundle.putString("ActType", actType);
                    bundle.putString("ismyreply", "ismyreply");
                    bundle.putParcelable("DetailData", (Parcelable) adapter.getItem(position));
                    intent.putExtras(bundle);
                    startActivity(intent);
            }
        });
    }

    protected DiscussionReplyPresenter newPresenter() {
        return new DiscussionReplyPresenter(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Both release callbacks do nothing here; the view interface requires them.
     */
    @Override
    public void onReleaseSuccess() {
    }

    @Override
    public void onReleaseFailure() {
    }

    @Override
    public void getDataFail(String errMsg) {
        ToastTool.showToast(errMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
        // Built once and reused. Touches outside the dialog do not close it.
        if (loadingDialog == null) {
            loadingDialog = new WaitDialog(getActivity(), R.style.WaitDialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing if the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    /**
     * Clearing first matters. If the reload returns no rows, discussionReplyDone leaves the
     * adapter untouched, so the list ends up empty instead of showing the rows from before the
     * refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) // 在ui线程执行
    public void onEvent(StudyRefreshEvent event) {
        adapter.clearData();
        loadData();
    }

    @Override
    public void discussionReplyDone(StudyDiscussionReplyBean studyDiscussionReplyBean) {
        // A null bean, or a null or empty list, is ignored and the existing rows stay. For
        // example, a first load with zero replies leaves the list as it started, empty.
        if (studyDiscussionReplyBean != null) {
            List<StudyCommentBean> replyBeans = studyDiscussionReplyBean.getDataList();
            if (replyBeans != null && replyBeans.size() != 0) {
                adapter.setNewData(replyBeans);
            }
        }
    }

}
