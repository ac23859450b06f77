/*
 * Shows each learning notification's theme, content and creation time. Taps on its detail button
 * go to the adapter's child-click handling so the host screen can act on them.
 */
package com.evrivio.mobile.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.learnservice.bean.LearnNotificationContentBean;
import com.evrivio.mobile.R;

public class NotifyAdapter extends GenericListAdapter<LearnNotificationContentBean> {
    public NotifyAdapter() {
        // The list starts empty; items are supplied after construction.
        super(R.layout.item_notify, null);
    }

    protected void bindNotify(BaseViewHolder holder, LearnNotificationContentBean bean) {

        holder.setText(R.id.notify_title, bean.getInfoTheme());
        holder.setText(R.id.notify_content, bean.getInfoContent());
        holder.setText(R.id.notify_time, bean.getCreatedDt());
        holder.setOnClickListener(R.id.read_notify_detail, new BaseQuickAdapter.OnItemChildClickListener());
    }

    @Override
    protected void convert(BaseViewHolder holder, LearnNotificationContentBean o) {
        bindNotify(holder, o);
    }

}
