/*
 * Draws one course row of a term's grade list inside a ListView, reusing row views through a
 * GradeViewHolder stored as the view tag. Each getView fills the holder from the item at that
 * position: a state label chosen by getSCORE_STATE(), three scores with "--" for empty values, and
 * a summary line ending in the credit. Tapping the reset button posts a ResetEvent carrying the
 * row's bean on the default EventBus, so the event's subscribers handle it.
 */
package com.ixlavia.learnservice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.bean.LearnGradeRealBean;
import com.ixlavia.learnservice.event.ResetEvent;

import java.util.List;

/**
 * 学生成绩的二级列表
 */
public class GradeItemAdapter extends BaseInflaterListAdapter<LearnGradeRealBean> {
    public GradeItemAdapter(Context context, List<LearnGradeRealBean> list) {
        super(context, list);
    }

    /**
     * 控制内容通过与不通过的样式
     *
     * @param tv      控件
     * @param content 状态文字
     * @param color   颜色
     */
    private void setTextAndColor(TextView tv, CharSequence content, int color) {
        // Text and colour are set in one call, so each recognised state always gets both.
        tv.setText(content);
        tv.setTextColor(color);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GradeViewHolder holder;
        if (convertView == null) {
            // A row is inflated only when ListView has no view to recycle; the holder caches the
            // child views so later binds skip findViewById.
            convertView = inflater.inflate(R.layout.learn_item_grade_body, null);
            holder = new GradeViewHolder();
            holder.title = (TextView) convertView.findViewById(R.id.tv_title);//课程名称
            holder.content = (TextView) convertView.findViewById(R.id.tv_content);//课程描述
            holder.passState = (TextView) convertView.findViewById(R.id.tv_pass);//是否通过
            holder.studyScore = (TextView) convertView.findViewById(R.id.study_score);//学习成绩
            holder.examScore = (TextView) convertView.findViewById(R.id.exam_score);//考试成绩
            holder.totalScore = (TextView) convertView.findViewById(R.id.total_score);//总成绩
            holder.resetButton = (Button) convertView.findViewById(R.id.btn_reset);//重修按钮
            holder.resetLayout = (LinearLayout) convertView.findViewById(R.id.layout_reset);//重修布局
            convertView.setTag(holder);
        } else {
            holder = (GradeViewHolder) convertView.getTag();
        }
        final LearnGradeRealBean bean = getItem(position);
        // Cleared first because the view may be recycled: if the new item's state is null or not
        // one of "0" to "4", the label stays empty instead of showing the previous row's text.
        holder.passState.setText("");
        if (bean.getSCORE_STATE() != null) {
            // For example, "1" shows 已通过 in green, while "0", "2", "3" and "4" all use the same
            // red.
            if (bean.getSCORE_STATE().equals("1")) {
                setTextAndColor(holder.passState, "已通过", 0xFF23AC38);
            } else if (bean.getSCORE_STATE().equals("0")) {
                setTextAndColor(holder.passState, "未通过", 0xFFE73838);
            } else if (bean.getSCORE_STATE().equals("2")) {
                setTextAndColor(holder.passState, "学习中", 0xFFE73838);
            } else if (bean.getSCORE_STATE().equals("3")) {
                setTextAndColor(holder.passState, "登记中", 0xFFE73838);
            } else if (bean.getSCORE_STATE().equals("4")) {
                setTextAndColor(holder.passState, "未学习", 0xFFE73838);
            }

        }


        holder.title.setText(bean.getKCMC());//课程名称
        // TextUtils.isEmpty treats null and "" alike, so a missing score shows as "--".
        String stydyScore = !TextUtils.isEmpty(bean.getSTUDY_SCORE()) ? bean.getSTUDY_SCORE() : "--";
        holder.studyScore.setText(stydyScore);//学习成绩
        String examScore = !TextUtils.isEmpty(bean.getEXAM_SCORE()) ? bean.getEXAM_SCORE() : "--";
        holder.examScore.setText(examScore);
        String sumScore = !TextUtils.isEmpty(bean.getSUM_SCORE()) ? bean.getSUM_SCORE() : "--";
        holder.totalScore.setText(sumScore);
        //点击重修触发EventBus

        holder.resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is set again on each bind so the event carries the bean for the
                // current position, not the one the recycled view showed before.
                org.greenrobot.eventbus.EventBus.getDefault().post(new ResetEvent(bean));
            }
        });
        // An empty getXF() becomes "0", so the line ends in "0学分". The three parts are joined with
        // two spaces and then three spaces.
        String credit = !TextUtils.isEmpty(bean.getXF()) ? bean.getXF() : "0";
        holder.content.setText(bean.getKCLBM_NAME() + "  " + bean.getKSFS_NAME() + "   " + credit + "学分");//bean.getXF()学分
        return convertView;
    }

    class GradeViewHolder {
        TextView title, content, passState, studyScore, examScore, totalScore;
        LinearLayout resetLayout;
        Button resetButton;
    }

}
