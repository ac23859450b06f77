/*
 * Lists accounts to switch to, binding only each account's user name into the item_change_account
 * layout from the list given at construction.
 */
package com.ixlavia.mobile.sns.extend.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.extend.model.ModelChangeAccount;

import java.util.List;

public class ChangeAccountAdapter extends BaseQuickAdapter<ModelChangeAccount, BaseViewHolder> {
    public ChangeAccountAdapter(List<ModelChangeAccount> data) {
        super(R.layout.item_change_account, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ModelChangeAccount item) {
        helper.setText(R.id.txt_name, item.getUserName());
    }
}
