/*
 * Binds FriendBean rows into the group-chat row layout and lets an alphabet index find the first
 * friend under a given letter. The type chosen at construction decides which organization field
 * fills each row's description.
 */
package com.ixlavia.eeim.members.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.BaseApplication;
import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.eeim.R;
import com.ixlavia.eeim.members.bean.FriendBean;

public class FriendIndexAdapter extends BaseQuickAdapter<FriendBean, BaseViewHolder> {
    private int type;

    public FriendIndexAdapter(int type) {
        super(R.layout.adapter_group_chat_item, null);
        this.type = type;
    }

    /**
     * 根据首字母获取位置
     *
     * @param letter 首字母对应的ascii码
     */
    public int findPositionByLetter(int letter) {
        // A linear scan that returns the first match, or -1 when no friend matches, which the
        // caller must check. For example, letter 66 ('B') matches a friend whose mLetters is "b",
        // because it is upper-cased to "B". Each mLetters must be non-null and non-empty.
        for (int i = 0; i < getItemCount(); i++) {
            FriendBean friend = getData().get(i);
            String temp = friend.getmLetters().toUpperCase();
            if (letter == temp.charAt(0)) {
                return i;
            }
        }
        return -1;
    }

    public void clearData() {
        if (getData() != null) {
            getData().clear();
            notifyDataSetChanged();
        }
    }

    protected void bindFriendItem(BaseViewHolder holder, FriendBean item) {
        // The shared row layout has a time field, and friend rows always set it to empty.
        holder.setText(R.id.tv_time, "");
        holder.setText(R.id.name, item.getUname());

        // Nulls are replaced with "" on the bean itself, so the text joined below never shows
        // "null". This also changes the data the adapter holds.
        if (item.getTeacherTypeName() == null) {
            item.setTeacherTypeName("");
        }

        if (item.getTeacher_organization_name() == null) {
            item.setTeacher_organization_name("");
        }

        if (item.getTeacherOrganizationName() == null) {
            item.setTeacherOrganizationName("");
        }


        // Type 1 reads the teacherOrganizationName field, and any other type reads
        // teacher_organization_name.
        if (type == 1) {
            holder.setText(R.id.tv_des, item.getTeacherOrganizationName() + "  " + item.getTeacherTypeName());
        } else {
            holder.setText(R.id.tv_des, item.getTeacher_organization_name() + "  " + item.getTeacherTypeName());

        }
        ImageLoader2.loadWithPlaceholder(BaseApplication.getAppContext(), item.getAvatar(), (ImageView) holder.getView(R.id.iv_user_icon), R.mipmap.head);

    }


    @Override
    protected void convert(BaseViewHolder holder, FriendBean item) {
        bindFriendItem(holder, item);
    }
}
