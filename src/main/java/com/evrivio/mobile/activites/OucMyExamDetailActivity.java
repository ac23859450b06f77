/*
 * Shows one exam booking from the intent extras and asks an ExamDetailPresenter for the exam's
 * detail. The state code picks the label, its colour and the button text: "0" is waiting, "1" is
 * in progress and "2" is finished. If the detail response carries a non-empty action, that action
 * replaces the exam URL. For states "0" and "1", the button opens OucExamWebActivity with that
 * URL, and for state "2" it shows a toast. A waiting dialog covers requests until the first detail
 * response arrives. Page visits are tracked through Umeng between onResume and onPause.
 */
package com.evrivio.mobile.activites;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.bean.OucMyExamDetailIntoBean;
import com.evrivio.mobile.bean.OucUserBean;
import com.evrivio.mobile.presenter.ExamDetailContract;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

public class OucMyExamDetailActivity extends MvpActivity
    implements ExamDetailContract.ExamDetailView {

  @BindView(R.id.back_layout)
  LinearLayout backLayout;
  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.tv_term_name)
  TextView tvTermName;
  @BindView(R.id.tv_way)
  TextView tvWay;
  @BindView(R.id.tv_time)
  TextView tvTime;
  @BindView(R.id.tv_exam_score)
  TextView tvExamScore;
  @BindView(R.id.tv_state)
  TextView tvState;
  @BindView(R.id.btn_exam_check)
  Button btnExamCheck;

  /**
   * Created lazily by the first showLoading and reused afterwards.
   */
  private Dialog loadingDialog;

  private OucUserBean user;

  private String termName = "";
  private String examStyle = "";
  private String courseName = "";
  private String examStartTime = "";
  private String examEndTime = "";
  private String examScore = "";
  private String examState = "";
  private String examBatchCode = "";
  private String recId = "";
  private String teachPlanId = "";
  private String examUrl = "";

  /**
   * Set to false by showExamDetail. Later showLoading calls still create the dialog if needed but
   * never show it.
   */
  private boolean loadingEnabled = true;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_exam_detail);
    ButterKnife.bind(this);
    StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
    // initData must run before requestDetail, because the request reads user, recId,
    // examBatchCode, examStyle and teachPlanId that initData sets.
    initData();
    requestDetail();
  }

  private void initData() {
    // requestDetail calls getStudentId on this value.
    user = UserSession.getInstance().getUserBean();

    // Each extra replaces the "" default. An extra that was not supplied leaves the field null,
    // except examState, which falls back to "".
    termName = getIntent().getStringExtra("TERM_NAME");
    examStyle = getIntent().getStringExtra("EXAM_STYLE");
    courseName = getIntent().getStringExtra("KCMC");
    examStartTime = getIntent().getStringExtra("EXAM_STIME");
    examEndTime = getIntent().getStringExtra("EXAM_ETIME");
    examScore = getIntent().getStringExtra("EXAM_SCORE");
    examState = getIntent().getStringExtra("EXAM_STATE");
    if (examState == null) {
      examState = "";
    }
    recId = getIntent().getStringExtra("REC_ID");
    examBatchCode = getIntent().getStringExtra("EXAM_BATCH_CODE");
    teachPlanId = getIntent().getStringExtra("TEACH_PLAN_ID");
    examUrl = getIntent().getStringExtra("url");

    tvTermName.setText(termName);
    // A missing time extra is turned into the text "null" by string concatenation. For example, no
    // start time gives "null - " followed by the end time.
    tvTime.setText(examStartTime + " - " + examEndTime);
    tvExamScore.setText(examScore);
    title.setText(courseName);
    tvWay.setText(examStyle);

    // Any other code, including the "" fallback, leaves the state text, its colour and the button
    // text as the layout defines them.
    if (examState.equals("0")) {
      tvState.setText("待考试");
      tvState.setTextColor(ContextCompat.getColor(this,R.color.text_orange5));
      btnExamCheck.setText("开始考试");
    } else if (examState.equals("1")) {
      tvState.setText("考试中");
      tvState.setTextColor(ContextCompat.getColor(this,R.color.text_orange5));
      btnExamCheck.setText("进入考试");
    } else if (examState.equals("2")) {
      tvState.setText("已结束");
      tvState.setTextColor(ContextCompat.getColor(this,R.color.text_green23));
      btnExamCheck.setText("查看试卷");
    }
  }

  private void requestDetail() {
    ((ExamDetailContract.ExamDetailPresenter) mvpPresenter).requestExamDetail(user.getStudentId(),  //学号
        recId,  //预约报名ID
        examBatchCode,  //考试批次编号
        examStyle,  //考试类型
        teachPlanId);  //教学计划ID
  }

  @OnClick({R.id.back_layout, R.id.btn_exam_check})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.back_layout:
        finish();
        break;
      case R.id.btn_exam_check:
        // States "0" and "1" behave the same way. The URL here is either the "url" extra or, once
        // showExamDetail has run with a non-empty action, that action.
        if (examState.equals("0")) { //待考试
            if (!TextUtils.isEmpty(examUrl)) {
              Intent intent = new Intent(this, OucExamWebActivity.class);
              intent.putExtra("url", examUrl);
              startActivity(intent);
            } else {
              ToastTool.showToast("移动端不支持该功能，请前往PC端考试", 2);
            }
        } else if (examState.equals("1")) { //考试中
            if (!TextUtils.isEmpty(examUrl)) {
              Intent intent = new Intent(this, OucExamWebActivity.class);
              intent.putExtra("url", examUrl);
              startActivity(intent);
            } else {
              ToastTool.showToast("移动端不支持该功能，请前往PC端考试", 2);
            }
        } else if (examState.equals("2")) { //已结束
          // Finished exams have no mobile view, so the button only shows a toast.
          ToastTool.showToast("移动端不支持该功能，请前往PC端查看", 2);
        }

        break;
    }
  }

  @Override
  public void showLoading() {
    if (loadingDialog == null) {
      loadingDialog = new WaitDialog(this, R.style.dialog);
      loadingDialog.setCanceledOnTouchOutside(false);
    }

    if (loadingEnabled) {
      loadingDialog.show();
    }
  }

  @Override
  public void hideLoading() {
    // Dismisses only a dialog that is currently showing, and only while a context is still
    // present. This makes the call harmless before any showLoading.
    if (loadingDialog != null && loadingDialog.isShowing() && getContext() != null) {
      loadingDialog.dismiss();
    }
  }

  @Override
  public void getDataFail(String msg) {
    ToastTool.showToast(msg, Toast.LENGTH_SHORT);
  }

  protected ExamDetailContract.ExamDetailPresenter newPresenter() {
    return new ExamDetailContract.ExamDetailPresenter(this);
  }

  @Override
  protected BasePresenter createPresenter() {
    return newPresenter();
  }

  @Override
  public void showExamDetail(OucMyExamDetailIntoBean oucMyExamDetailIntoBean) {
    // From here on, later requests run without the waiting dialog.
    loadingEnabled = false;

    // An empty action keeps the URL the screen already had, for example the "url" extra.
    if (!TextUtils.isEmpty(oucMyExamDetailIntoBean.getAction())) {
      examUrl = oucMyExamDetailIntoBean.getAction();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // The page name given here matches the one passed to onPageEnd in onPause, so each visit is
    // recorded as one start and end pair.
    MobclickAgent.onPageStart("查看预约信息");
    MobclickAgent.onResume(this);
  }

  @Override
  public void onPause() {
    super.onPause();
    MobclickAgent.onPageEnd("查看预约信息");
    MobclickAgent.onPause(this);
  }
}
