/*
 * Supplies a ListView-style widget with tool cells built from a list of StudyToolBean, each cell
 * showing a name and an icon resource. The list is kept by reference and read directly by
 * getCount, getItem and getView. Cells are recycled through a ToolViewHolder stored as the view's
 * tag.
 */
package com.ixlavia.study.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyToolBean;

import java.util.List;

public class StudyToolAdapter extends BaseAdapter
{
    private LayoutInflater inflater;
    private List<StudyToolBean> tools;

    public StudyToolAdapter(Context context,List<StudyToolBean> tools)
    {
        super();
        inflater = LayoutInflater.from(context);
        this.tools = tools;
    }

    public StudyToolBean getTool(int index)
    {
        return tools.get(index);
    }

    @Override
    public int getCount()
    {
        return this.tools.size();
    }

    @Override
    public Object getItem(int index)
    {
        return this.getTool(index);
    }

    @Override
    public long getItemId(int index)
    {
        // The position doubles as the id, so ids are not stable when the list changes.
        return index;
    }

    @Override
    public View getView(int index, View view, ViewGroup parent)
    {
        ToolViewHolder holder;
        // The cell is inflated and its child views looked up only for a new cell; a recycled cell
        // already carries its holder in the tag.
        if (view == null) {
            view = inflater.inflate(R.layout.study_tool_item, parent, false);
            holder = new ToolViewHolder();
            holder.name = (TextView) view.findViewById(R.id.toolName);
            holder.icon = (ImageView) view.findViewById(R.id.toolIcon);
            view.setTag(holder);
        } else {
            holder = (ToolViewHolder) view.getTag();
        }
        StudyToolBean tool = this.tools.get(index);
        holder.name.setText(tool.getName());
        holder.icon.setImageResource(tool.getIcon());
        return view;
    }

    static class ToolViewHolder {
        public TextView name;
        public ImageView icon;
    }
}
