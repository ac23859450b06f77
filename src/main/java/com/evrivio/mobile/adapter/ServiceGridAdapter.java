/*
 * Supplies grid cells for service entries, each with an icon and a name. It uses the holder
 * pattern: item_study_grid is inflated only when no view is recycled, the two child views are
 * cached in the view's tag, and every call rebinds them from the bean at that position.
 */
package com.evrivio.mobile.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlavia.mobile.sns.extend.adapter.BaseListAdapter;
import com.evrivio.mobile.R;
import com.evrivio.mobile.bean.OucSchoolWorkServiceBean;

public class ServiceGridAdapter extends BaseListAdapter<OucSchoolWorkServiceBean> {
    public ServiceGridAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Inflating with the parent but without attaching applies the parent's layout params. The
        // AdapterView attaches the returned view itself.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_study_grid, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.icon = (ImageView) convertView.findViewById(R.id.study_icon);
            viewHolder.name = (TextView) convertView.findViewById(R.id.study_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // bean.icon is used as a drawable resource id and bean.name as plain text.
        OucSchoolWorkServiceBean bean = getItem(position);
        viewHolder.icon.setImageResource(bean.icon);
        viewHolder.name.setText(bean.name);

        return convertView;
    }

    /**
     * Caches the two child views so that recycled cells skip findViewById.
     */
    private static class ViewHolder {
        ImageView icon;
        TextView name;
    }
}
