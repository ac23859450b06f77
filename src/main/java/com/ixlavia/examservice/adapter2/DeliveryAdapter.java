/*
 * Renders ExamBean items as a vertical timeline of title and time rows, where each row's dots and
 * connector lines depend on whether it is first, last or in between. Views are recycled through a
 * tag-held holder, so every branch sets all four decorations again.
 */
package com.ixlavia.examservice.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlavia.androidbase.adapter.BaseListAdapter;
import com.ixlavia.examservice.R;
import com.ixlavia.examservice.bean.ExamBean;

import java.util.List;

public class DeliveryAdapter extends BaseListAdapter<ExamBean> {
    private int lastPosition = 0;

    public DeliveryAdapter(Context context, int resource, int textViewResourceId, List<ExamBean> objects) {
        super(context, resource, textViewResourceId, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DeliveryHolder holder = null;

//        根据位置得到对应的view
        if (convertView == null) {
            // The holder is attached as the view's tag, so a recycled row skips the findViewById
            // calls.
            holder = new DeliveryHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_graduation_delivery_list, null);
            convertView.setTag(holder);
            holder.title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.dot1 = (ImageView) convertView.findViewById(R.id.iv_dot1);
            holder.dot2 = (ImageView) convertView.findViewById(R.id.iv_dot2);
            holder.line1 = convertView.findViewById(R.id.v_dline1);
            holder.line2 = convertView.findViewById(R.id.v_dline2);
        } else {
            holder = (DeliveryHolder) convertView.getTag();
        }

        // 赋值
        ExamBean bean = items.get(position);
        String title = bean.getTitle();
        String time = bean.getTime();
        holder.title.setText(title);
        holder.time.setText(time);
        // The first row takes precedence: with a single item, position 0 is also size-1, but only
        // this branch runs. That row shows dot2 and hides the upper line.
        if (position == 0) {
            holder.dot1.setVisibility(View.GONE);
            holder.dot2.setVisibility(View.VISIBLE);
            holder.line1.setVisibility(View.INVISIBLE);
            holder.line2.setVisibility(View.VISIBLE);
        } else if (position == items.size() - 1) {
            // Last row: shows dot1 and hides the lower line so the timeline ends here.
            holder.dot1.setVisibility(View.VISIBLE);
            holder.dot2.setVisibility(View.GONE);
            holder.line1.setVisibility(View.VISIBLE);
            holder.line2.setVisibility(View.INVISIBLE);
        } else {
            // Middle rows show dot1 and both lines. Every visibility is set explicitly, because a
            // recycled view may still carry values from a first or last row.
            holder.dot1.setVisibility(View.VISIBLE);
            holder.dot2.setVisibility(View.GONE);
            holder.line1.setVisibility(View.VISIBLE);
            holder.line2.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    /**
     * Caches the six child views found once per inflated row.
     */
    static class DeliveryHolder {
        TextView title;
        TextView time;
        ImageView dot1;
        ImageView dot2;
        View line1;
        View line2;
    }
}
