/*
 * Renders a mixed list in which each bean's item type picks its layout. Header beans fill only
 * pinnedHeaderName; data beans fill the task fields. The constructor hands its list to the base
 * adapter, and reset empties that list in place.
 */
package com.ixlavia.study.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyCourseTaskItemBean;

import java.util.List;

/**
 * Task rows of a course period: type 1 area headers, type 2 tasks with name, time span, teacher and progress.
 */
public class StudyCourseItemAdapter extends BaseMultiItemQuickAdapter<StudyCourseTaskItemBean, BaseViewHolder> {

    public StudyCourseItemAdapter(List<StudyCourseTaskItemBean> data) {
        super(data);
        // Maps each item type to its layout. convert later tells the two apart through the
        // holder's view type.
        addItemType(StudyCourseTaskItemBean.TYPE_HEADER, R.layout.study_course_item_head);
        addItemType(StudyCourseTaskItemBean.TYPE_DATA, R.layout.study_item_course_task);
    }

    /** 清空数据 */
    public void reset() {
        if (getData() != null) {
            getData().clear();
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, StudyCourseTaskItemBean bean) {
        if (holder.getItemViewType() == StudyCourseTaskItemBean.TYPE_HEADER) {
            holder.setText(R.id.courseName, bean.pinnedHeaderName);
            // Headers return early, so only task rows reach the field binding below.
            return;
        }
        holder.setText(R.id.task_name, bean.getTASK_NAME());
        // Start and finish are joined with " - " as given, with no date formatting.
        holder.setText(R.id.task_time, bean.getSTARTED_DT() + " - " + bean.getFINISHED_DT());
        holder.setText(R.id.task_teacher, bean.getTASK_MAIN_TEACHER_NAME());
        // A null PRO_OVER leaves the progress text empty; otherwise a percent sign is appended, so
        // "40" shows as "40%".
        holder.setText(R.id.task_progress, bean.getPRO_OVER() == null ? "" : bean.getPRO_OVER() + "%");
    }
}
