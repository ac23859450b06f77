/*
 * Binds each ExamBean's name into a row and highlights the row at selectedIndex with a different
 * background and text color. Selection starts at the first row. Rows are recycled through a
 * HomeViewHolder kept in the view's tag.
 */
package com.ixlavia.examservice.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlavia.androidbase.adapter.BaseListAdapter;
import com.ixlavia.examservice.R;
import com.ixlavia.examservice.bean.ExamBean;

import java.util.List;

public class HomeListAdapter extends BaseListAdapter {
    private int selectedIndex = 0;

    public HomeListAdapter(Context context, int p_layout_res_id, int p_item_ViewsId, List p_list_data) {
        super(context, p_layout_res_id, p_item_ViewsId, p_list_data);
    }

    /**
     * notifyDataSetChanged re-runs getView for the visible rows, so the old row loses its
     * highlight and the new one gains it; an index outside the list highlights no row.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        HomeViewHolder viewHolder;

        if (view == null) {
            viewHolder = new HomeViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.adapter_exam_home_list, null);
            view.setTag(viewHolder);

            viewHolder.rootLayout = (RelativeLayout) view.findViewById(R.id.rl_root);
            viewHolder.titleView = (TextView) view.findViewById(R.id.tv_title);
        } else {
            viewHolder = (HomeViewHolder) view.getTag();
        }

        RelativeLayout rl_root = viewHolder.rootLayout;
        TextView titleView = viewHolder.titleView;

        ExamBean entity = (ExamBean) dataList.get(i);
        String title = entity.getName();

        titleView.setText(title);

        // Both branches set both colors because a recycled row may have been the highlighted one
        // and would otherwise keep its colors.
        if (selectedIndex == i) {
            rl_root.setBackgroundColor(context.getResources().getColor(R.color.color_bg));
            titleView.setTextColor(context.getResources().getColor(R.color.blue));
        } else {
            rl_root.setBackgroundColor(context.getResources().getColor(R.color.white));
            titleView.setTextColor(context.getResources().getColor(R.color.darkGray));
        }
        return view;
    }

    static class HomeViewHolder {
        RelativeLayout rootLayout;
        TextView titleView;
    }
}
