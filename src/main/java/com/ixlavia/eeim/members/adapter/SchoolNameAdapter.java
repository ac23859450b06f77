/*
 * Raw-typed adapter that shows one organization name per row, read from the uname of a FriendBean
 * item.
 */
package com.ixlavia.eeim.members.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.eeim.R;
import com.ixlavia.eeim.members.bean.FriendBean;

public class SchoolNameAdapter extends BaseQuickAdapter {

    public SchoolNameAdapter() {
        super(R.layout.adapter_school_name_item, null);
    }

    protected void bindSchoolName(BaseViewHolder holder, FriendBean item) {
        holder.setText(R.id.tv_name, item.getUname());
    }


    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        // Every item must be a FriendBean, or this cast throws ClassCastException.
        bindSchoolName(holder, (FriendBean) item);
    }


}
