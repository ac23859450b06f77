/*
 * Dialog that lists share platforms at the bottom of the screen and reports the chosen one.
 * onCreate inflates the layout, installs the layout manager and an adapter filled from the
 * subclass's getShareItems, and pins the window to the bottom. A click dismisses the dialog, turns
 * the item's Platform into a name via getPlatformName, and hands that string to the
 * OnShareSelectedListener. Subclasses supply the items and may override the layout, layout
 * manager, adapter and onDialogAttached.
 */
package com.evrivio.mobile.share;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.BaseRecyclerAdapter;
import com.evrivio.mobile.R;

import java.util.List;

/**
 * 底部弹出的分享平台选择对话框
 */
public abstract class BaseShareDialog extends Dialog {
  protected LayoutInflater inflater;
  protected Context context;

  private RecyclerView recyclerView;

  private OnShareSelectedListener listener;

  public BaseShareDialog(Context context) {
    super(context);
    this.context = context;
    this.inflater = LayoutInflater.from(context);
    // The no-title feature is requested here because requestWindowFeature must run before onCreate
    // calls setContentView.
    initWindow();
  }

  protected abstract List<ShareItem> getShareItems();

  /**
   * A click on a null item, or one made while no listener is set, is dropped silently.
   */
  private void onItemSelected(ShareItem item) {
    if (item != null && null != listener) {
      listener.onShareSelected(getPlatformName(item.platform));
    }
  }

  /**
   * Only the two WeChat platforms map to a real name. WEIBO, QQ, QQ_ZONE and null give an empty
   * string, which ShareHelper rejects, so nothing is shared.
   */
  protected String getPlatformName(ShareItem.Platform platform) {
    String name = "";
    if (platform == ShareItem.Platform.WECHAT) {
      name = Wechat.NAME;
    } else if (platform == ShareItem.Platform.WECHAT_MOMENTS) {
      name = WechatMoments.NAME;
    } else if (platform == ShareItem.Platform.WEIBO) {
      name = "";
    } else if (platform == ShareItem.Platform.QQ) {
      name = "";
    } else if (platform == ShareItem.Platform.QQ_ZONE) {
      name = "";
    }
    return name;
  }

  protected void initWindow() {
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    Window window = getWindow();
    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    setCanceledOnTouchOutside(true);
  }

  public void setOnShareSelectedListener(OnShareSelectedListener listener) {
    this.listener = listener;
  }

  protected RecyclerView.LayoutManager createLayoutManager() {
    return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
  }

  protected int getLayoutId(){
    return R.layout.dialog_share_list;
  }

  protected BaseRecyclerAdapter createAdapter() {
    final ShareItemAdapter adapter = new ShareItemAdapter();
    adapter.setOnRecyclerViewItemClickListener(
        new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
          @Override
          public void onItemClick(View view, int position) {
            // The dialog is dismissed before the listener runs, so anything the listener opens
            // starts with this dialog already closing.
            dismiss();
            onItemSelected((ShareItem)adapter.getItem(position));
          }
        }
    );
    adapter.setItems(getShareItems());
    return adapter;
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    onDialogAttached();
  }

  /**
   * Empty hook that runs after the window attaches; subclasses override it for work that needs the
   * attached window.
   */
  protected void onDialogAttached(){}

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(getLayoutId());
    recyclerView = (RecyclerView) this.findViewById(R.id.share_list);

    recyclerView.setLayoutManager(createLayoutManager());
    recyclerView.setAdapter(createAdapter());
    setCanceledOnTouchOutside(true);
    Window window = getWindow();
    // The attributes are set for a full-width, content-height panel at the bottom that animates
    // with ShareDialogStyle.
    WindowManager.LayoutParams params = window.getAttributes();
    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    params.gravity = Gravity.BOTTOM;
    params.windowAnimations = R.style.ShareDialogStyle;
  }

  public interface OnShareSelectedListener {
    void onShareSelected(String platform);
  }
}
