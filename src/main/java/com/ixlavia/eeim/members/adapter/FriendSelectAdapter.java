/*
 * Multi-select list of friends used to build a group of call users. Each row's select icon follows
 * FriendBean.isSelect(). A tap flips that flag and adds or removes an EeImCallUserBean built from
 * the friend's avatar, name and ee_no in selectedUsers, which callers read through
 * getSelectedUsers. A row whose ee_no matches a user in callUsers gets its select area disabled.
 * setCallUsers must be called before any row binds, because bindFriend loops over callUsers.
 */
package com.ixlavia.eeim.members.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.eeim.R;
import com.ixlavia.eeim.bean.EeImCallUserBean;
import com.ixlavia.eeim.members.bean.FriendBean;

import java.util.ArrayList;
import java.util.List;

public class FriendSelectAdapter extends BaseQuickAdapter {

    private Context context;
    private List<EeImCallUserBean> selectedUsers;
    /**
     * Has no default value and is set only through setCallUsers.
     */
    private List<EeImCallUserBean> callUsers;

    public FriendSelectAdapter(Context mContext) {
        super(R.layout.adapter_select_friend_item, null);
        this.context = mContext;
        this.selectedUsers = new ArrayList<>();
    }


    public List<EeImCallUserBean> getSelectedUsers() {
        return selectedUsers;
    }

    protected void bindFriend(final BaseViewHolder holder, final FriendBean friend) {
        if (friend.isSelect()) {
            holder.getView(R.id.btn_select).setSelected(true);
            holder.getView(R.id.btn_select).setBackground(context.getResources().getDrawable(R.mipmap.select_is_icon));
        } else {
            holder.getView(R.id.btn_select).setSelected(false);
            holder.getView(R.id.btn_select).setBackground(context.getResources().getDrawable(R.mipmap.select_un_icon));
        }

        // Rows are recycled, so the select area is enabled again first. Otherwise a row disabled
        // for an earlier friend would stay disabled.
        holder.getView(R.id.llay_select).setEnabled(true);
        for (EeImCallUserBean callUser : callUsers) {
            // Each call user's eeId must be non-null, since equals is called on it.
            if (callUser.getEeId().equals(friend.getEe_no())) {
                holder.getView(R.id.llay_select).setEnabled(false);
            }
        }

        holder.getView(R.id.llay_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new bean is built on each tap, so remove(user) below finds the earlier entry
                // only if EeImCallUserBean equality compares its fields.
                EeImCallUserBean user = new EeImCallUserBean();
                user.setHead(friend.getAvatar());
                user.setName(friend.getUname());
                user.setEeId(friend.getEe_no());
                // The selection flag lives on the FriendBean, not the view, so bindFriend can
                // restore it when a recycled row shows this friend again.
                if (friend.isSelect()) {
                    friend.setSelect(false);
                    holder.getView(R.id.btn_select).setSelected(false);
                    holder.getView(R.id.btn_select).setBackground(context.getResources().getDrawable(R.mipmap.select_un_icon));
                    selectedUsers.remove(user);
                } else {
                    friend.setSelect(true);
                    holder.getView(R.id.btn_select).setSelected(true);
                    holder.getView(R.id.btn_select).setBackground(context.getResources().getDrawable(R.mipmap.select_is_icon));
                    selectedUsers.add(user);
                }
            }
        });
        holder.setText(R.id.name, friend.getUname());
        holder.setText(R.id.tv_des, friend.getTeacherTypeName());
        ImageLoader2.loadAvatar(friend.getAvatar(), (ImageView) holder.getView(R.id.iv_user_icon));
    }

    public void setCallUsers(List<EeImCallUserBean> callUsers) {
        this.callUsers = callUsers;
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        bindFriend(holder, (FriendBean) item);
    }
}
