/*
 * Fills one selectable row per ExamBean in a course-choice list: a tick or circle icon from
 * isSelected, the course name, a derived exam-form label, the time range, the price and a fee
 * area. getView recycles rows through the ViewHolder stored in the view tag. Each bound field,
 * including the visibility of the three fee views, is set on every call, so a recycled row keeps
 * nothing from its previous item. The adapter only displays state and registers no click handling.
 */
package com.ixlavia.examservice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlavia.androidbase.adapter.BaseArrayAdapter;
import com.ixlavia.examservice.R;
import com.ixlavia.examservice.bean.ExamBean;
import com.ixlavia.examservice.util.StringUtils2;

import java.util.List;

/**
 * 选课适配器
 */

public class CourseChooseAdapter extends BaseArrayAdapter<ExamBean> {

    public CourseChooseAdapter(Context context, int resource, int textViewResourceId, List objects) {
        super(context, resource, textViewResourceId, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_exam_course_choose_list, null);
            convertView.setTag(viewHolder);
            viewHolder.iconView = (ImageView) convertView.findViewById(R.id.iv_examCourseChooseIV);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.tv_examCourseChooseTitle);
            viewHolder.descView = (TextView) convertView.findViewById(R.id.tv_examCourseChooseDesc);
            viewHolder.timeView = (TextView) convertView.findViewById(R.id.tv_examCourseChooseTime);
            viewHolder.moneyView = (TextView) convertView.findViewById(R.id.tv_examCourseChooseMoney);
            viewHolder.bkFlagView = (TextView) convertView.findViewById(R.id.tv_bkFlag);
            viewHolder.feeTipView = (TextView) convertView.findViewById(R.id.tv_feeTip);
            viewHolder.feeLayout = (LinearLayout)convertView.findViewById(R.id.tv_feeLayout);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ExamBean bean = list.get(position);
        String isSelected = bean.getIsSelected();
        // Only the exact string "1" counts as selected; any other value, including an empty one,
        // draws the circle icon.
        if (StringUtils2.isEqual(isSelected, "1")) {
            viewHolder.iconView.setBackgroundResource(R.mipmap.img_exam_tick);
        } else {
            viewHolder.iconView.setBackgroundResource(R.mipmap.img_exam_cycle);
        }
        String courseName = bean.getCourseName();
        String typeName = bean.getTypeName();
        String examSt = bean.getExamSt();
        String examEnd = bean.getExamEnd();
        String price = bean.getPrice();
        String isRebuild = bean.getIsRebuild();
        String payState = bean.getPayState();
        String learningStyle = bean.getLearningStyle();
        String type = bean.getType();//形考类型
        // Same label rule as the re-booking list: learningStyle "1" with type "22" gives "形考任务",
        // and any other non-empty typeName under learningStyle "1" becomes "形考任务&" plus typeName.
        // Otherwise types "13" and "22" map to "形考" and "形考任务".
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
        viewHolder.titleView.setText(StringUtils2.nullToEmpty(courseName));
        viewHolder.descView.setText("考试形式：" + StringUtils2.nullToEmpty(typeName));
        // Unlike the re-booking row, the start and end strings are joined as received, without
        // parsing or null replacement.
        viewHolder.timeView.setText(examSt + " ~ " + examEnd);
        viewHolder.moneyView.setText(StringUtils2.nullToEmpty(price));
        // The flag, fee tip and fee layout are hidden only when isRebuild is not "0" and payState
        // is neither "0" nor "1". For example, isRebuild "1" with payState "2" hides them, while
        // isRebuild "0" or payState "1" shows them.
        if (!StringUtils2.isEqual(isRebuild, "0")
                && !StringUtils2.isEqual(payState, "0") && !StringUtils2.isEqual(payState, "1"))
        {
            viewHolder.bkFlagView.setVisibility(View.GONE);
            viewHolder.feeTipView.setVisibility(View.GONE);
            viewHolder.feeLayout.setVisibility(View.GONE);
        } else {
            viewHolder.bkFlagView.setVisibility(View.VISIBLE);
            viewHolder.feeTipView.setVisibility(View.VISIBLE);
            viewHolder.feeLayout.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    static class ViewHolder {
        ImageView iconView;
        TextView titleView;
        TextView descView;
        TextView timeView;
        TextView moneyView;
        TextView bkFlagView;
        TextView feeTipView;
        LinearLayout feeLayout;
    }
}
