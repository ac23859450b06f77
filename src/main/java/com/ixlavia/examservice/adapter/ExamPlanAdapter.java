/*
 * Draws an exam schedule as a vertical timeline, one row per ExamBean, with a title, time text,
 * and dot and line decorations. getView first sets line and dot visibility from the row's place in
 * the list. It then sets the dots again from whether the current time lies between the row's start
 * and end. As a result, only the line choices of the position step remain in the finished row.
 */
package com.ixlavia.examservice.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlavia.androidbase.adapter.BaseArrayAdapter;
import com.ixlavia.examservice.R;
import com.ixlavia.examservice.bean.ExamBean;
import com.ixlavia.examservice.util.DateUtil;
import com.ixlavia.examservice.util.StringUtils2;

import java.util.Date;
import java.util.List;

/**
 * 考试计划适配器
 */

public class ExamPlanAdapter extends BaseArrayAdapter<ExamBean> {
    private int index = 0;

    public ExamPlanAdapter(Context context, int resource, int textViewResourceId, List objects) {
        super(context, resource, textViewResourceId, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_exam_plan_list, null);
            convertView.setTag(viewHolder);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            viewHolder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
            viewHolder.dotTop = (ImageView) convertView.findViewById(R.id.iv_dot1);
            viewHolder.dotBottom = (ImageView) convertView.findViewById(R.id.iv_dot2);
            viewHolder.lineTop = convertView.findViewById(R.id.v_dline1);
            viewHolder.lineBottom = convertView.findViewById(R.id.v_dline2);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ExamBean bean = list.get(position);
        String title = bean.getTitle();
        String startTime = bean.getStartTime();
        String endTime = bean.getEndTime();
        Date startDate = DateUtil.parseDate(startTime, "yyyy-MM-dd HH:mm:ss");
        Date endDate = DateUtil.parseDate(endTime, "yyyy-MM-dd HH:mm:ss");
        viewHolder.titleView.setText(title);
        // Shows "start ~ end", or just the start string when endTime is empty.
        viewHolder.timeView.setText(startTime + (StringUtils2.isEmpty(endTime) ? "" : " ~ " + endTime));
        Log.e("===", title + " | " + startTime + " | " + endTime);

        //设置点的显示和线的显示
        if (position == 0) {//第一条
            viewHolder.dotTop.setVisibility(View.GONE);
            viewHolder.dotBottom.setVisibility(View.VISIBLE);
            viewHolder.lineTop.setVisibility(View.INVISIBLE);
            viewHolder.lineBottom.setVisibility(View.VISIBLE);
        } else if (position == list.size() - 1) {//最后一条
            viewHolder.dotTop.setVisibility(View.VISIBLE);
            viewHolder.dotBottom.setVisibility(View.GONE);
            viewHolder.lineTop.setVisibility(View.VISIBLE);
            viewHolder.lineBottom.setVisibility(View.INVISIBLE);
        } else {//中间位置
            viewHolder.dotTop.setVisibility(View.VISIBLE);
            viewHolder.dotBottom.setVisibility(View.GONE);
            viewHolder.lineTop.setVisibility(View.VISIBLE);
            viewHolder.lineBottom.setVisibility(View.VISIBLE);
        }
        // Both bounds are inclusive: with a start of 09:00 and an end of 11:00, a clock reading of
        // exactly 11:00 still shows the bottom dot. If either parsed Date is null, the row shows
        // the top dot.
        Date date = new Date();
        if (startDate != null && endDate != null
                && date.getTime() >= startDate.getTime()
                && date.getTime() <= endDate.getTime()) {
            viewHolder.dotTop.setVisibility(View.GONE);
            viewHolder.dotBottom.setVisibility(View.VISIBLE);
        } else {
            viewHolder.dotTop.setVisibility(View.VISIBLE);
            viewHolder.dotBottom.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {
        ImageView dotTop;//上面的点
        ImageView dotBottom;//下面的点
        View lineTop;//上面的线
        View lineBottom;//下面的线
        TextView titleView;
        TextView timeView;
    }
}
