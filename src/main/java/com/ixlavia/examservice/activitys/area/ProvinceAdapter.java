/*
 * List adapter that shows the name of each ExamBean as a single text row, used by the province and
 * city picker.
 */
package com.ixlavia.examservice.activitys.area;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixlavia.androidbase.adapter.BaseListAdapter;
import com.ixlavia.examservice.R;
import com.ixlavia.examservice.bean.ExamBean;

import java.util.List;

public class ProvinceAdapter extends BaseListAdapter<ExamBean> {


    public ProvinceAdapter(Context context, int resource, int textViewResourceId, List<ExamBean> objects) {
        super(context, resource, textViewResourceId, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
//        根据位置得到对应的view
        if (convertView == null) {
            // Rows are inflated only when no recycled view is given; each call looks the text view
            // up again instead of caching it in a holder.
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_base_province_list_cell, null);
        }


        // 赋值
        ExamBean bean = items.get(position);
        String title = bean.getName();

        TextView titleTextView = (TextView) convertView.findViewById(R.id.titleTextView);
        titleTextView.setText(title);

        return convertView;
    }

}
