/*
 * Renders each course of a term's appointment list as a ListView row and reports button taps to an
 * AppointmentCallback. getView reuses rows through a ViewHolder kept in the row's tag, then fills
 * course name, exam style, booking and exam periods, makeup flag and payment status from the bean.
 * The action button's label and visibility are set in two passes: first from BESPEAK_STATE, then
 * by a priority chain over EXAM_STATE, PAY_STATE and BESPEAK_STATE, whose result is final. Each
 * button stores its row position as a tag, and one shared listener reads that tag to find the
 * item.
 */
package com.ixlavia.learnservice.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixlavia.androidbase.BaseApplication;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.bean.LearnExamNowAPPOINTMENTLISTBean;
import com.ixlavia.learnservice.utils.ExamUtils;
import com.ixlavia.learnservice.widght.TextAndTextView;

import java.util.List;

/**
 * 现在考试适配器
 */
public class ExamAppointmentAdapter extends BaseListAdapter3<LearnExamNowAPPOINTMENTLISTBean> {

    /**
     * May be null; the click listener then ignores every tap.
     */
    private AppointmentCallback listener;

    public ExamAppointmentAdapter(Context context, List<LearnExamNowAPPOINTMENTLISTBean> list, AppointmentCallback listener) {
        super(context, list);
        this.listener = listener;
    }

    /**
     * One instance serves all rows, so the row is identified only through the position tag set in
     * getView.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // An unset or non-Integer tag makes the tap do nothing.
            if (!(v.getTag() instanceof Integer)) {
                return;
            }

            int position = (int) v.getTag();
            if (listener == null || !isPositionValid(position)) {
                return;
            }


            // Looks up the item at the position stored when the row was last bound, not at
            // creation time.
            listener.onAppointmentSelected(getItem(position));
        }
    };

    private boolean isPositionValid(int position) {
        return !(position < 0 && position >= (getCount() - 1));
    }

    /**
     * Caches the row's child views so findViewById runs only when a row is first inflated.
     */
    class ViewHolder {
        TextView courseNameText;//课程名称
        TextView typeText;//考试形式
        TextAndTextView orderTimeView;//预约考试时间
        TextAndTextView examTimeView;//考试时间
        TextAndTextView makeUpView;//是否补考
        TextAndTextView payView;//缴费状态
        TextView orderText;//预约状态
        TextView checkText;//确定预约
        View dividerView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(BaseApplication.getAppContext()).inflate(R.layout.learn_item_exam_course, null);
            viewHolder = new ViewHolder();
            viewHolder.typeText = convertView.findViewById(R.id.exam_type);
            viewHolder.orderTimeView = convertView.findViewById(R.id.tv_time_order);
            viewHolder.examTimeView = convertView.findViewById(R.id.tv_time_exam);
            viewHolder.makeUpView = convertView.findViewById(R.id.tv_make_up);
            viewHolder.payView = convertView.findViewById(R.id.tv_pay);
            viewHolder.courseNameText = convertView.findViewById(R.id.tv_course_name);
            viewHolder.orderText = convertView.findViewById(R.id.tv_order);
            viewHolder.checkText = convertView.findViewById(R.id.tv_check);
            viewHolder.dividerView = convertView.findViewById(R.id.divider);
            // This tag is what the else branch reads back when a row is reused.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        LearnExamNowAPPOINTMENTLISTBean adapterBean = getItem(position);
        viewHolder.courseNameText.setText(adapterBean.getCOURSE_NAME());
        // 预约状态 0,待预约 1,已预约 2,无需预约
        if (!TextUtils.isEmpty(adapterBean.getBESPEAK_STATE())) {
            // Codes "0", "1" and "2" set the status text and color; any other value leaves the
            // reused row's previous text. Hiding the button for "2" here is not final, because the
            // block from strBtnCheckText onward sets visibility again.
            if (adapterBean.getBESPEAK_STATE().equals("0")) {
                viewHolder.orderText.setText("待预约");
                viewHolder.orderText.setTextColor(Color.parseColor("#ff5508"));
                viewHolder.checkText.setText("确定预约");
            } else if (adapterBean.getBESPEAK_STATE().equals("1")) {
                viewHolder.orderText.setText("已预约");
                viewHolder.orderText.setTextColor(Color.parseColor("#29CC7A"));
                viewHolder.checkText.setText("取消预约");
            } else if (adapterBean.getBESPEAK_STATE().equals("2")) {
                viewHolder.orderText.setText("无需预约");
                viewHolder.orderText.setTextColor(Color.parseColor("#29CC7A"));
                viewHolder.checkText.setVisibility(View.GONE);
            }
        }
        // 加载考试类型颜色
        ExamUtils.displayExamStyle(viewHolder.typeText, adapterBean.getKSFS_FLAG());
        // The text is set after ExamUtils has styled the view from KSFS_FLAG.
        viewHolder.typeText.setText(adapterBean.getEXAM_STYLE());
        // The newline after "~" splits the period onto two lines, e.g. start "A" and end "B" give
        // "A~" above "B".
        viewHolder.orderTimeView.setAll("预约考试时间", adapterBean.getBOOK_STARTTIME() + "~" + "\n" + adapterBean.getBOOK_ENDTIME());
        viewHolder.examTimeView.setAll("考试时间", adapterBean.getEXAM_STIME() + "~" + "\n" + adapterBean.getEXAM_ETIME());
        viewHolder.makeUpView.setAll("是否补考", adapterBean.getMAKEUP());
        // 缴费状态 0,待缴费 1,已缴费 2,无需缴费
        if (!TextUtils.isEmpty(adapterBean.getPAY_STATE())) {
            // Same pattern as the booking state: only "0", "1" and "2" change the row, other
            // values leave it as it was.
            if (adapterBean.getPAY_STATE().equals("0")) {
                viewHolder.payView.setAll("缴费状态", "待缴费");
            } else if (adapterBean.getPAY_STATE().equals("1")) {
                viewHolder.payView.setAll("缴费状态", "已缴费");
            } else if (adapterBean.getPAY_STATE().equals("2")) {
                viewHolder.payView.setAll("缴费状态", "无需缴费");
            }
        }
        String strBtnCheckText;
        boolean btnCheckVisible = false;

        // First match wins. For example, EXAM_STATE "0" with PAY_STATE "0" gives "预约", because
        // EXAM_STATE is checked before the payment state.
        if ("0".equals(adapterBean.getEXAM_STATE())) {
            strBtnCheckText = "预约";
            btnCheckVisible = true;
        } else if ("0".equals(adapterBean.getPAY_STATE())) { // 待缴费
            strBtnCheckText = "缴纳补考费";
            btnCheckVisible = true;
        } else if ("2".equals(adapterBean.getBESPEAK_STATE())) { // 无需预约
            // The only branch that leaves the button hidden; its label is set but never shown.
            strBtnCheckText = "预约";
        } else if ("1".equals(adapterBean.getBESPEAK_STATE())) {
            strBtnCheckText = "取消预约";
            btnCheckVisible = true;
        } else {
            // Covers BESPEAK_STATE "0", empty or unknown states, so the button is visible with
            // "预约".
            btnCheckVisible = true;
            strBtnCheckText = "预约";
        }

        // The divider is shown or hidden together with the button.
        if (btnCheckVisible) {
            viewHolder.dividerView.setVisibility(View.VISIBLE);
            viewHolder.checkText.setVisibility(View.VISIBLE);
            viewHolder.checkText.setText(strBtnCheckText);
        } else {
            viewHolder.dividerView.setVisibility(View.GONE);
            viewHolder.checkText.setVisibility(View.GONE);
        }

        // The tag is refreshed on every bind, so a reused row reports its current position.
        viewHolder.checkText.setTag(position);
        viewHolder.checkText.setOnClickListener(itemClickListener);
        return convertView;
    }
}
