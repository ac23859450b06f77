/*
 * Fills one exam-booking row per item in a plain list. Recycled rows are reused through a holder
 * stored as the view tag, so the three text views are looked up once per inflated row. Each bind
 * writes the course name, the exam method and a status label. Label colours are resolved from
 * resources through the context kept at construction.
 */
package com.evrivio.mobile.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrivio.mobile.R;
import com.evrivio.mobile.bean.OucOrderAPPOINTMENTLISTBean;

import java.util.List;

public class OrderAppointmentAdapter extends ListBaseAdapter<OucOrderAPPOINTMENTLISTBean> {
    /**
     * Kept only to resolve colour resources with ContextCompat during binding.
     */
    private Context colorContext;
    private LayoutInflater inflater;
    public OrderAppointmentAdapter( Context context, List<OucOrderAPPOINTMENTLISTBean> list) {
        super(context , list);
        colorContext = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        OrderBodyViewHolder holder = null;
        if (view == null) {
            view = inflater.inflate(R.layout.item_order_body, null);
            holder = new OrderBodyViewHolder();
            holder.courseName = (TextView) view.findViewById(R.id.tv_course_name);
            holder.state = (TextView) view.findViewById(R.id.tv_state);
            holder.way = (TextView) view.findViewById(R.id.tv_way);
            view.setTag(holder);
        } else {
            holder = (OrderBodyViewHolder) view.getTag();
        }
        OucOrderAPPOINTMENTLISTBean bean = this.getItem(i);
        holder.courseName.setText(bean.getCOURSE_NAME());
        holder.way.setText("方式：" + bean.getEXAM_STYLE());
        // Unpaid ("0") outranks booking state; an empty booking state, or one outside "0" to "2",
        // leaves the label empty.
        holder.state.setText("");
        if(!TextUtils.isEmpty(bean.getPAY_STATE())&&bean.getPAY_STATE().equals("0")){/*需要补缴费*/
            holder.state.setText("待缴费");
            holder.state.setTextColor(ContextCompat.getColor(colorContext, R.color.text_orange5));
        }else if(!TextUtils.isEmpty(bean.getBESPEAK_STATE())){
            // Booking state "0" shows "待预约" in orange; "1" and "2" show "已预约" and "无需预约" in green.
            // For example, pay state "1" with booking state "1" gives a green "已预约".
            if(bean.getBESPEAK_STATE().equals("0")){/*预约状态*/
                holder.state.setText("待预约");
                holder.state.setTextColor(ContextCompat.getColor(colorContext, R.color.text_orange5));
            }else if(bean.getBESPEAK_STATE().equals("1")){
                holder.state.setText("已预约");
                holder.state.setTextColor(ContextCompat.getColor(colorContext, R.color.text_green23));
            }else if(bean.getBESPEAK_STATE().equals("2")){
                holder.state.setText("无需预约");
                holder.state.setTextColor(ContextCompat.getColor(colorContext, R.color.text_green23));
            }
        }
        return view;
    }

    /**
     * One holder per inflated row; its fields are filled once in getView and never change.
     */
    private class OrderBodyViewHolder {
        private TextView courseName;
        private TextView state;
        private TextView way;//考试方式
    }
}
