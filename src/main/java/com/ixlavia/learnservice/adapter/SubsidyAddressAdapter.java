/*
 * Lists regions, writing each bean's region name into tv_city. convert delegates to the protected
 * bindItem, so subclasses can change the binding.
 */
package com.ixlavia.learnservice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.bean.LearnSubsibyBean;

public class SubsidyAddressAdapter extends BaseQuickAdapter<LearnSubsibyBean, BaseViewHolder> {
    public SubsidyAddressAdapter() {
        super(R.layout.learn_item_subsidy_address, null);
    }

    protected void bindItem(BaseViewHolder holder, LearnSubsibyBean item) {
        holder.setText(R.id.tv_city, item.getRegion_name());
    }

    @Override
    protected void convert(BaseViewHolder holder, LearnSubsibyBean item) {
        bindItem(holder, item);
    }
}
