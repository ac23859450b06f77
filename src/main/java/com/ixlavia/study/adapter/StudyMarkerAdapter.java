/*
 * Binds bookmark beans into the study_item_marker layout, one row each. clearData empties the held
 * list in place and redraws.
 */
package com.ixlavia.study.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyMarkerBean;

/**
 * Bookmark rows: bookmark title, the activity it points at (type and name) and the date.
 */
public class StudyMarkerAdapter extends BaseQuickAdapter<StudyMarkerBean, BaseViewHolder> {

    public StudyMarkerAdapter() {
        super(R.layout.study_item_marker, null);
    }

    /** 清空数据 */
    public void clearData() {
        if (getData() != null) {
            getData().clear();
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, StudyMarkerBean bean) {
        holder.setText(R.id.marker_title, bean.getMARKS_TITLE());
        // Activity type and name are joined with a full-width colon. For example, type "Video" and
        // name "Lesson 1" show as "Video：Lesson 1".
        holder.setText(R.id.marker_act, bean.getACT_TYPE_NAME() + "：" + bean.getACT_NAME());
        holder.setText(R.id.marker_time, bean.getCREATED_DT());
    }
}
