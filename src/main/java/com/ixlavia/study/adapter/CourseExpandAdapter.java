/*
 * Lists downloaded offline content as course groups, each holding its activity rows, and lets the
 * user swipe a row open to delete it. Groups come from courseInfos by index, and children come
 * from actMap keyed by the same group index, so the two structures must stay aligned. Deleting a
 * row removes its files under the app's files/course directory and drops it from the JSON list
 * that ACache stores under "CourseOffline", the same key OfflineActAdapter writes to. When a group
 * becomes empty, its actMap keys are shifted down. The openSwipeLayout field is shared by all
 * rows, so opening one row closes the row opened before it.
 */
package com.ixlavia.study.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.ixlavia.androidbase.utils.ACache;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.IconTextView;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyOfflineActBean;
import com.ixlavia.study.bean.StudyOfflineCourseInfoBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CourseExpandAdapter extends BaseExpandableListAdapter {
    private LayoutInflater inflater = null;
    private List<StudyOfflineCourseInfoBean> courseInfos;
    /**
     * Keys are group positions 0..n-1 that match courseInfos indices; a missing key counts as a
     * group with no children in getChildrenCount.
     */
    private Map<Integer,List<StudyOfflineActBean>> actMap;
    private Context context;
    /**
     * Root of the downloaded files, laid out as course/COURSE_ID/TASK_ID/ACT_ID.
     */
    private String courseDir;
    /**
     * The row whose swipe most recently finished opening, or null. It is shared across all rows
     * and is not cleared when a row closes.
     */
    private SwipeLayout openSwipeLayout;

    public CourseExpandAdapter(Context context, List<StudyOfflineCourseInfoBean> courseInfos, Map<Integer,List<StudyOfflineActBean>> actMap) {
        this.courseInfos = courseInfos;
        this.actMap = actMap;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.courseDir = context.getFilesDir().getAbsolutePath() + "/course";
        this.context=context;
    }

    /**
     * Picks the largest unit the size reaches and rounds the quotient to a whole number, because
     * the pattern "#" has no fraction digits. For example, 500 gives "500B", and 3000 gives 2.93,
     * shown as "3K".
     */
    public static String formatSize(long size) {
        DecimalFormat format = new DecimalFormat("#");
        if (size < 1024) {
            return format.format((double) size) + "B";
        } else if (size < 1024 * 1024) {
            return format.format((double) size / 1024) + "K";
        } else if (size < 1024 * 1024 * 1024) {
            return format.format((double) size / (1024 * 1024)) + "M";
        } else {
            return format.format((double) size / (1024 * 1024 * 1024)) + "G";
        }
    }

    /**
     * Deletes depth-first: children go before their directory because File.delete does not remove
     * a non-empty directory. A null result from listFiles is treated like an empty directory. A
     * path that is neither a file nor a directory is left alone, and the results of delete are
     * ignored.
     */
    private void deleteRecursively(File file) {

        if (file.isFile()) {
            file.delete();
        } else if (file.isDirectory()) {
            File[] childs = file.listFiles();
            if (childs == null || childs.length == 0) {
                file.delete();
                return;
            }

            for (int i = 0; i < childs.length; i++) {
                deleteRecursively(childs[i]);
            }
            file.delete();
        }
    }

    /**
     * Calls get on actMap's list directly, so a group with no actMap entry throws
     * NullPointerException here, whereas getChildrenCount treats that case as zero.
     */
    public StudyOfflineActBean getActivity(int groupPosition, int childPosition) {
        return actMap.get(groupPosition).get(childPosition);
    }
    public StudyOfflineCourseInfoBean getCourseInfo(int groupPosition) {
        return courseInfos.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getActivity(groupPosition, childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Rows are reused through the ChildViewHolder tag. Click handlers are attached on every bind,
     * the swipe listener once per row.
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childHolder;
        final StudyOfflineActBean act = getActivity(groupPosition, childPosition);
        if (convertView != null) {
            childHolder = (ChildViewHolder) convertView.getTag();
        } else {
            childHolder = new ChildViewHolder();
            // The drag edge is registered only when a new row is inflated, and it points at the
            // child view tagged "back" inside the swipe layout.
            convertView = inflater.inflate(R.layout.study_item_offine_manage_child, null);
            childHolder.deleteIcon = (IconTextView) convertView.findViewById(R.id.delete);
            childHolder.actNameView = (TextView) convertView.findViewById(R.id.txt_act_name);
            childHolder.actTypeView = (TextView) convertView.findViewById(R.id.txt_type);
            childHolder.actSizeView = (TextView) convertView.findViewById(R.id.txt_size);
            childHolder.frontLayout = (RelativeLayout) convertView.findViewById(R.id.id_front);
            childHolder.swipeLayout = (SwipeLayout) convertView.findViewById(R.id.sample);
            childHolder.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            childHolder.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, childHolder.swipeLayout.findViewWithTag("back"));
            convertView.setTag(childHolder);
        }

        childHolder.actNameView.setText(act.getACT_NAME());
        // The subtitle joins the task name and the activity type name after a fixed prefix.
        childHolder.actTypeView.setText("来自" + act.getTASK_NAME() + "·" + act.getACT_TYPE_NAME());
        // The size is turned into a string and parsed back as a long, so a value that is not
        // numeric throws NumberFormatException during binding.
        childHolder.actSizeView.setText(formatSize(Long.parseLong("" + act.getResoureceSize())));
        // The positions and act are captured at bind time. notifyDataSetChanged rebinds the rows,
        // so after a deletion each handler refers to the item from its latest bind.
        childHolder.deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Matches the directory that OfflineActAdapter downloads into, where each resource
                // sits inside a folder named by ACT_ID, so deleting this folder removes the
                // activity's files.
                File file = new File(courseDir + "/" + act.getCOURSE_ID() + "/" + act.getTASK_ID() + "/" + act.getACT_ID());
                if (file.exists()) deleteRecursively(file);

                // The whole cached list is read, filtered by ACT_ID and written back. A missing or
                // empty value starts from an empty list.
                String localOfflineCourse = ACache.get(CourseExpandAdapter.this.context).getAsString("CourseOffline");
                List<StudyOfflineActBean> data;
                if (TextUtils.isEmpty(localOfflineCourse)) {
                    data = new ArrayList<>();
                } else {
                    data = new Gson().fromJson(localOfflineCourse, new TypeToken<List<StudyOfflineActBean>>() {
                    }.getType());
                }
                if (data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getACT_ID().equals(act.getACT_ID())) {
                            data.remove(i);
                        }
                    }
                }
                ACache.get(CourseExpandAdapter.this.context).put("CourseOffline", new Gson().toJson(data));

                // The in-memory removal happens after the cache update. If the group is left
                // empty, its course is removed and every later group's child list moves down one
                // key.
                actMap.get(groupPosition).remove(childPosition);
                if(actMap.get(groupPosition).size()==0) {
                    courseInfos.remove(groupPosition);
                    // Example: with groups 0, 1 and 2, emptying group 1 shrinks courseInfos to
                    // size 2. The loop copies key 2 to key 1, and the stale last key 2 is then
                    // removed.
                    for (int i = groupPosition; i < courseInfos.size(); i++) {
                        actMap.put(i, actMap.get(i + 1));
                    }
                    actMap.remove(courseInfos.size());
                }
                // Rebinds every group and child, so the rows pick up the shifted positions.
                CourseExpandAdapter.this.notifyDataSetChanged();
            }
        });

        // Tapping the row body only shows a toast; deletion is reached through the icon that the
        // swipe reveals.
        childHolder.frontLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastTool.showToast("视频已完成下载,请到观看课程处观看视频", 2);
            }
        });

        // The holder's swipeListener also serves as a flag, so each SwipeLayout gets one listener
        // however many times the row is rebound.
        if (childHolder.swipeListener == null) childHolder.swipeLayout.addSwipeListener(childHolder.swipeListener = new SwipeLayout.SwipeListener() {
            @Override
            public void onClose(SwipeLayout layout) {

            }

            @Override
            public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {

            }

            @Override
            public void onStartOpen(SwipeLayout layout) {
                // Closes any other open row as this one starts to open, so only one row stays
                // swiped open.
                if (openSwipeLayout != null && openSwipeLayout != layout) {
                    openSwipeLayout.close(true);
                }
            }

            @Override
            public void onOpen(SwipeLayout layout) {
                // Recorded only after the row has fully opened.
                openSwipeLayout = layout;
            }

            @Override
            public void onStartClose(SwipeLayout layout) {

            }

            @Override
            public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {

            }
        });

        convertView.setTag(childHolder);

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returns false for every child, so no child row is reported as selectable.
        return false;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns zero for a group that has no actMap entry.
        return actMap.get(groupPosition) != null ? actMap.get(groupPosition).size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getCourseInfo(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return courseInfos.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A new holder is built on every call and never stored, so findViewById runs on each bind,
        // whether or not the row was recycled.
        GroupViewHolder groupHolder = new GroupViewHolder();

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.study_item_offine_manage_group, null);
        }
        groupHolder.courseNameView = (TextView) convertView.findViewById(R.id.course_name);
        groupHolder.courseNameView.setText(courseInfos.get(groupPosition).getCOURSE_NAME());
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // The ids are positions, which shift when groups or children are deleted.
        return false;
    }

    /**
     * swipeListener stays null until the first bind attaches a listener to swipeLayout.
     */
    private class ChildViewHolder {
        TextView actNameView;
        TextView actTypeView;
        TextView actSizeView;
        IconTextView deleteIcon;
        RelativeLayout frontLayout;
        SwipeLayout swipeLayout;
        SwipeLayout.SwipeListener swipeListener;
    }

    private class GroupViewHolder {
        TextView courseNameView;
    }
}
