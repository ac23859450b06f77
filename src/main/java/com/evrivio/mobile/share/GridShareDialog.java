/*
 * Share dialog that shows only the WeChat friends and Moments entries, in a two-column grid
 * instead of the base class's horizontal row.
 */
package com.evrivio.mobile.share;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.evrivio.mobile.R;

import java.util.ArrayList;
import java.util.List;

public class GridShareDialog extends BaseShareDialog {

  public GridShareDialog(Context context) {
    super(context);
  }

  @Override
  protected RecyclerView.LayoutManager createLayoutManager() {
    return new GridLayoutManager(context, 2);
  }

  /**
   * Each call builds a new list. The two Platform values map through getPlatformName to
   * Wechat.NAME and WechatMoments.NAME, which are the only names ShareHelper shares to.
   */
  @Override protected List<ShareItem> getShareItems() {
    List<ShareItem> items = new ArrayList<>();
    items.add(new ShareItem(ShareItem.Platform.WECHAT, R.drawable.zb_wx,
        context.getString(R.string.share_wechat_friends)));
    items.add(new ShareItem(ShareItem.Platform.WECHAT_MOMENTS, R.drawable.zb_pyq,
        context.getString(R.string.share_wechat_moments)));
    return items;
  }
}
