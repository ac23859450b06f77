/*
 * Binds course entries as selectable rows: convert casts each item to NoticeCourseBean, and
 * bindCourse shows the avatar, name and course number, then mirrors the bean's isSelect flag on
 * the select button. This adapter only reads the flag. Clicks on llay_select go to a new
 * OnItemChildClickListener, and the row's look changes only when it is bound again.
 */
package com.evrivio.mobile.adapter.misc;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.mobile.sns.extend.adapter.HorizontalFriendsAdapter;
import com.ixlavia.mobile.sns.extend.adapter.SnsListAdapter;
import com.evrivio.mobile.R;
import com.evrivio.mobile.bean.notice.NoticeCourseBean;

import java.util.HashMap;
import java.util.Map;

public class NoticeCourseAdapter extends SnsListAdapter {

    private Map<Integer, HorizontalFriendsAdapter> friendsAdapters;
    private Map<Integer, Object> itemCache;


    private Context context;

    public NoticeCourseAdapter(Context context) {
        super(R.layout.adapter_notice_course_item, null);
        this.context = context;
        friendsAdapters = new HashMap<>();
        itemCache = new HashMap<>();
    }


    protected void bindCourse(BaseViewHolder holder, NoticeCourseBean mData) {
        ImageLoader2.load(mData.getAvatar_middle(), (ImageView) holder.getView(R.id.iv_icon));
        holder.setText(R.id.name, mData.getWeiba_name());
        holder.setText(R.id.tv_des, "课程编号" + mData.getCrouse_id());
        // Both branches set the selected state and the background, so a recycled view never keeps
        // another row's look.
        if (mData.isSelect()) {
            holder.getView(R.id.btn_select).setSelected(true);
            holder.getView(R.id.btn_select).setBackground(context.getResources().getDrawable(R.mipmap.select_is_icon));
        } else {
            holder.getView(R.id.btn_select).setSelected(false);
            holder.getView(R.id.btn_select).setBackground(context.getResources().getDrawable(R.mipmap.select_un_icon));
        }

        holder.setOnClickListener(R.id.llay_select, new OnItemChildClickListener());

    }


    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        bindCourse(holder, (NoticeCourseBean) item);
    }
}
