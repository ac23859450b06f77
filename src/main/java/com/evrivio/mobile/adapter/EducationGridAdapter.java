/*
 * Shows a grid of study entries, each an icon and a name, through a plain BaseAdapter that reuses
 * cells with a tag-held view holder. The caller's list is kept by reference and read directly on
 * every count and bind. setItemShow flips the show flag on one bean, or on the fifth and all later
 * beans together, then redraws the grid; the name-based overload looks up indices and delegates to
 * it.
 */
package com.evrivio.mobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrivio.mobile.R;
import com.evrivio.mobile.bean.OucCEducationGridBean;

import java.util.List;

public class EducationGridAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Held by reference, so changes the caller makes to this list show up after the next
     * notifyDataSetChanged.
     */
    private List<OucCEducationGridBean> beans;

    private Context context;

    public EducationGridAdapter(Context context, List<OucCEducationGridBean> beans) {
        this.inflater = LayoutInflater.from(context);
        this.beans = beans;
        this.context = context;
    }

    public OucCEducationGridBean getBean(int position) {
        return beans.get(position);
    }

    /**
     * 控制折叠展开
     */
    public void setItemShow(int itemPosition, boolean canShow) {
        // A null or empty list skips every flag change, but the grid is still asked to redraw.
        if (beans != null && beans.size() != 0) {
            // Index 4 acts as a group switch: with 7 beans, setItemShow(4, false) sets beans 4, 5
            // and 6.
            if (itemPosition == 4) {    //第五项时，第五项及之后的项一起设置
                for (int i = 4; i < beans.size(); i++)
                    beans.get(i).setShow(canShow);
            } else {
                // Any index outside the list throws IndexOutOfBoundsException.
                beans.get(itemPosition).setShow(canShow);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Sets the item with this label as setItemShow(int, boolean) does; an absent label changes nothing.
     */
    public void setItemShow(String name, boolean canShow) {
        // Every bean whose name matches is changed, so duplicate names are all set; a null name
        // throws NullPointerException on equals.
        for (int i = 0; i < getCount(); i++) {
            if (name.equals(getBean(i).getName())) {
                setItemShow(i, canShow);
            }
        }
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int position) {
        return getBean(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it follows the slot rather than the bean.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GridViewHolder holder;
        // A new cell is inflated only when no recycled view is given; otherwise the holder stored
        // in its tag is reused.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_study_grid, parent, false);
            holder = new GridViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.study_icon);
            holder.name = (TextView) convertView.findViewById(R.id.study_name);
            convertView.setTag(holder);
        } else {
            holder = (GridViewHolder) convertView.getTag();
        }
        OucCEducationGridBean bean = beans.get(position);

        holder.icon.setImageResource(bean.getIcon());
        holder.name.setText(bean.getName());
        return convertView;
    }

    private static class GridViewHolder {
        ImageView icon;
        TextView name;
    }
}
