/*
 * Binds ShareItem objects to the item_share_platform layout by setting its icon and label views.
 */
package com.evrivio.mobile.share;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.BaseRecyclerAdapter;
import com.evrivio.mobile.R;

public class ShareItemAdapter extends BaseRecyclerAdapter {

  public ShareItemAdapter() {
    // Starts with no data; BaseShareDialog fills it later through setItems.
    super(R.layout.item_share_platform, null);
  }

  protected void convertItem(BaseViewHolder holder, ShareItem item) {
    holder.setImageResource(R.id.platform_icon, item.iconRes);
    holder.setText(R.id.platform_name, item.label);
  }

  @Override protected void convert(BaseViewHolder baseViewHolder, Object o) {
    // Every element must be a ShareItem; any other type fails with a ClassCastException.
    this.convertItem(baseViewHolder, (ShareItem)o);
  }
}
