/*
 * Renders each exam of a term as a ListView row. getView reuses rows through a static ViewHolder,
 * maps the examState code to a label, color and score text, then decides whether to show a hint
 * line and a bottom bar with the admission-ticket button. The hint and bottom bar depend on both
 * state and exam type. Ticket taps pass the plan's exam type to the listener shared with
 * ExamTermAdapter.
 */
package com.ixlavia.learnservice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.bean.LearnExamPlanBean;
import com.ixlavia.learnservice.utils.ExamUtils;

import java.util.List;

public class ExamRecordAdapter extends BaseListAdapter3<LearnExamPlanBean> {
    /**
     * Uses ExamTermAdapter's listener type, so ExamTermAdapter can pass its own listener straight
     * down to these rows.
     */
    private ExamTermAdapter.OnExamTypeClickListener listener;

    /**
     * Static, so holders keep no reference to the adapter.
     */
    static class ViewHolder {
        TextView courseNameText;//课程名称
        TextView stateText;//考试状
        TextView timeText;//考试时间
        TextView typeText;//考试形式
        TextView scoreText;//考试成绩
        TextView ticketText;//显示准考证
        View bottomLayout;//显示底部分割布局
        View dividerView;//分割线
        TextView hintText;//提示信息
    }

    public ExamRecordAdapter(Context context, List<LearnExamPlanBean> list, ExamTermAdapter.OnExamTypeClickListener listener) {
        super(context, list);
        this.listener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.learn_item_my_exam, null);
            viewHolder = new ViewHolder();
            viewHolder.courseNameText = convertView.findViewById(R.id.course_name);
            viewHolder.stateText = convertView.findViewById(R.id.exam_state);
            viewHolder.bottomLayout = convertView.findViewById(R.id.bottom_layout);
            viewHolder.dividerView = convertView.findViewById(R.id.bottom_divider);
            viewHolder.hintText = convertView.findViewById(R.id.exam_hint);
            viewHolder.scoreText = convertView.findViewById(R.id.exam_score);
            viewHolder.typeText = convertView.findViewById(R.id.exam_type);
            viewHolder.ticketText = convertView.findViewById(R.id.show_ticket);
            viewHolder.timeText = convertView.findViewById(R.id.exam_time);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final LearnExamPlanBean planBean = getItem(position);
        String examState = planBean.getExamState(); // 0,待考试,1,已通过,2,未通过,3,考试中,4,待批改,5,已截止
        String score = planBean.getExamScore();
        // The "--" defaults remain for state "3" and for any code outside "0"–"5".
        String scoreString = "--";
        String stateString = "--";
        boolean showhint = false;
        boolean showbottom = false;
        // A switch on a String throws a NullPointerException when examState is null.
        switch (examState) {
            // Only state "0" turns the bottom bar on; later type checks can still turn it off.
            case "0":
                stateString = "待考试";
                viewHolder.stateText.setTextColor(0xFF1FD1A5);
                showbottom = true;
                showhint = true;
                break;
            // Passed exams show the hint but never the bottom bar.
            case "1":
                stateString = "已通过";
                viewHolder.stateText.setTextColor(0xFFFFA526);
                // An empty score shows "待登记" instead of a number.
                scoreString = TextUtils.isEmpty(score) ? "待登记" : score;
                showhint = true;
                break;
            case "2":
                stateString = "未通过";
                viewHolder.stateText.setTextColor(0xFFFFA526);
                scoreString = TextUtils.isEmpty(score) ? "待登记" : score;
                break;
            case "3":
                stateString = "考试中";
                viewHolder.stateText.setTextColor(0xFFFFA526);
                break;
            case "4":
                stateString = "待批改";
                viewHolder.stateText.setTextColor(0xFFFFA526);
                // Unlike states 1, 2 and 5, an empty score here stays "--".
                scoreString = TextUtils.isEmpty(score) ? "--" : score;
                break;
            case "5":
                stateString = "已截止";
                viewHolder.stateText.setTextColor(0xFFFF4500);
                scoreString = TextUtils.isEmpty(score) ? "待登记" : score;
                break;
        }

        // Only states "0" and "1" reach this. Types "8" and "11" show the ticket reminder, type
        // "7" shows the online-exam notice and drops the bottom bar, and other types hide both.
        // For example, state "0" with type "8" keeps the bottom bar, while state "0" with type "7"
        // loses it.
        if (showhint) {
            String examType = planBean.getExamType();
            if ("8".equals(examType) || "11".equals(examType)) {
                viewHolder.hintText.setText("*请带好准考证，准时参加考试");
                viewHolder.hintText.setVisibility(View.VISIBLE);
            } else if ("7".equals(examType)) {//网考
                viewHolder.hintText.setText("*手机不支持网考，请通过电脑完成考试");
                showbottom = false;
                viewHolder.hintText.setVisibility(View.VISIBLE);
            } else {
                showbottom = false;
                viewHolder.hintText.setVisibility(View.GONE);
            }
        } else {
            viewHolder.hintText.setVisibility(View.GONE);
        }
        //加载考试类型颜色
        ExamUtils.displayExamStyle(viewHolder.typeText, planBean.getExamType());
        // ExamUtils has already styled typeText from the exam type; its text is set from
        // getExamStyle below.
        viewHolder.courseNameText.setText(planBean.getCourseName());
        viewHolder.stateText.setText(stateString);
        viewHolder.timeText.setText(planBean.getExamStartTime() + "至" + planBean.getExamEndTime());
        viewHolder.typeText.setText(planBean.getExamStyle());
        viewHolder.scoreText.setText(scoreString);
        // The divider, bottom layout and ticket button always change visibility together.
        if (showbottom) {
            viewHolder.dividerView.setVisibility(View.VISIBLE);
            viewHolder.bottomLayout.setVisibility(View.VISIBLE);
            viewHolder.ticketText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.bottomLayout.setVisibility(View.GONE);
            viewHolder.dividerView.setVisibility(View.GONE);
            viewHolder.ticketText.setVisibility(View.GONE);
        }
        // A new listener on each bind captures this row's planBean, so a reused row reports its
        // current exam type, e.g. "8", not the plan itself.
        viewHolder.ticketText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onExamTypeClick(planBean.getExamType());
                }
            }
        });
        return convertView;
    }
}
