/*
 * Shows statistics for one assignment. onCreate binds the views, asks JobDetailPresenter for
 * details using the teacher type, username, course code, class code and the "workId" extra, then
 * sets the header title from the "title" extra. The presenter answers through showJobDetail, which
 * either fills two circular rate bars and two two-part bars or switches to the empty layout.
 * Failure and loading callbacks do nothing. The header buttons go back, open customer service or
 * open MessageActivity.
 */
package com.evrivio.mobile.activites;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.mobile.sns.extend.conversation.MessageActivity;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.bean.JobDetailBean;
import com.evrivio.mobile.bean.OucUserInfoBean;
import com.evrivio.mobile.bean.TeacherNewCourseBean;
import com.evrivio.mobile.mvp.jobdetail.JobDetailPresenter;
import com.evrivio.mobile.mvp.jobdetail.JobDetailView;
import com.evrivio.mobile.utils.CustomerService;
import com.evrivio.mobile.widget.CircleProgressBar;
import com.evrivio.mobile.widget.RoundedRectProgressBar;
import com.jaeger.library.StatusBarUtil;

/**
 * 作业详情
 * */
public class OucJobDetalActivity extends MvpActivity implements JobDetailView {

	@BindView(R.id.recommend_progressBar1)
	CircleProgressBar recommend_progressBar1;
	@BindView(R.id.recommend_progressBar2)
	CircleProgressBar recommend_progressBar2;
	@BindView(R.id.bar1)
	RoundedRectProgressBar bar1;
	@BindView(R.id.bar2)
	RoundedRectProgressBar bar2;
	@BindView(R.id.tv_all_stu)
	TextView tv_all_stu;
	@BindView(R.id.tv_my_school_work)
	TextView tv_title;
	@BindView(R.id.llay_content)
	LinearLayout llay_content;
	@BindView(R.id.llay_empty)
	LinearLayout llay_empty;

	private int pageIndex = 0;
	private boolean isFirstLoad = true;

	private void loadJobDetail() {
		// The course and teacher type come from static fields on OucPublicRelationsActivity, which
		// must be set before this screen opens. If courseBean is missing the screen closes; the
		// session's user info is used without a null check.
		TeacherNewCourseBean courseBean = OucPublicRelationsActivity.courseBean;
		if (courseBean == null) {
			finish();
			return;
		}
		String teacherType = OucPublicRelationsActivity.teacherType;
		// May be null when the intent carries no "workId" extra; it is passed on unchanged.
		String workId = getIntent().getStringExtra("workId");
		OucUserInfoBean userInfoBean = UserSession.getInstance().getUserInfo();
		((JobDetailPresenter) mvpPresenter).loadJobDetail(teacherType, userInfoBean.getUsername(), courseBean.getCourseCode(), courseBean.getClassCode(),workId);
	}

	private void initTitle() {
		String title = getIntent().getStringExtra("title");
		tv_title.setText(title);
	}

	/**
	 * loadJobDetail casts mvpPresenter to JobDetailPresenter, so createPresenter must keep
	 * returning this type.
	 */
	protected JobDetailPresenter newPresenter() {
		return new JobDetailPresenter(this);
	}

	@Override
	public void showJobDetail(JobDetailBean jobDetailBean) {
		if(jobDetailBean != null) {
			llay_content.setVisibility(View.VISIBLE);
			llay_empty.setVisibility(View.GONE);
			// An all count of 35 shows as "(35人)".
			tv_all_stu.setText("(" + jobDetailBean.getAllCount() +"人" +")");
			// The rate arrives as text and is parsed, e.g. "87.5" becomes 87.5f; non-numeric text
			// makes Float.parseFloat throw NumberFormatException.
			if(jobDetailBean.getSubmitRate() != null)
				recommend_progressBar1.setTargetPercent(Float.parseFloat(jobDetailBean.getSubmitRate()), "提交率");
			if(jobDetailBean.getCorrectRate() != null)
				recommend_progressBar2.setTargetPercent(Float.parseFloat(jobDetailBean.getCorrectRate()), "批改率");
			// Both counts are needed; if either is null the bar keeps its previous state.
			if(jobDetailBean.getSubmitCount() != null && jobDetailBean.getNoSubmitCount() != null)
				bar1.setProgress(jobDetailBean.getSubmitCount(), jobDetailBean.getNoSubmitCount());
			if(jobDetailBean.getCheckCount() != null && jobDetailBean.getNoCheckCount() != null)
				bar2.setProgress(jobDetailBean.getCheckCount(), jobDetailBean.getNoCheckCount());

		} else {
			// A null bean is treated as no data and shows the empty layout instead.
			llay_content.setVisibility(View.GONE);
			llay_empty.setVisibility(View.VISIBLE);
		}

	}

	@Override
	protected BasePresenter createPresenter() {
		return newPresenter();
	}

	/**
	 * Errors from the presenter are ignored, so the screen stays as it was.
	 */
	@Override
	public void getDataFail(String msg) {

	}

	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}

	@OnClick({R.id.llay_back, R.id.customer_service,R.id.school_work_message})
	public void onClick(View v) {
		// One handler serves all three header buttons, told apart by view id.
		switch (v.getId()) {
			case R.id.llay_back:
				finish();
				break;
			case R.id.customer_service:
				// The customer service singleton is started with this activity as its context.
				CustomerService.getInstance().initCustomerService(OucJobDetalActivity.this);
				break;
			case R.id.school_work_message:
				Intent intent = new Intent(OucJobDetalActivity.this, MessageActivity.class);
				startActivity(intent);
				break;

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_job_detail);
		StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
		ButterKnife.bind(this);
		// If loadJobDetail calls finish(), onCreate still continues, so initTitle runs anyway.
		loadJobDetail();
		initTitle();
	}

}
