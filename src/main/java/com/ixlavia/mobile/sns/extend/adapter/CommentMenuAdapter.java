package com.ixlavia.mobile.sns.extend.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.BaseItemAdapter;
import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.extend.widget.dialog.CommentDialog;

public class CommentMenuAdapter extends BaseItemAdapter<CommentDialog.Menu> {

    public CommentMenuAdapter() {
        super(R.layout.sns_item_dialog_menu, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentDialog.Menu item) {
        helper.setText(R.id.tv_menu, item.getValue());
        // The divider is hidden only on the last menu row.
        helper.setVisible(R.id.v_divider, helper.getAdapterPosition() != (getItems().size() - 1));
    }
}
