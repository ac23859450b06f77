/*
 * Shows a vertical list of study notices through a StudyNoticeAdapter and creates a
 * StudyNoticePresenter. It shows a waiting dialog while the presenter works, shows failures as a
 * short toast, and finishes when the back layout is tapped.
 */
package com.evrivio.mobile.activites;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.evrivio.mobile.R;
import com.evrivio.mobile.adapter.StudyNoticeAdapter;
import com.evrivio.mobile.presenter.StudyNoticeContract;

public class OucNewNoticeActivity extends MvpActivity
    implements StudyNoticeContract.StudyNoticeView {

  @BindView(R.id.back_layout)
  LinearLayout mBackLayout;
  @BindView(R.id.tv_title)
  TextView mTvTitle;
  @BindView(R.id.title_bar)
  RelativeLayout mTitleBar;
  @BindView(R.id.recyclerView)
  RecyclerView mRecyclerView;

  /**
   * Created once in initRecyclerView and attached to the list there.
   */
  private StudyNoticeAdapter adapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_study_notice);
    ButterKnife.bind(this);
    initRecyclerView();
  }

  /**
   * Must run after ButterKnife.bind, because it uses mRecyclerView.
   */
  private void initRecyclerView() {
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    adapter = new StudyNoticeAdapter();
    mRecyclerView.setAdapter(adapter);
    adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
      @Override
      public void onItemClick(View view, int i) {

      }
    });
  }

  protected StudyNoticeContract.StudyNoticePresenter newPresenter() {
    return new StudyNoticeContract.StudyNoticePresenter(this);
  }

  @Override
  protected BasePresenter createPresenter() {
    return newPresenter();
  }

  /**
   * Created lazily by showLoading and reused for every later request.
   */
  private WaitDialog loadingDialog;

  @Override
  public void showLoading() {
    // Built on the first call only. Touches outside it do not dismiss it.
    if (loadingDialog == null) {
      loadingDialog = new WaitDialog(getContext(), R.style.WaitDialog);
      loadingDialog.setCanceledOnTouchOutside(false);
    }
    loadingDialog.show();
  }

  @Override
  public void hideLoading() {
    // Safe to call before any showLoading or when the dialog is already hidden, because of the
    // null and isShowing checks.
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  @Override
  public void getDataFail(String msg) {
    ToastTool.showToast(msg, Toast.LENGTH_SHORT);
  }

  /**
   * The generated binding calls this when the back layout is clicked.
   */
  @OnClick(R.id.back_layout)
  public void onViewClicked() {
    finish();
  }
}
