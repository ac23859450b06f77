/*
 * Shows the result of a board activity. onCreate reads the activity id, task id, type, open mode,
 * title and progress from the intent extras, sets up the result list, then asks the presenter for
 * the result by activity id and type. The presenter reports back through the EboardResultView
 * callbacks: showLoading and hideLoading around the request, then showEboardResult with the data
 * or getDataFail with a message. The stored extras are reused by the redo button, which forwards
 * them to StudyEboardActivity so the task can be opened again.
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
import com.ixlavia.study.eboard.VideoResultAdapter;
import com.ixlavia.study.bean.StudyEboardResultBean;
import com.ixlavia.study.eboard2.EboardResultPresenter;
import com.ixlavia.study.eboard2.EboardResultView;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

public class StudyEboardResultActivity extends MvpActivity implements EboardResultView {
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
    private String actId;
    private String taskId;
    private int openType;
    private String actType;
    private WaitDialog waitDialog;
    private VideoResultAdapter resultAdapter;
    private String progress;
    private String taskTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_eboardresult);
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);
        // Binding must follow setContentView, because ButterKnife looks each @BindView id up in
        // the inflated layout; before this every bound field is null.
        ButterKnife.bind(this);
        // getExtras() is used without a null check, so callers must start this screen with a
        // Bundle; Progress in particular must be non-null, since onClick calls equals on it.
        actId = getIntent().getExtras().getString("ActId");
        taskId = getIntent().getExtras().getString("TaskId");
        actType = getIntent().getExtras().getString("ActType");
        openType = getIntent().getExtras().getInt("OpenType");
        taskTitle = getIntent().getExtras().getString("Title");
        progress = getIntent().getExtras().getString("Progress");
        // initViews runs before loadResult so the adapter already exists when showEboardResult
        // hands it items.
        initViews();
        loadResult();
    }

    private void initViews() {
        title.setText("结果");
        courseName.setText("完成情况");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        resultAdapter = new VideoResultAdapter();
        recyclerView.setAdapter(resultAdapter);
    }

    /**
     * The cast relies on createPresenter, which returns newPresenter's EboardResultPresenter.
     */
    private void loadResult() {
        ((EboardResultPresenter) mvpPresenter).loadEboardResult(actId, actType);
    }

    protected EboardResultPresenter newPresenter() {
        // Passes this activity, which implements EboardResultView, as the view the presenter
        // reports back to.
        return new EboardResultPresenter(this);
    }

    @Override
    public void showEboardResult(StudyEboardResultBean studyEboardResultBean) {
        // The flag is matched as a string: "Y" shows the done state and "N" the not-done state,
        // each with its own icon glyph, text and colour; any other value leaves both views as laid
        // out.
        if (studyEboardResultBean.getIsSuccess().equals("Y")) {
            doneIcon.setText("G");
            doneIcon.setTextColor(Color.parseColor("#4796ef"));
            doneText.setText("已完成");
            doneText.setTextColor(Color.parseColor("#4796ef"));
        } else if (studyEboardResultBean.getIsSuccess().equals("N")) {
            doneIcon.setText("A");
            doneIcon.setTextColor(Color.parseColor("#ff7043"));
            doneText.setText("未完成");
            doneText.setTextColor(Color.parseColor("#ff7043"));
        }
        // Null or empty items return early, so the adapter keeps whatever it held before; the
        // status header above has already been updated either way.
        if (studyEboardResultBean.getItems() == null || studyEboardResultBean.getItems().size() == 0) {
            return;
        }
        resultAdapter.setNewData(studyEboardResultBean.getItems());
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void getDataFail(String message) {
        // Only shows the message; unlike StudyExamActivity, this screen stays open on failure.
        ToastTool.showToast(message, 0);
    }

    @Override
    public void hideLoading() {
        // Dismisses only a dialog that exists and is showing, so hideLoading can safely run before
        // showLoading or twice in a row.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        // The dialog is created once and then reused; touches outside it do not cancel it, so it
        // stays up until hideLoading.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(StudyEboardResultActivity.this, R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @OnClick({R.id.back_layout, R.id.doaginBtn, R.id.continueBtn})
    public void onClick(View v) {
        if (v.getId() == R.id.back_layout) {
            finish();
        } else if (v.getId() == R.id.doaginBtn) {
            // Redo builds a bundle from the extras this screen received, except that ActType is
            // fixed to "BACT014" rather than the received actType.
            Bundle bundle = new Bundle();
            bundle.putString("ActId", actId);
            bundle.putString("ActType", "BACT014");
            bundle.putString("TaskId", taskId);
            bundle.putInt("OpenType", openType);
            bundle.putString("Title", taskTitle);
            bundle.putString("Progress", progress);
            // DoAgain is true only for Progress "Y"; for example, "N" or any other string gives
            // false.
            if (progress.equals("Y")) {
                bundle.putBoolean("DoAgain", true);
            } else {
                bundle.putBoolean("DoAgain", false);
            }
            startActivity(StudyEboardActivity.class, bundle);
            // Finishing after the start keeps this result screen out of the back stack, so backing
            // out of the board screen skips it.
            finish();
        } else if (v.getId() == R.id.continueBtn) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name passed to onPageStart must match the one passed to onPageEnd in onPause
        // for the page view to be paired.
        MobclickAgent.onPageStart("Board结果界面");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("Board结果界面");
        MobclickAgent.onPause(this);
    }
}
