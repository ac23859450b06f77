/*
 * Shows a vertical results list backed by a ResultsAdapter and creates a GradePresenter. It
 * displays a waiting dialog while the presenter is working, shows failures as a short toast, and
 * closes when the back layout is tapped.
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
import com.evrivio.mobile.adapter.ResultsAdapter;
import com.evrivio.mobile.presenter.GradeContract;

public class OucNewGradeActivity extends MvpActivity
    implements GradeContract.GradeView {

  @BindView(R.id.back_layout)
  LinearLayout mBackLayout;
  @BindView(R.id.tv_title)
  TextView mTvTitle;
  @BindView(R.id.title_bar)
  RelativeLayout mTitleBar;

  @BindView(R.id.recyclerView)
  RecyclerView mRecyclerView;

  /**
   * Created on the first showLoading and reused for later requests.
   */
  private WaitDialog loadingDialog;

  private ResultsAdapter adapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_results);
    ButterKnife.bind(this);
    initRecyclerView();
  }

  private void initRecyclerView() {
    // A LinearLayoutManager with no orientation given lays the rows out vertically.
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    adapter = new ResultsAdapter();
    mRecyclerView.setAdapter(adapter);
    adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
      @Override
      public void onItemClick(View view, int i) {

      }
    });
  }

  protected GradeContract.GradePresenter newPresenter() {
    return new GradeContract.GradePresenter(this);
  }

  @Override
  protected BasePresenter createPresenter() {
    return newPresenter();
  }

  @Override
  public void showLoading() {
    // The dialog is built on the first call only. Touches outside it do not dismiss it.
    if (loadingDialog == null) {
      loadingDialog = new WaitDialog(getContext(), R.style.WaitDialog);
      loadingDialog.setCanceledOnTouchOutside(false);
    }
    loadingDialog.show();
  }

  @Override
  public void hideLoading() {
    // The null and isShowing checks let this run before any showLoading, and let it run twice in a
    // row.
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  @Override
  public void getDataFail(String msg) {
    ToastTool.showToast(msg, Toast.LENGTH_SHORT);
  }

  /**
   * Butter Knife calls this through the generated binding when the back layout is clicked.
   */
  @OnClick(R.id.back_layout)
  public void onViewClicked() {
    finish();
  }
}
