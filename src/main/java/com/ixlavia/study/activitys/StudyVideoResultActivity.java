/*
 * Shows the outcome of a finished video activity. onCreate reads the activity id, type, task id,
 * open type, title and progress flag from the launch extras, sets up an empty result list and asks
 * VideoResultPresenter for the result. The result arrives through the VideoResultView callbacks:
 * showVideoResult sets a done or not-done banner and fills the list, while showLoading,
 * hideLoading and getDataFail drive a wait dialog and error toasts. The redo button asks
 * StudyEventDispatcher to close the running video page, then relaunches StudyVideoActivity with
 * the stored extras; back and continue just finish.
 */
package com.ixlavia.study.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.IconTextView;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.adapter.video.VideoResultAdapter;
import com.ixlavia.study.api.video.VideoResultPresenter;
import com.ixlavia.study.api.video.VideoResultView;
import com.ixlavia.study.bean.StudyVideoResultBean;
import com.ixlavia.study.event2.StudyEventDispatcher;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

public class StudyVideoResultActivity extends MvpActivity implements VideoResultView {

    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.doneIcon)
    IconTextView doneIcon;
    @BindView(R.id.doneText)
    TextView doneText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.doaginBtn)
    Button doaginBtn;
    @BindView(R.id.continueBtn)
    Button continueBtn;
    @BindView(R.id.courseName)
    TextView courseName;

    /**
     * These values are read from the extras in onCreate. loadData uses actId and actType, and the
     * redo launch forwards every one of them except actType.
     */
    private String actId;
    private String actType;
    private VideoResultAdapter adapter;
    private WaitDialog waitDialog;
    private String taskId;
    private int openType;
    private String activityTitle;
    private String progress;

    @OnClick({R.id.back_layout, R.id.doaginBtn, R.id.continueBtn})
    public void onClick(View view) {
        if (view.getId() == R.id.back_layout) {
            finish();
        } else if (view.getId() == R.id.doaginBtn) {
            // Rebuilds the launch extras so the video page starts again for the same activity and
            // task. ActType is the fixed string "BACT004", not the actType this page received.
            Bundle bundle = new Bundle();
            bundle.putString("ActId", actId);
            bundle.putString("ActType", "BACT004");
            bundle.putString("TaskId", taskId);
            bundle.putInt("OpenType", openType);
            bundle.putString("Title", activityTitle);
            // DoAgain follows the progress flag: "Y" gives true and any other value gives false.
            // The flag itself is forwarded unchanged.
            if (progress.equals("Y")) {
                bundle.putBoolean("DoAgain", true);
            } else {
                bundle.putBoolean("DoAgain", false);
            }
            bundle.putString("Progress", progress);
            // The dispatcher is asked to close the current video page before a fresh one starts,
            // and finish then removes this result page as well.
            StudyEventDispatcher.getInstance().finishVideoActivity();
            startActivity(StudyVideoActivity.class, bundle);
            finish();
        } else if (view.getId() == R.id.continueBtn) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setContentView(R.layout.study_activity_videoresult);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);
        // Every extra is read through getExtras(), so this page expects to be launched with a
        // Bundle. getInt returns 0 when OpenType is absent.
        actId = getIntent().getExtras().getString("ActId");
        taskId = getIntent().getExtras().getString("TaskId");
        actType = getIntent().getExtras().getString("ActType");
        openType = getIntent().getExtras().getInt("OpenType");
        activityTitle = getIntent().getExtras().getString("Title");
        progress = getIntent().getExtras().getString("Progress");
        // initViews must run before loadData so the adapter already exists when showVideoResult
        // fills it.
        initViews();
        loadData();
    }

    private void initViews() {
        title.setText("结果");
        courseName.setText("完成情况");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VideoResultAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * Assumes mvpPresenter holds the VideoResultPresenter returned by buildPresenter; the cast
     * fails for any other presenter type.
     */
    private void loadData() {
        ((VideoResultPresenter) mvpPresenter).loadVideoResult(actId, actType);
    }

    protected VideoResultPresenter buildPresenter() {
        return new VideoResultPresenter(this);
    }

    @Override
    public void showVideoResult(StudyVideoResultBean result) {
        // Only "Y" and "N" change the banner. Any other value leaves the icon and text as the
        // layout defines them.
        if (result.getIsSuccess().equals("Y")) {
            doneIcon.setText("G");
            doneIcon.setTextColor(Color.parseColor("#4796ef"));
            doneText.setText("已完成");
            doneText.setTextColor(Color.parseColor("#4796ef"));

        } else if (result.getIsSuccess().equals("N")) {
            doneIcon.setText("A");
            doneIcon.setTextColor(Color.parseColor("#ff7043"));
            doneText.setText("未完成");
            doneText.setTextColor(Color.parseColor("#ff7043"));
        }
        // A null or empty item list leaves the adapter's current data in place rather than
        // clearing it.
        if (result.getItems() != null && result.getItems().size() != 0) {
            adapter.setNewData(result.getItems());
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public void showLoading() {
        // The dialog is built on first use and reused after that. Taps outside it cannot dismiss
        // it.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(this, R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing when no dialog was ever created or it is already closed.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume and onPause use the same page name, so each page start has a matching page end.
        MobclickAgent.onPageStart("视频结果界面");
        //友盟统计
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("视频结果界面");
        //友盟统计
        MobclickAgent.onPause(this);
    }
}
