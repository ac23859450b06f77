/*
 * Builds one row per ExamBean for re-booking an exam course, showing the course name, a derived
 * exam-type label, the start~end time and a booking button. getView reuses recycled rows through
 * the ViewHolder tag and rewrites the type label from learningStyle and type. It also attaches a
 * fresh click listener, so a button press reports the row's current bean to the
 * OnCourseClickListener set with setOnCourseClickListener. With no listener set, button presses do
 * nothing.
 */
package com.ixlavia.examservice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ixlavia.androidbase.adapter.BaseArrayAdapter;
import com.ixlavia.examservice.R;
import com.ixlavia.examservice.bean.ExamBean;
import com.ixlavia.examservice.util.DateUtil;
import com.ixlavia.examservice.util.StringUtils2;

import java.util.List;

/**
 * 预约考试适配器
 */

public class ChooseAgainAdapter extends BaseArrayAdapter<ExamBean> {
    /**
     * Receives booking button presses; may stay null, and each click checks for that before
     * calling it.
     */
    private OnCourseClickListener listener;
    public ChooseAgainAdapter(Context context, int resource, int textViewResourceId, List objects) {
        super(context, resource, textViewResourceId, objects);
    }

    /**
     * 设置课程预约点击事件监听
     */
    public void setOnCourseClickListener(OnCourseClickListener listener){
        this.listener=listener;
    }
    /**
     * Callback given the ExamBean of the row whose booking button was pressed.
     */
    public interface OnCourseClickListener{
        void onCourseClick(ExamBean bean);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // A null convertView means there is no row to recycle, so the row is inflated and its
        // child views are cached in the tag; a recycled row reuses the cached holder and skips the
        // findViewById lookups.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_exam_course_choose_again_list, null);
            convertView.setTag(viewHolder);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.tv_examCourseChooseAgainTitle);
            viewHolder.descView = (TextView) convertView.findViewById(R.id.tv_examCourseChooseAgainDesc);
            viewHolder.timeView = (TextView) convertView.findViewById(R.id.tv_examCourseChooseAgainTime);
            viewHolder.bookButton = (Button) convertView.findViewById(R.id.bt_examCourseChooseAgain);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final ExamBean bean = list.get(position);
        String courseName = bean.getCourseName();
        String typeName = bean.getTypeName();
        String examSt = bean.getExamSt();
        String examEnd = bean.getExamEnd();
        String isRebuild = bean.getIsRebuild();
        String learningStyle = bean.getLearningStyle();
        String type = bean.getType();//形考类型
        // With learningStyle "1", type "22" gives "形考任务" and any other non-empty typeName gets the
        // "形考任务&" prefix, so type "10" with typeName "笔试" shows "形考任务&笔试". Otherwise types "13"
        // and "22" replace typeName and other types keep it unchanged.
        if(StringUtils2.isEqual(learningStyle, "1")){
            if(StringUtils2.isEqual(type, "22")){
                typeName = "形考任务";
            } else if(!StringUtils2.isEmpty(typeName)) {
                typeName = "形考任务&"+typeName;
            }
        } else {
            if (StringUtils2.isEqual(type, "13")) {
                typeName = "形考";
            } else if (StringUtils2.isEqual(type, "22")) {
                typeName = "形考任务";
            }
        }
        // Both times are parsed and formatted again with the same pattern, so the row shows the
        // date as DateUtil renders it rather than the raw string from the bean.
        String strExamSt = DateUtil.formatDate(DateUtil.parseDate(examSt, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss");
        String strExamEnd = DateUtil.formatDate(DateUtil.parseDate(examEnd, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss");
        viewHolder.titleView.setText(courseName);
        viewHolder.descView.setText("考试类型：" + StringUtils2.nullToEmpty(typeName));
        viewHolder.timeView.setText(strExamSt + "~" + strExamEnd);
        // Built again on every bind because the row may be recycled: it captures this position's
        // bean, and a listener kept from an earlier bind would report the wrong item.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(v.getId() == R.id.bt_examCourseChooseAgain){
                    if(ChooseAgainAdapter.this.listener != null){
                        ChooseAgainAdapter.this.listener.onCourseClick(bean);
                    }
                }

            }
        };
        viewHolder.bookButton.setOnClickListener(listener);
        return convertView;
    }

    static class ViewHolder {
        TextView titleView;
        TextView descView;
        TextView timeView;
        Button bookButton;
    }
}
