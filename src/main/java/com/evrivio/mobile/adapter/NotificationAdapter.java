/*
 * Shows a notification card with theme and content, and colours its container by the notification
 * category text. The adapter is typed, so convert passes the bean on without a cast.
 */
package com.evrivio.mobile.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.BaseRecyclerAdapter;
import com.ixlavia.learnservice.bean.LearnNotificationContentBean;
import com.evrivio.mobile.R;

public class NotificationAdapter extends BaseRecyclerAdapter<LearnNotificationContentBean> {
    public NotificationAdapter() {
        super(R.layout.item_inform_slide_new, null);
    }

    protected void bindNotification(BaseViewHolder helper, LearnNotificationContentBean item) {
        helper.setText(R.id.txt_name, item.getInfoTheme())
                .setText(R.id.txt_content, item.getInfoContent());
        // A null or empty type skips the switch, so a reused row keeps its previous background.
        if (!TextUtils.isEmpty(item.getInfoType()))
            switch (item.getInfoType()){
                case "教学通知":
                    helper.getView(R.id.layout_container).setBackgroundResource(R.drawable.bg_inform_orange);
                    break;
                case "学籍通知":
                    helper.getView(R.id.layout_container).setBackgroundResource(R.drawable.bg_inform_purple);
                    break;
                case "教材通知":
                    helper.getView(R.id.layout_container).setBackgroundResource(R.drawable.bg_inform_green);
                    break;
                case "毕业通知":
                    helper.getView(R.id.layout_container).setBackgroundResource(R.drawable.bg_inform_blue);
                    break;
                case "考试通知":
                    helper.getView(R.id.layout_container).setBackgroundResource(R.drawable.bg_inform_yellow);
                    break;
                // Academic affairs, graduation and any unknown category all share the blue
                // background.
                case "教务通知":
                    helper.getView(R.id.layout_container).setBackgroundResource(R.drawable.bg_inform_blue);
                    break;
                default:
                    helper.getView(R.id.layout_container).setBackgroundResource(R.drawable.bg_inform_blue);
                    break;
            }
    }

    @Override
    protected void convert(BaseViewHolder helper, LearnNotificationContentBean item) {
        bindNotification(helper, item);
    }
}
