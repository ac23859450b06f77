/*
 * Binds learning notifications to rows with theme, type and creation time. Read state is taken
 * from getIsEnabled and decides both the title colour and the type badge background. Unread rows
 * get a background chosen by the type text. Read rows share one background and a lighter title.
 */
package com.evrivio.mobile.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.learnservice.bean.LearnNotificationContentBean;
import com.evrivio.mobile.R;

public class NotificationAdapter2 extends GenericListAdapter {

    public NotificationAdapter2() {
        super(R.layout.item_message_list, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindNotification(helper, (LearnNotificationContentBean) item);
    }

    protected void bindNotification(BaseViewHolder holder, LearnNotificationContentBean item) {
        holder.setText(R.id.study_msg_name, item.getInfoTheme());
        holder.setText(R.id.study_msg_type, item.getInfoType());
        holder.setText(R.id.study_msg_time, item.getCreatedDt());
        String isRead = item.getIsEnabled();
        // A null, empty or "0" value counts as unread; any other value counts as read.
        if (TextUtils.isEmpty(isRead) || "0".equals(isRead)) {
            holder.setTextColor(R.id.study_msg_name, 0xFF333333);
            // A switch on a null String throws, so the emptiness check must come first. When an
            // unread row has an empty type, no background is set, and a recycled view keeps its
            // earlier badge.
            if (!TextUtils.isEmpty(item.getInfoType())) {
                // Matches exact type strings. A renamed type from the server falls to default and
                // gets the same badge as 系统消息.
                switch (item.getInfoType()) {
                    case "系统消息":
                        holder.getView(R.id.study_msg_type).setBackgroundResource(R.drawable.bg_type_school_roll);
                        break;
                    case "院校通知":
                        holder.getView(R.id.study_msg_type).setBackgroundResource(R.drawable.bg_school);
                        break;
                    case "学习提醒":
                        holder.getView(R.id.study_msg_type).setBackgroundResource(R.drawable.bg_type_scholarship);
                        break;
                    case "考试通知":
                        holder.getView(R.id.study_msg_type).setBackgroundResource(R.drawable.bg_type_textbook);
                        break;
                    case "教务通知":
                        holder.getView(R.id.study_msg_type).setBackgroundResource(R.drawable.bg_type_subsidy);
                        break;
                    case "教学通知":
                        holder.getView(R.id.study_msg_type).setBackgroundResource(R.drawable.bg_type_teach);
                        break;
                    case "学支通知":
                        holder.getView(R.id.study_msg_type).setBackgroundResource(R.drawable.bg_type_forking);
                        break;
                    case "教材通知":
                        holder.getView(R.id.study_msg_type).setBackgroundResource(R.drawable.bg_type_book);
                        break;
                    case "毕业通知":
                        holder.getView(R.id.study_msg_type).setBackgroundResource(R.drawable.bg_type_graduate);
                        break;
                    case "督促提醒":
                        holder.getView(R.id.study_msg_type).setBackgroundResource(R.drawable.bg_type_teacher);
                        break;
                    case "学习中心通知":
                        holder.getView(R.id.study_msg_type).setBackgroundResource(R.drawable.bg_type_center);
                        break;
                    case "考务通知":
                        holder.getView(R.id.study_msg_type).setBackgroundResource(R.drawable.bg_exam_task);
                        break;
                    case "学籍通知":
                        holder.getView(R.id.study_msg_type).setBackgroundResource(R.drawable.bg_type_roll);
                        break;
                    case "班级公告":
                        holder.getView(R.id.study_msg_type).setBackgroundResource(R.drawable.bg_type_noditification);
                        break;
                    case "运营通知":
                        holder.getView(R.id.study_msg_type).setBackgroundResource(R.drawable.bg_operation);
                        break;
                    default:
                        holder.getView(R.id.study_msg_type).setBackgroundResource(R.drawable.bg_type_school_roll);
                }
            }

        } else {
            // Read rows skip the type switch entirely and use one shared badge, with a lighter
            // title than unread rows.
            holder.getView(R.id.study_msg_type).setBackgroundResource(R.drawable.bg_type_read_msg);
            holder.setTextColor(R.id.study_msg_name, 0xFF999999);
        }
    }
}
