/*
 * Builds one row per exam appointment record, showing the course name, booking state, booking
 * window, exam window, make-up flag and payment state. setmDatas swaps in the list and rebuilds
 * all rows. In each row, tapping the booking-state text reports the row's position to the optional
 * listener; the row as a whole has no click handler. Status codes in the record become fixed
 * display strings and colors, and empty or unrecognized codes leave the inflated layout's defaults
 * in place.
 */
package com.ixlavia.learnservice.widght;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.bean.LearnExamNowAPPOINTMENTLISTBean;

import java.util.ArrayList;
import java.util.List;

public class ExamOrderLayout extends LinearLayout {

    private LayoutInflater layoutInflater;
    private List<LearnExamNowAPPOINTMENTLISTBean> mDatas;
    private OnItemClickListener onItemClickListener;

    public ExamOrderLayout(Context context) {
        super(context);

        if (layoutInflater == null){
            layoutInflater = LayoutInflater.from(context);
        }
    }

    public ExamOrderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (layoutInflater == null){
            layoutInflater = LayoutInflater.from(context);
        }
    }

    public ExamOrderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (layoutInflater == null){
            layoutInflater = LayoutInflater.from(context);
        }
    }

    private View getView(final int position) {


        // position is always in range here, because the rebuild loop only passes indices from 0 to
        // size minus one.
        LearnExamNowAPPOINTMENTLISTBean someBean = mDatas.get(position);
        View convertView = layoutInflater.inflate(R.layout.learn_item_exam_course, null);
        TextView mTv_courseName = (TextView) convertView.findViewById(R.id.tv_course_name);
        TextView mTv_orderState = (TextView) convertView.findViewById(R.id.tv_order);
        TextView mTv_orderStatus = (TextView) convertView.findViewById(R.id.tv_check);


        // Each branch sets the state label, its color and the action text together. State 2 hides
        // the action text with GONE, so it takes no space either.
        if (!TextUtils.isEmpty(someBean.getBESPEAK_STATE())) {   //0待预约 1已预约 2无需预约
            if (someBean.getBESPEAK_STATE().equals("0")) {
                mTv_orderState.setText("待预约");
                mTv_orderState.setTextColor(Color.parseColor("#ff5508"));
                mTv_orderStatus.setText("确定预约");
            } else if (someBean.getBESPEAK_STATE().equals("1")) {
                mTv_orderState.setText("已预约");
                mTv_orderStatus.setText("取消预约");
                mTv_orderState.setTextColor(Color.parseColor("#29CC7A"));
            } else if (someBean.getBESPEAK_STATE().equals("2")) {
                mTv_orderState.setText("无需预约");
                mTv_orderStatus.setVisibility(GONE);
                mTv_orderState.setTextColor(Color.parseColor("#29CC7A"));
            }

        }

//        1.预约考试时间
        TextAndTextView mTatv_orderExamTime = (TextAndTextView) convertView.findViewById(R.id.tv_time_order);
        // Booking and exam windows are joined as start~end. A null start or end shows as the text
        // null.
        mTatv_orderExamTime.setAll("预约考试时间", someBean.getBOOK_STARTTIME() + "~" + someBean.getBOOK_ENDTIME());

//        2.考试时间
        TextAndTextView mTatv_examTime = (TextAndTextView) convertView.findViewById(R.id.tv_time_exam);
        TextAndTextView mTatv_examMakeUp = (TextAndTextView) convertView.findViewById(R.id.tv_make_up);
        mTatv_examTime.setAll("考试时间", someBean.getEXAM_STIME() + "~" + someBean.getEXAM_ETIME());
        // The make-up value is shown as stored, with no code translation.
        mTatv_examMakeUp.setAll("是否补考", someBean.getMAKEUP());

//        3.缴费状态：0 待缴费 1 已缴费  2 无需缴费
        TextAndTextView mTatv_isPay = (TextAndTextView) convertView.findViewById(R.id.tv_pay);
        // This follows the booking-state pattern: only the codes 0, 1 and 2 write the payment row,
        // and any other non-empty code leaves it as inflated.
        if (!TextUtils.isEmpty(someBean.getPAY_STATE())) {  // 0 待缴费 1 已缴费  2 无需缴费
            if (someBean.getPAY_STATE().equals("0")) {
                mTatv_isPay.setAll("缴费状态", "待缴费");
            } else if (someBean.getPAY_STATE().equals("1")) {
                mTatv_isPay.setAll("缴费状态", "已缴费");
            } else if (someBean.getPAY_STATE().equals("2")) {
                mTatv_isPay.setAll("缴费状态", "无需缴费");
            }

        }

        //点击预约状态时回调当前位置
        mTv_orderState.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onItemClickListener) {
                    // position is a final parameter, so each listener keeps the index its row was
                    // built for.
                    onItemClickListener.onItemClick(position);
                }
            }
        });

        mTv_courseName.setText(someBean.getCOURSE_NAME());
        return convertView;
    }

    //刷新界面

    private void notifyDataSetChanged() {
        // Old rows are cleared before building, so repeated setmDatas calls replace rows instead
        // of appending them.
        this.removeAllViews();
        if (mDatas == null || mDatas.size() == 0)
            return;

        final int count = mDatas.size();

        for (int i = 0; i < count; i++) {
            View itemLayout = getView(i);

            if (itemLayout == null)
                throw new NullPointerException("view item layout is null, please check getView()...");

            addView(itemLayout, i, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        }
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public List<LearnExamNowAPPOINTMENTLISTBean> getmDatas() {
        return mDatas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setmDatas(List<LearnExamNowAPPOINTMENTLISTBean> mDatas) {
        // Null is stored as an empty list, so getmDatas never returns null once this has run.
        this.mDatas = mDatas == null ? new ArrayList<LearnExamNowAPPOINTMENTLISTBean>() : mDatas;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
