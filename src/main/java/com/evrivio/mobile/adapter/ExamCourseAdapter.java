/*
 * Fills one exam-course row per item in a plain list. getView inflates the row layout only when no
 * recycled view is passed in. It stores the three text views in a holder kept as the view's tag,
 * and on reuse reads the holder back instead of searching the layout again. Each bind writes the
 * course name, the exam method and a coloured status label derived from the item's pay and exam
 * states.
 */
package com.evrivio.mobile.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrivio.mobile.R;
import com.evrivio.mobile.bean.OucMyExamCourseBean;

import java.util.List;

public class ExamCourseAdapter extends ListBaseAdapter<OucMyExamCourseBean> {

    /**
     * Built once from the constructor's context and reused for every row inflation.
     */
    private LayoutInflater inflater;

    public ExamCourseAdapter( Context context, List<OucMyExamCourseBean> list) {
        super(context , list);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ExamCourseViewHolder holder = null;
        if (view == null) {
            view = inflater.inflate(R.layout.item_my_exam, null);
            holder = new ExamCourseViewHolder();
            holder.courseName = (TextView) view.findViewById(R.id.tv_course_name);
            holder.state = (TextView) view.findViewById(R.id.tv_state);
            holder.way = (TextView) view.findViewById(R.id.tv_way);
            view.setTag(holder);
        } else {
            holder = (ExamCourseViewHolder) view.getTag();
        }
        OucMyExamCourseBean bean = this.getItem(i);
        holder.courseName.setText(bean.getCOURSE_NAME());
        // The method label is written only when the style is non-empty; otherwise the view keeps
        // whatever text it already holds.
        if(!TextUtils.isEmpty(bean.getEXAM_STYLE())){
            holder.way.setText("方式：" + bean.getEXAM_STYLE());
        }
        // Pay state "0" wins over the exam state, so an unpaid course shows "待缴费" even if its exam
        // state is "2". With pay state "1" and exam state "2", the label reads "已结束" in green
        // instead. Any exam state other than "0", "1" or "2" leaves the label as it was.
        if(!TextUtils.isEmpty(bean.getPAY_STATE())&&bean.getPAY_STATE().equals("0")){/*需要补缴费*/
            holder.state.setText("待缴费");
            holder.state.setTextColor(Color.parseColor("#ff5508"));
        }else if(bean.getEXAM_STATE()!=null){
            if(bean.getEXAM_STATE().equals("0")){/*考试状态*/
                holder.state.setText("待考试");
                holder.state.setTextColor(Color.parseColor("#ff5508"));
            }else if(bean.getEXAM_STATE().equals("1")){
                holder.state.setText("考试中");
                holder.state.setTextColor(Color.parseColor("#ff5508"));
            }else if(bean.getEXAM_STATE().equals("2")){
                holder.state.setText("已结束");
                holder.state.setTextColor(Color.parseColor("#23ac38"));
            }
        }
        return view;
    }

    /**
     * Holds the looked-up row views so findViewById runs once per inflated row.
     */
    private class ExamCourseViewHolder {
        private TextView courseName;
        private TextView state;
        private TextView way;//考试方式
    }
}
