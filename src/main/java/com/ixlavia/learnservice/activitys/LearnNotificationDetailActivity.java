/*
 * Shows one notice's title and rich-text body. If the launching intent carries a
 * LearnNotificationContentBean under "OucNotificationContentBean", that bean is rendered at once.
 * Otherwise NotificationDetailPresenter loads the notice by the "id" extra and the current user,
 * and showNotificationDetail renders the result. Links in the body open through an ACTION_VIEW
 * intent, and loading is shown with a WaitDialog that is created once and reused.
 */
package com.ixlavia.learnservice.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.TitleBar;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.bean.LearnNotificationContentBean;
import com.ixlavia.learnservice.bean.LearnNotificationDetailBean;
import com.ixlavia.learnservice.LearnConstants;
import com.ixlavia.learnservice.notificationdetail.NotificationDetailPresenter;
import com.ixlavia.learnservice.notificationdetail.NotificationDetailView;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

/**
 * 通告详情
 */

public class LearnNotificationDetailActivity extends MvpActivity implements NotificationDetailView {

  @BindView(R.id.title_bar)
  TitleBar title;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_content)
  TextView tvContent;

  /**
   * Used only for the presenter request when no content bean was passed in.
   */
  private String notificationId;
  private WaitDialog waitDialog;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.learn_activity_nodification_detail);
    ButterKnife.bind(this);
    StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
    StatusBarUtil.setLightMode(this);
    bindIntentData();
  }

  /*
  * 解析Intent数据
  * */
  private void bindIntentData() {
    notificationId = getIntent().getStringExtra("id");
    LearnNotificationContentBean msgBean = getIntent().getParcelableExtra("OucNotificationContentBean");
    // A passed bean takes precedence, so no network request is made.
    if (msgBean != null) {
      title.setTitle(msgBean.getInfoTheme());
      tvTitle.setText(msgBean.getInfoTheme());

      // Renders the body markup into tvContent. Returning true marks link clicks as handled by
      // openUrl.
      RichText.from(msgBean.getInfoContent())
          .urlClick(new OnUrlClickListener() {
            @Override
            public boolean urlClicked(String s) {
              openUrl(s);
              return true;
            }
          })
          .into(tvContent);
    } else requestDetail();
  }

  /*
    * 根据ID请求详情数据
    * */
  private void requestDetail() {
    // With no user id no request is sent and the screen stays empty with no message.
    if (TextUtils.isEmpty(LearnConstants.userId)) return;
    ((NotificationDetailPresenter) mvpPresenter).loadNotificationDetail(notificationId, LearnConstants.userId);
  }


  /**
   * 显示Richtext
   *
   * @param mData
   */
  @Override
  public void showNotificationDetail(LearnNotificationDetailBean mData) {
    // Same rendering as the intent path, applied to the loaded detail.
    title.setTitle(mData.getInfoTheme());
    tvTitle.setText(mData.getInfoTheme());
    RichText.from(mData.getInfoContent())
        .urlClick(new OnUrlClickListener() {
          @Override
          public boolean urlClicked(String s) {
            openUrl(s);
            return true;
          }
        })
        .into(tvContent);
  }

  /**
   * Any exception while starting the viewer, such as no app for the link, is caught and logged so
   * a bad link does not end the screen.
   */
  private void openUrl(String url) {
    try {
      Intent viewIntent = new Intent();
      viewIntent.setAction(Intent.ACTION_VIEW);
      viewIntent.setData(Uri.parse(url));
      startActivity(viewIntent);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void getDataFail(String message) {
    ToastTool.showToast(message, 0);
  }

  @Override
  public void showLoading() {
    // Created once on first use and reused for later loads. Touches outside it do not close it.
    if (waitDialog == null) {
      waitDialog = new WaitDialog(this, R.style.dialog);
      waitDialog.setCanceledOnTouchOutside(false);
    }
    waitDialog.show();
  }

  @Override
  public void hideLoading() {
    // Dismisses only a showing dialog, so calling this before any show or twice does nothing.
    if (waitDialog != null && waitDialog.isShowing())
      waitDialog.dismiss();
  }

  @Override
  public void onPause() {
    super.onPause();
    // Page name matches onResume so analytics pairs page start and end.
    MobclickAgent.onPageEnd("通告详情");
    MobclickAgent.onPause(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    MobclickAgent.onPageStart("通告详情");
    MobclickAgent.onResume(this);
  }

  /**
   * requestDetail's cast to NotificationDetailPresenter relies on this returning that type.
   */
  @Override
  protected BasePresenter createPresenter() {
    return newPresenter();
  }

  protected NotificationDetailPresenter newPresenter() {
    return new NotificationDetailPresenter(this);
  }
}
