/*
 * Shows a list of result rows, each with a title and a status image picked from its isSuccess
 * flag.
 */
package com.ixlavia.study.adapter.video;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyVideoResultItemBean;

public class VideoResultAdapter extends BaseQuickAdapter<StudyVideoResultItemBean, BaseViewHolder>{

    public VideoResultAdapter() {
        super(R.layout.study_adapter_videoresult_item, null);
    }

    protected void bindResult(BaseViewHolder holder, StudyVideoResultItemBean data) {
        // "Y" shows btn_wancheng and "N" shows btn_cuowu. An empty flag or any other value leaves
        // the image view unchanged, and an empty title leaves the title view as it was.
        if (!TextUtils.isEmpty(data.getIsSuccess())){
            if (data.getIsSuccess().equals("Y")){
                holder.setBackgroundRes(R.id.stateYNIcon,R.mipmap.btn_wancheng);
            }else if (data.getIsSuccess().equals("N")){
                holder.setBackgroundRes(R.id.stateYNIcon,R.mipmap.btn_cuowu);
            }

        }
        if (!TextUtils.isEmpty(data.getItemTitle())){
            holder.setText(R.id.topicTitle,data.getItemTitle());
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, StudyVideoResultItemBean item) {
        bindResult(holder, item);
    }
}
