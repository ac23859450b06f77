/*
 * Lets the user edit and publish a reply. populateFields copies the title and content from the
 * launching intent into two EditTexts. Tapping the right button checks that both are non-blank,
 * then hands them with four more intent extras to a ReleasePresenter. The presenter answers
 * through the ReleaseView callbacks: showLoading and hideLoading toggle one reused WaitDialog,
 * getDataFail shows its message as a toast, and onUpdateSuccess returns result code 101 and closes
 * the screen.
 */
package com.ixlavia.study.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.api.release.ReleasePresenter;
import com.ixlavia.study.api.release.ReleaseView;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

public class StudyUpdateMyReplyActivity extends MvpActivity implements ReleaseView {
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rightBtn)
    Button rightBtn;
    @BindView(R.id.replyTitle)
    EditText replyTitle;
    @BindView(R.id.replyContent)
    EditText replyContent;

    /**
     * Null until the first showLoading creates it; the same dialog is reused after that.
     */
    private WaitDialog waitDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_updatemyreply);
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);

        ButterKnife.bind(this);

        populateFields();

    }


    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }


    private void populateFields() {
        // Requires the launching intent to carry extras, since getExtras() is dereferenced
        // directly here and again in submitReply.
        String replyTitle = getIntent().getExtras().getString("ReplyTitle");
        String replyContent = getIntent().getExtras().getString("ReplyContent");

        title.setText("发布案例分析");

        rightBtn.setText("发布");
        this.replyTitle.setText(replyTitle);
        this.replyContent.setText(replyContent);
    }


    @OnClick({R.id.back_layout, R.id.rightBtn})
    public void onClick(View view) {
        if (view.getId() == R.id.back_layout) {


            this.finish();


        } else if (view.getId() == R.id.rightBtn) {


            if (validateInput()) {
                submitReply();
            } else {
                ToastTool.showToast("请填写题目和内容", 2);
            }


        }
    }


    private void submitReply() {
        // Read at submit time. They are passed to submitRelease in a different order from the one
        // they are read in: actId, taskId, actType, the "ReplyId" extra, then the edited title and
        // content.
        String actId = getIntent().getExtras().getString("ActId");
        String actType = getIntent().getExtras().getString("ActType");
        String taskId = getIntent().getExtras().getString("TaskId");
        String otherTaskUserId = getIntent().getExtras().getString("ReplyId");

        ((ReleasePresenter) mvpPresenter).submitRelease(actId, taskId, actType, otherTaskUserId, this.replyTitle.getText().toString(), this.replyContent.getText().toString());
    }


    protected ReleasePresenter buildPresenter() {
        return new ReleasePresenter(this);
    }


    private boolean validateInput() {
        // Both fields are trimmed first, so text made only of spaces counts as empty. For example,
        // a title of "  " trims to length 0, the method returns false, and onClick shows the toast
        // instead of submitting.
        if (this.replyTitle.getText().toString().trim().length() != 0) {
            if (this.replyContent.getText().toString().trim().length() != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void onUpdateSuccess() {
        // The caller receives result code 101 only on success; leaving through the back layout
        // finishes without setting a result.
        setResult(101);
        finish();
    }


    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, 0);
    }


    @Override
    public void showLoading() {
        if (waitDialog == null) {
            waitDialog = new WaitDialog(getContext(), R.style.WaitDialog);
            // Keeps a touch outside the dialog from dismissing it while a submit is in progress.
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }


    @Override
    public void hideLoading() {
        // The guard makes a call before any showLoading, or after the dialog has already closed,
        // do nothing.
        if (waitDialog != null && waitDialog.isShowing()) waitDialog.dismiss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Uses the same page name as onPageEnd in onPause so the start and end calls pair up.
        MobclickAgent.onPageStart("案例分析");
        MobclickAgent.onResume(StudyUpdateMyReplyActivity.this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("案例分析");
        MobclickAgent.onPause(StudyUpdateMyReplyActivity.this);
    }

}
