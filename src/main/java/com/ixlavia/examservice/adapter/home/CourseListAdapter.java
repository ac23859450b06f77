/*
 * Binds each ExamBean to a course exam row: the title, an exam-method line, the place and the
 * start–end time, plus a status badge whose contents depend on filterType. Before display, the
 * method text is rewritten from the bean's learning style and type. filterType picks one of four
 * badge layouts: days to start, a deadline or ended marker, a registration notice, or the score.
 * Rows are recycled through a CourseViewHolder kept in the view's tag, so each bind first resets
 * the badge's unit, text size and line count.
 */
package com.ixlavia.examservice.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlavia.androidbase.adapter.BaseListAdapter;
import com.ixlavia.examservice.R;
import com.ixlavia.examservice.bean.ExamBean;
import com.ixlavia.examservice.util.StringUtils2;

import java.util.List;

/**
 * 课程考试列表
 */
public class CourseListAdapter extends BaseListAdapter {
    /**
     * 模式
     */
    private int mode = 0;
    /**
     * 查询类型
     */
    private String filterType = "";

    public CourseListAdapter(Context context, int p_layout_res_id, int p_item_ViewsId, List lstData) {
        super(context, p_layout_res_id, p_item_ViewsId, lstData);
    }

    /**
     * Read on every getView call, so visible rows show a new value only after the adapter is
     * refreshed; the default empty string matches none of the four badge cases.
     */
    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        CourseViewHolder viewHolder;

        // Only newly inflated rows look up their views; recycled rows take the holder back from
        // the tag.
        if (view == null) {
            viewHolder = new CourseViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.adapter_exam_home_course_list, null);
            view.setTag(viewHolder);

            viewHolder.titleView = (TextView) view.findViewById(R.id.tv_courseTitle);
            viewHolder.wayView = (TextView) view.findViewById(R.id.tv_courseWay);
            viewHolder.addressView = (TextView) view.findViewById(R.id.tv_courseAddress);
            viewHolder.timeView = (TextView) view.findViewById(R.id.tv_courseTime);

            viewHolder.daysView = (TextView) view.findViewById(R.id.tv_days);
            viewHolder.daysLayout = (LinearLayout) view.findViewById(R.id.ll_days);

            viewHolder.statusView = (TextView) view.findViewById(R.id.tv_jzText);
            viewHolder.unitView = (TextView) view.findViewById(R.id.tv_dayUnit);
        } else {
            viewHolder = (CourseViewHolder) view.getTag();
        }

        ExamBean examBean = (ExamBean) dataList.get(i);

        String courseName = examBean.getCourseName();
        String way = examBean.getTypeName();
        String address = examBean.getPointName();
        String examSt = examBean.getExamSt();
        String examEnd = examBean.getExamEnd();
        String examEndDay = examBean.getExamEndDay();
        String examDay = examBean.getExamDay();
        String type = examBean.getExamType();
        String examScore2 = examBean.getExamScore2();
        String learningStyle = examBean.getLearningStyle();
        String learningStyle2 = examBean.getType();

        // 根据学习方式和类型调整考试方式文字
        if (StringUtils2.isEqual(learningStyle, "1")) {
            if (StringUtils2.isEqual(learningStyle2, "22")) {
                way = "形考任务";
            } else {
                if (!StringUtils2.isEmpty(way)) {
                    way = "形考任务" + "&" + way;
                }
            }
        } else {
            if (StringUtils2.isEqual(learningStyle2, "13")) {
                way = "形考";

            } else if (StringUtils2.isEqual(learningStyle2, "22")) {
                way = "形考任务";
            }
        }

        viewHolder.titleView.setText(courseName);
        viewHolder.wayView.setText("考试方式：" + StringUtils2.toDisplayText(way));
        // An empty place shows "无"; any other value goes through toDisplayText like the other
        // fields.
        viewHolder.addressView.setText("考试地点：" + (StringUtils2.isEmpty(address) ? "无" : StringUtils2.toDisplayText(address)));
        viewHolder.timeView.setText("考试时间：" + StringUtils2.toDisplayText(examSt) + " - " + StringUtils2.toDisplayText(examEnd));

        // Reset on every bind because some branches below blank the unit, enlarge the text or
        // allow two lines, and a recycled row would otherwise keep those changes.
        viewHolder.unitView.setText("天");
        viewHolder.statusView.setTextSize(10);
        viewHolder.statusView.setLines(1);

        if (StringUtils2.isEqual(filterType, "1")) {//未开考
            viewHolder.daysLayout.setVisibility(View.VISIBLE);
            viewHolder.statusView.setVisibility(View.VISIBLE);

            // If toInteger("5") gives 5, the badge shows the start label with "5" and "天"; zero or
            // less switches to the started label and clears both the number and the unit.
            if (StringUtils2.toInteger(examDay) > 0) {
                viewHolder.statusView.setText("距离开考");
                viewHolder.daysView.setText(examDay);
            } else {
                viewHolder.statusView.setText("已开考");
                viewHolder.daysView.setText("");
                viewHolder.unitView.setText("");
            }
        } else if (StringUtils2.isEqual(filterType, "2")) {
            // Here the bean's own exam type picks the badge: "1" repeats the days-to-start logic,
            // "2" shows the deadline label with examEndDay, and "3" hides the day count and shows
            // only the ended label at size 12.
            if (StringUtils2.isEqual(type, "1")) {
                viewHolder.daysLayout.setVisibility(View.VISIBLE);
                viewHolder.statusView.setVisibility(View.VISIBLE);

                if (StringUtils2.toInteger(examDay) > 0) {
                    viewHolder.statusView.setText("距离开考");
                    viewHolder.daysView.setText(examDay);
                } else {
                    viewHolder.statusView.setText("已开考");
                    viewHolder.daysView.setText("");
                    viewHolder.unitView.setText("");
                }
            } else if (StringUtils2.isEqual(type, "2")) {
                viewHolder.daysLayout.setVisibility(View.VISIBLE);
                viewHolder.statusView.setVisibility(View.VISIBLE);

                viewHolder.statusView.setText("考试截止");
                viewHolder.daysView.setText(examEndDay);
            } else if (StringUtils2.isEqual(type, "3")) {
                viewHolder.daysLayout.setVisibility(View.GONE);
                viewHolder.statusView.setVisibility(View.VISIBLE);

                viewHolder.statusView.setText("已结束");
                viewHolder.daysView.setText("");
                viewHolder.statusView.setTextSize(12);
            }
        } else if (StringUtils2.isEqual(filterType, "3")) {
            // The day count is hidden, and the registration text may wrap to two lines at size 12.
            viewHolder.daysLayout.setVisibility(View.GONE);
            viewHolder.statusView.setVisibility(View.VISIBLE);

            viewHolder.statusView.setText("成绩登记中");
            viewHolder.statusView.setLines(2);
            viewHolder.daysView.setText("");
            viewHolder.statusView.setTextSize(12);
        } else if (StringUtils2.isEqual(filterType, "4")) {//考试成绩
            viewHolder.daysLayout.setVisibility(View.VISIBLE);
            viewHolder.statusView.setVisibility(View.GONE);

            // parseInt is given 0 as its second argument, and negative results are shown as 0, so
            // "-5" displays "0" while "87" displays "87", both followed by "分".
            int score = StringUtils2.parseInt(examScore2, 0);
            viewHolder.daysView.setText((score < 0 ? 0 : score) + "");
            viewHolder.unitView.setText("分");
        }
        return view;
    }

    static class CourseViewHolder {
        TextView titleView;
        TextView wayView;
        TextView addressView;
        TextView timeView;

        LinearLayout daysLayout;
        TextView daysView;
        TextView statusView;
        TextView unitView;
    }
}
