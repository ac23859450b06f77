/*
 * Shows notice rows in the study_item_notice layout. IS_OPEN serves as the read flag: convert
 * reads it to toggle the unread dot, and markItemRead sets it locally to "1" and redraws that one
 * row.
 */
package com.ixlavia.study.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyNoticeBean;

/**
 * Course notice rows: title, publisher and date; the dot shows while the notice is unread.
 */
public class NoticeListAdapter extends BaseQuickAdapter<StudyNoticeBean, BaseViewHolder> {

    public NoticeListAdapter() {
        super(R.layout.study_item_notice, null);
    }

    /** 标记已读 */
    public void markItemRead(int position) {
        getItem(position).setIS_OPEN("1");
        // Adapter positions count any header views, so the data index is shifted by the header
        // count. For example, with one header, item 0 is redrawn at adapter position 1.
        notifyItemChanged(position + getHeaderLayoutCount());
    }

    /** 清空数据 */
    public void clearItems() {
        if (getData() != null) {
            getData().clear();
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, StudyNoticeBean bean) {
        holder.setText(R.id.notice_title, bean.getBULLETIN_TITLE());
        holder.setText(R.id.notice_name, bean.getREALNAME());
        holder.setText(R.id.notice_time, bean.getPUBLISH_DT());
        // Only the exact string "1" hides the dot; null or any other value keeps it visible.
        holder.setVisible(R.id.notice_unread, !"1".equals(bean.getIS_OPEN()));
    }
}
