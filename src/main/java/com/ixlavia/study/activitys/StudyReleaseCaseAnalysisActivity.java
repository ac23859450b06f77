/*
 * A form for publishing a case analysis with a title and a content field and a publish button in
 * the title bar. A publish click checks that both trimmed fields are non-empty, then submitReply
 * reads the ids from the extras and asks EvaluationPresenter to submit. The presenter replies with
 * onEvaluateSuccess, which toasts, sets result 100, posts an event chosen by openType and
 * finishes, or with onEvaluateEmpty or getDataFail, which only toast. openType is set in
 * submitReply, before any presenter reply arrives.
 */
package com.ixlavia.study.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.IconTextView;
import com.ixlavia.androidbase.widget.autofittext.AutofitTextView;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.event.StudyRefreshEvent;
import com.ixlavia.study.event.StudyVideoActFinishEvent;
import com.ixlavia.study.presenter.evaluation.EvaluationPresenter;
import com.ixlavia.study.presenter.evaluation.EvaluationView;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

public class StudyReleaseCaseAnalysisActivity extends MvpActivity implements EvaluationView{
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.replyTitle)
    EditText replyTitle;
    @BindView(R.id.replyContent)
    EditText replyContent;
    @BindView(R.id.title)
    AutofitTextView title;
    @BindView(R.id.rightBtn)
    Button rightBtn;
    @BindView(R.id.rightIcon)
    IconTextView rightIcon;

    private WaitDialog loadingDialog;
    /**
     * Assigned only in submitReply; onEvaluateSuccess reads it, so it stays 0 until a submit
     * happens, and 0 posts no event.
     */
    private int openType;

    private void initViews(){
        backLayout.setVisibility(View.VISIBLE);
        title.setText("发布案例分析");
        rightBtn.setText("发布");
        rightBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Arguments go in the order actId, taskId, actType, actId again, then the trimmed title and
     * the trimmed content.
     */
    private void submitReply(){
        String actId = getIntent().getExtras().getString("ActId");
        String actType = getIntent().getExtras().getString("ActType");
        String taskId = getIntent().getExtras().getString("TaskId");
        openType = getIntent().getExtras().getInt("OpenType");

        ((EvaluationPresenter) mvpPresenter).submitEvaluation(actId,taskId,actType,actId,replyTitle.getText().toString().trim()
                ,replyContent.getText().toString().trim());
    }

    private boolean isInputValid(){
        // Trimming makes whitespace-only input such as "   " count as length 0, so both fields
        // need real text.
        return replyTitle.getText().toString().trim().length() != 0
                && replyContent.getText().toString().trim().length() != 0;
    }

    protected EvaluationPresenter buildPresenter() {
        return new EvaluationPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_releasecaseanalysis);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);
        initViews();
    }

    @Override
    public void onEvaluateSuccess() {
        ToastTool.showToast("发布成功", 1);
        // Result code 100 tells a caller that started this screen for a result that publishing
        // succeeded.
        setResult(100);
        // 1 posts StudyRefreshEvent, 2 posts StudyVideoActFinishEvent; any other value posts
        // nothing but still finishes.
        if(openType == 1){
            EventBus.getDefault().post(new StudyRefreshEvent());
        }
        else if(openType == 2){
            EventBus.getDefault().post(new StudyVideoActFinishEvent());
        }
        finish();
    }

    @Override
    public void onEvaluateEmpty() {
        // Reached when the presenter reports an empty response; the form stays open so the user
        // can try again.
        ToastTool.showToast("发布失败，请稍后再试", 0);
    }

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public void getDataFail(String msg){
        ToastTool.showToast(msg, 0);
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new WaitDialog(this, R.style.WaitDialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }

        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @OnClick({R.id.back_layout, R.id.rightBtn})
    public void onClick(View view) {
        // Both bound views share this handler, which dispatches on the clicked view's id.
        if (view.getId() == R.id.back_layout) {
            finish();
        }

        else if (view.getId() == R.id.rightBtn) {
            if (isInputValid()) {
                submitReply();
            } else {
                // Invalid input only shows a toast with flag 2; nothing is submitted.
                ToastTool.showToast("请填写题目和内容", 2);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name.
        MobclickAgent.onPageStart("发布案例分析");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("发布案例分析");
        MobclickAgent.onPause(this);
    }
}
