/*
 * Lists learning notifications with a theme, type and creation time. Each row gets an overlay
 * controlled by isEnabled, and a badge colour, background and icon chosen by the type text.
 * convert passes each typed bean to bindNotification.
 */
package com.evrivio.mobile.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.learnservice.bean.LearnNotificationContentBean;
import com.evrivio.mobile.R;

public class StudyInfoAdapter extends BaseQuickAdapter<LearnNotificationContentBean, BaseViewHolder> {
    public StudyInfoAdapter() {
        super(R.layout.item_study_info, null);
    }

    protected void bindNotification(BaseViewHolder helper, final LearnNotificationContentBean bean) {
        helper.setText(R.id.study_msg_name, bean.getInfoTheme());
        helper.setText(R.id.study_msg_type, bean.getInfoType());
        helper.setText(R.id.study_msg_time, bean.getCreatedDt());
        // A null, empty or "0" status hides the transparency overlay. Any other value shows it
        // over the row.
        String status = bean.getIsEnabled();
        if (TextUtils.isEmpty(status) || "0".equals(status)) {
            helper.setVisible(R.id.view_transparency, false);
        } else {
            helper.setVisible(R.id.view_transparency, true);
        }
        // An empty or null type skips styling entirely, so the badge and icon keep whatever the
        // recycled row last had.
        if (!TextUtils.isEmpty(bean.getInfoType())) {
            // A String switch matches by exact equality. "教务通知", "毕业通知" and unknown types share
            // the blue badge and colour but each gets a different icon.
            switch (bean.getInfoType()) {
                case "考试通知":
                    helper.getView(R.id.study_msg_type).setBackgroundResource(R.drawable.bg_study_yellow);
                    helper.getView(R.id.img_type).setBackgroundResource(R.mipmap.study_icon_d2);
                    helper.setTextColor(R.id.study_msg_type, Color.parseColor("#f28130"));
                    break;
                case "教务通知":
                    helper.getView(R.id.study_msg_type).setBackgroundResource(R.drawable.bg_study_blue);
                    helper.getView(R.id.img_type).setBackgroundResource(R.mipmap.study_icon_d8);
                    helper.setTextColor(R.id.study_msg_type, Color.parseColor("#198cff"));
                    break;
                case "教学通知":
                    helper.getView(R.id.study_msg_type).setBackgroundResource(R.drawable.bg_study_orange);
                    helper.getView(R.id.img_type).setBackgroundResource(R.mipmap.study_icon_d11);
                    helper.setTextColor(R.id.study_msg_type, Color.parseColor("#ff794c"));
                    break;
                case "学籍通知":
                    helper.getView(R.id.study_msg_type).setBackgroundResource(R.drawable.bg_study_purple);
                    helper.getView(R.id.img_type).setBackgroundResource(R.mipmap.study_icon_d5);
                    helper.setTextColor(R.id.study_msg_type, Color.parseColor("#7a45e5"));
                    break;
                case "教材通知":
                    helper.getView(R.id.study_msg_type).setBackgroundResource(R.drawable.bg_study_green);
                    helper.getView(R.id.img_type).setBackgroundResource(R.mipmap.study_icon_d3);
                    helper.setTextColor(R.id.study_msg_type, Color.parseColor("#2bd991"));
                    break;
                case "毕业通知":
                    helper.getView(R.id.study_msg_type).setBackgroundResource(R.drawable.bg_study_blue);
                    helper.getView(R.id.img_type).setBackgroundResource(R.mipmap.study_icon_d1);
                    helper.setTextColor(R.id.study_msg_type, Color.parseColor("#198cff"));
                    break;
                default:
                    helper.getView(R.id.study_msg_type).setBackgroundResource(R.drawable.bg_study_blue);
                    helper.getView(R.id.img_type).setBackgroundResource(R.mipmap.study_icon_mr);
                    helper.setTextColor(R.id.study_msg_type, Color.parseColor("#198cff"));
                    break;
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LearnNotificationContentBean o) {
        bindNotification(baseViewHolder, o);
    }
}
