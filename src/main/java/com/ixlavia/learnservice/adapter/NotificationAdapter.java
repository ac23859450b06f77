/*
 * Lists notices. convert casts each item, and bindNotification shows its theme and teacher name,
 * renders the content as HTML and toggles the iv_isFirst marker from getIsEnabled(). It also
 * routes taps on the teacher and message areas to the adapter's child-click callback.
 */
package com.ixlavia.learnservice.adapter;

import android.os.Build;
import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.bean.LearnNotificationContentBean;

public class NotificationAdapter extends BaseQuickAdapter {
    public NotificationAdapter() {
        super(R.layout.learn_item_message, null);
    }

    /**
     * 清空数据
     */
    public void clearData() {
        if (getData() != null) {
            getData().clear();
        }
        notifyDataSetChanged();
    }

    /**
     * 绑定通知数据
     */
    protected void bindNotification(BaseViewHolder holder, LearnNotificationContentBean item) {
        holder.setText(R.id.tv_title, item.getInfoTheme()).setText(R.id.tv_name, item.getTeacherName());
        TextView hfContent = holder.getView(R.id.tv_content);
        /**
         * 用HTML代码来实现富文本的展示，利用Build.VERSION.SDK_INT >= Build.VERSION_CODES.N来判断系统版本
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The two-argument fromHtml needs API 24, so older systems fall back to the
            // single-argument call.
            hfContent.setText(Html.fromHtml(item.getInfoContent(), Html.FROM_HTML_MODE_LEGACY));//7.0及以上
        } else {
            hfContent.setText(Html.fromHtml(item.getInfoContent())); //7.0以下
        }
        // "0" shows the marker and any other value hides it; a null value leaves the marker as the
        // reused view last had it.
        if (item.getIsEnabled() != null) {
            if (item.getIsEnabled().equals("0")) {
                holder.setVisible(R.id.iv_isFirst, true);
            } else {
                holder.setVisible(R.id.iv_isFirst, false);
            }
        }
        holder.setOnClickListener(R.id.ll_teacher, new OnItemChildClickListener())//辅导老师
                .setOnClickListener(R.id.ll_message, new OnItemChildClickListener());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindNotification(baseViewHolder, (LearnNotificationContentBean) o);
    }
}
