/*
 * Shows a list of exam records as a stack of child rows inflated from one item layout. setmDatas
 * stores the list and starts a full rebuild: every child is removed, one row is inflated per
 * record in list order, and each row gets a click handler that reports its index to the optional
 * item listener. The inflater is created once in whichever constructor runs, and every row build
 * uses it.
 */
package com.ixlavia.learnservice.widght;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.bean.LearnExamNewBean;

import java.util.ArrayList;
import java.util.List;

public class ExamLinearLayout extends LinearLayout {
    private LayoutInflater layoutInflater;
    /**
     * The list is held by reference. Later edits to it appear only after setmDatas is called
     * again, because the rebuild method is private.
     */
    private List<LearnExamNewBean> mDatas;
    private OnItemClickListener onItemClickListener;

    public ExamLinearLayout(Context context) {
        super(context);

        if (layoutInflater == null){
            layoutInflater = LayoutInflater.from(context);
        }
    }

    public ExamLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (layoutInflater == null){
            layoutInflater = LayoutInflater.from(context);
        }
    }

    public ExamLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (layoutInflater == null){
            layoutInflater = LayoutInflater.from(context);
        }
    }

    private View getView(int positon) {
        View convertView = layoutInflater.inflate(R.layout.learn_item_exam, null);
        TextView mTv_courseName = (TextView) convertView.findViewById(R.id.tv_course_name);
        TextView mTv_time = (TextView) convertView.findViewById(R.id.tv_time);

        LearnExamNewBean learnExamNewBean = mDatas.get(positon);

        mTv_courseName.setText(learnExamNewBean.getCOURSE_NAME());
        // Builds the multi-line text: start~end time, then type, form and score, each on its own
        // line. A null getter result is printed as the text null by string concatenation.
        mTv_time.setText("时间：" + learnExamNewBean.getEXAM_STIME() + "~" + learnExamNewBean.getEXAM_ETIME() + "\n类型：" + learnExamNewBean.getEXAM_STYLE() + "\n形式：" + learnExamNewBean.getEXAM_TYPE() + "\n成绩：" + learnExamNewBean.getEXAM_SCORE());

        return convertView;
    }

    //刷新界面

    private void notifyDataSetChanged() {
        // Clearing first keeps exactly one row per record; without it, each call would append a
        // second copy of every row.
        this.removeAllViews();
        if (mDatas == null || mDatas.size() == 0)
            return;

        final int count = mDatas.size();

        for (int i = 0 ; i < count;i++){
            View itemLayout = getView(i);

            if (itemLayout == null)
                throw new NullPointerException("view item layout is null, please check getView()...");

            if (itemLayout != null){
                // Copying i into a final local gives each row's listener its own position, so the
                // third row always reports 2.
                final int index = i;
                itemLayout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != onItemClickListener){
                            onItemClickListener.onItemClick(index);
                        }
                    }
                });
            }
            // Rows fill the parent's width and wrap their content height. Inserting at index i
            // keeps the child order the same as the list order.
            addView(itemLayout, i,new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        }
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public List<LearnExamNewBean> getmDatas() {
        return mDatas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void  setmDatas(List<LearnExamNewBean> mDatas) {
        // A null list becomes an empty one, so the rebuild only clears all rows.
        this.mDatas = mDatas == null ? new ArrayList<LearnExamNewBean>() : mDatas;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener{
        void  onItemClick(int position);
    }
}
