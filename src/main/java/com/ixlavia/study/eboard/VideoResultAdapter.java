/*
 * Lists the items of a video result, marking each one with the completed or wrong icon according
 * to its IsSuccess flag and showing its title.
 */
package com.ixlavia.study.eboard;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyEboardResultItemBean;

public class VideoResultAdapter extends BaseQuickAdapter<StudyEboardResultItemBean, BaseViewHolder> {

    public VideoResultAdapter() {
        super(R.layout.study_adapter_videoresult_item, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, StudyEboardResultItemBean o) {
        bindItem(holder, o);
    }

    protected void bindItem(BaseViewHolder holder, StudyEboardResultItemBean bean) {
        // Only Y and N change the icon. An empty or unknown flag, like an empty title below,
        // leaves the view as it was.
        if (!TextUtils.isEmpty(bean.getIsSuccess())) {
            if (bean.getIsSuccess().equals("Y")) {
                holder.setBackgroundRes(R.id.stateYNIcon, R.mipmap.btn_wancheng);
            } else if (bean.getIsSuccess().equals("N")) {
                holder.setBackgroundRes(R.id.stateYNIcon, R.mipmap.btn_cuowu);
            }
        }

        if (!TextUtils.isEmpty(bean.getItemTitle())) {
            holder.setText(R.id.topicTitle, bean.getItemTitle());
        }

    }
}
