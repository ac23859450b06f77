/*
 * Binds comments on enterprise videos to rows with author, content and a formatted time. clearData
 * empties the comments and redraws the list.
 */
package com.evrivio.mobile.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.utils.DateUtils;
import com.evrivio.mobile.R;
import com.evrivio.mobile.bean.OucEnterpriseVideoCommentBean;

public class VideoMessageAdapter extends BaseQuickAdapter {

    public VideoMessageAdapter() {
        super(R.layout.item_video_message, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindMessage(helper,(OucEnterpriseVideoCommentBean)item);
    }

    protected void bindMessage(BaseViewHolder helper, OucEnterpriseVideoCommentBean bean) {
        helper.setText(R.id.txt_name,bean.getAuthor()).setText(R.id.txt_content,bean.getContent());
        // Inputtime must be a decimal long, or Long.parseLong throws NumberFormatException. When
        // it is empty, the time view is not set, so a recycled row keeps its earlier text.
        if (!TextUtils.isEmpty(bean.getInputtime())){
            helper.setText(R.id.txt_time, DateUtils.getTimeStr(Long.parseLong(bean.getInputtime())));
        }
    }

    public void clearData(){
            // Clears and redraws only when a data list exists.
            if (getData()!=null){
                getData().clear();
                notifyDataSetChanged();
            }
    }

}
