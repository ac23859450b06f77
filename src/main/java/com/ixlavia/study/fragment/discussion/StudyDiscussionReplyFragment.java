/*
 * Shows a reply list for one activity and task, opens StudyDiscussionReplyDetailActivity when a
 * row is tapped, and opens a StudyCommentDialog when the input field is clicked. The creation
 * arguments carry three ids plus several count and need values, which are read once and passed on
 * to the detail screen and the comment dialog. A StudyRefreshEvent from EventBus clears the list
 * and repeats the request, and the new rows arrive through discussionReplyDone.
 */
package com.ixlavia.study.fragment.discussion;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.ScreenTools;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.DividerLine;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.activitys.StudyDiscussionReplyDetailActivity;
import com.ixlavia.study.discussion.DiscussionReplyAdapter;
import com.ixlavia.study.bean.StudyCommentBean;
import com.ixlavia.study.bean.StudyDiscussionReplyBean;
import com.ixlavia.study.event.StudyRefreshEvent;
import com.ixlavia.study.discussionreply.DiscussionReplyPresenter;
import com.ixlavia.study.discussionreply.DiscussionReplyView;
import com.ixlavia.study.widget.StudyCommentDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudyDiscussionReplyFragment extends MvpFragment implements DiscussionReplyView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.addEdit)
    EditText addEdit;
    @BindView(R.id.addComment)
    LinearLayout addComment;

    private View rootView;
    private DiscussionReplyAdapter adapter;
    private String taskId;
    private String actId;
    private String actType;
    /**
     * Read with getInt, so a missing OpenType key yields 0.
     */
    private int openType;
    private WaitDialog loadingDialog;
    private StudyCommentDialog commentDialog;
    /**
     * These seven strings are read once and only passed on; mainWordCount also goes to the
     * adapter. Several keys are renamed on the way out. For example, the MyReplayCount argument is
     * sent as replyCount and NeedTypeCode as needCode in the detail bundle.
     */
    private String mainWordCount;
    private String mainCount;
    private String layerCount;
    private String myCount;
    private String replyCount;
    private String needCode;
    private String needPoint;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.study_fragment_discussionreply, container, false);
            actId = getArguments().getString("ActId");
            actType = getArguments().getString("ActType");
            taskId = getArguments().getString("TaskId");
            openType = getArguments().getInt("OpenType");
            mainWordCount = getArguments().getString("MainWordCount");
            mainCount = getArguments().getString("MainCount");
            layerCount = getArguments().getString("LayerCount");
            myCount = getArguments().getString("MyCount");
            replyCount = getArguments().getString("MyReplayCount");
            needCode = getArguments().getString("NeedTypeCode");
            needPoint = getArguments().getString("NeedPoint");
            // Binding must come before initViews, which uses recyclerView and addEdit; those
            // fields stay null until bind runs.
            ButterKnife.bind(this, rootView);
            initViews();
            // initViews builds the adapter before loadData, so results always have an adapter to
            // fill.
            loadData();
        }
        return rootView;
    }

    /**
     * Passes an empty filter, where StudyDiscussionMyReplyFragment passes
     * OptionLetters.userId.
     */
    private void loadData() {
        ((DiscussionReplyPresenter) mvpPresenter).addReply(taskId, actId, actType,"");
    }

    private void initViews() {
        DividerLine dividerLine = new DividerLine(DividerLine.VERTICAL);
        dividerLine.setSize(1);
        dividerLine.setColor(0xffdddddd);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(dividerLine);
        // Unlike the other list fragments, the adapter here is built with mainWordCount and a true
        // flag.
        adapter = new DiscussionReplyAdapter(mainWordCount, true);
        // The cast that follows assumes the default SimpleItemAnimator, and it disables the
        // cross-fade on changed rows.
        recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Besides the ids, the detail bundle carries the row position, the open type and every
        // passed-on value under lower-camel keys. The tapped item must implement Parcelable, or
        // the cast throws.
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                    Intent intent = new Intent(getActivity(), StudyDiscussionReplyDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", position);
                    bundle.putInt("OpenType", openType);
                    bundle.putString("ActId", actId);
                    bundle.putString("TaskId", taskId);
                    bundle.putString("ActType", actType);
                    bundle.putString("MainCount", mainCount);
                    bundle.putString("layerCount", layerCount);
                    bundle.putString("myCount", myCount);
                    bundle.putString("needCode", needCode);
                    bundle.putString("needPoint", needPoint);
                    bundle.putString("replyCount", replyCount);
                    bundle.putString("mainWordCount", mainWordCount);
                    bundle.putParcelable("DetailData", (Parcelable) adapter.getItem(position));
                    intent.putExtras(bundle);
                    startActivity(intent);
            }
        });
        // The dialog is created on the first click and only reshown after that. Its window size
        // and position from showCommentDialog are therefore set once, and its constructor values
        // are never refreshed.
        addEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commentDialog != null) {
                    commentDialog.show();
                } else {
                    showCommentDialog();
                }
            }
        });
    }


    /**
     * Builds the comment dialog from the ids, the open type and all passed-on values, shows it,
     * and then makes its window fill the full width and sit at the bottom of the screen.
     */
    public void showCommentDialog() {
        //评论框
        commentDialog = new StudyCommentDialog(getActivity(), R.style.dialog, actId, taskId, actType, mainWordCount,
        mainCount,layerCount,myCount,replyCount,needCode,needPoint,openType);
        commentDialog.setCanceledOnTouchOutside(false);
        commentDialog.show();
        WindowManager.LayoutParams params = commentDialog.getWindow().getAttributes();
        params.width = ScreenTools.getWindowsWidth(getActivity());
        // Uses integer division. For example, a 1000-pixel-tall window gives 1000 / 3 + 10 = 343.
        params.height = (ScreenTools.getWindowsHeight(getActivity()) / 3) + 10;
        params.gravity = Gravity.BOTTOM;
        commentDialog.getWindow().setAttributes(params);
    }

    protected DiscussionReplyPresenter newPresenter() {
        return new DiscussionReplyPresenter(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Both release callbacks do nothing in this fragment.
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
     * Clearing before the reload means an empty result leaves an empty list, because
     * discussionReplyDone skips empty data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StudyRefreshEvent event) {
        adapter.clearData();
        loadData();
    }

    @Override
    public void discussionReplyDone(StudyDiscussionReplyBean data) {
        // Null data, or a null or empty list, keeps the current rows. Only a non-empty list
        // replaces them.
        if (data != null) {
            List<StudyCommentBean> replyBeans = data.getDataList();
            if (replyBeans != null && replyBeans.size() != 0) {
                adapter.setNewData(replyBeans);
            }
        }
    }
}
