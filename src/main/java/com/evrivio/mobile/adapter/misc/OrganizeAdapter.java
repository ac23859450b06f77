/*
 * Shows weiba entries as rows that hold only their name. convert casts each item to
 * ModelWeibaInfo, and bindOrganize sets that name. No initial data is passed to the base adapter.
 */
package com.evrivio.mobile.adapter.misc;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.mobile.sns.extend.model.ModelWeibaInfo;
import com.evrivio.mobile.R;

public class OrganizeAdapter extends BaseQuickAdapter {


    public OrganizeAdapter() {
        super(R.layout.adapter_origanize_item, null);

    }


    protected void bindOrganize(BaseViewHolder holder, ModelWeibaInfo mData) {
        holder.setText(R.id.tv_name, mData.getWeibaName());


    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindOrganize(helper, (ModelWeibaInfo) item);
    }
}
