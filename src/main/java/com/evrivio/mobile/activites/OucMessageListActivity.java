/*
 * Shows a paged list of notifications for the signed-in student. Rows are requested by page
 * through a NotificationPresenter and filtered by the "flag" extra, while the "type" extra becomes
 * the screen title. Tapping a row opens the notification detail screen and marks that row read in
 * the local list. When the screen is destroyed, it scans that list and posts an OucMessageEvent on
 * the default EventBus telling whether any row is still unread.
 */
package com.evrivio.mobile.activites;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.BaseListActivity;
import com.ixlavia.androidbase.ListAdapter;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.widget.TitleBar;
import com.ixlavia.learnservice.activitys.LearnNotificationDetailActivity;
import com.ixlavia.learnservice.bean.LearnNotificationContentBean;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.adapter.NotificationAdapter2;
import com.evrivio.mobile.event.OucMessageEvent;
import com.evrivio.mobile.presenter.NotificationContract;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

//消息通知
public class OucMessageListActivity extends BaseListActivity implements
    NotificationContract.NotificationView {

  @BindView(R.id.title)
  TitleBar mTitle;

  private String flag;

  private String type;

  private NotificationAdapter2 adapter;

  /**
   * flag is forwarded to every page request and type is shown as the title. Either one is null on
   * the receiving side if the caller passes null.
   */
  public static void start(Context context, String flag, String type) {
    Intent intent = new Intent(context, OucMessageListActivity.class);
    intent.putExtra("flag", flag);
    intent.putExtra("type", type);
    context.startActivity(intent);
  }

  /**
   * Creates the adapter once and reuses it, so the list, the item taps and the unread scan in
   * onDestroy all work on the same data.
   */
  public NotificationAdapter2 getOrCreateAdapter() {
    if (adapter == null) {
      adapter = new NotificationAdapter2();
      adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
        @Override
        public void onItemClick(View view, int i) {
          Intent intent = new Intent(getContext(), LearnNotificationDetailActivity.class);
          // The row is cast to LearnNotificationContentBean, and its messageId travels to the
          // detail screen under the key "id".
          intent.putExtra("id", ((LearnNotificationContentBean) adapter.getItem(i)).getMessageId());
          startActivity(intent);
          ((LearnNotificationContentBean) adapter.getItem(i)).setIsEnabled("1");
          adapter.notifyItemChanged(i);
        }
      });
    }
    return adapter;
  }

  protected NotificationContract.NotificationPresenter newPresenter() {
    return new NotificationContract.NotificationPresenter(this);
  }

  @Override
  protected BasePresenter createPresenter() {
    return newPresenter();
  }

  @Override
  public ListAdapter getAdapter() {
    return getOrCreateAdapter();
  }

  @Override
  protected int getContentView() {
    return R.layout.activity_message_list;
  }

  @Override
  protected void initArguments() {
    // A missing extra leaves the field null.
    flag = getIntent().getStringExtra("flag");
    type = getIntent().getStringExtra("type");
  }

  @Override
  protected void initContentView() {
    super.initContentView();
    ButterKnife.bind(this);
    mTitle.setTitle(type);
  }

  @Override
  public void loadNext(int page) {
    ((NotificationContract.NotificationPresenter) mvpPresenter).loadNotifications(
        UserSession.getInstance().getUserBean().getStudentId(), "", flag, "",
        page,
        getPageSize());
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The scan stops at the first "0". For example, states "1","0","1" post false at index 1,
    // while an empty list or all "1" rows post true.
    List<LearnNotificationContentBean> data = adapter.getData();
    for (int i = 0; i < data.size(); i++) {
      if ("0".equals(data.get(i).getIsEnabled())) {
        //只要有一个是0，那就是未读消息
        EventBus.getDefault().post(new OucMessageEvent(false));
        return;
      }
    }
    //没有0未读的,那就是已读了
    EventBus.getDefault().post(new OucMessageEvent(true));
  }
}
