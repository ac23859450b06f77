/*
 * Binds a list of chat messages into rows of one layout and adds a way to empty the list.
 */
package com.ixlavia.eeim.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.BaseApplication;
import com.ixlavia.eeim.R;
import com.ixlavia.eeim.bean.EeImMessage;

/**
 * Each message draws itself into the row through showMessage. This adapter only forwards the item.
 */
public class ChatMessageAdapter extends BaseQuickAdapter<EeImMessage, BaseViewHolder> {

    public ChatMessageAdapter() {
        super(R.layout.eeim_item_chat_message,null);
    }

    public void clearData() {
        // An empty or null list returns at once with no refresh, so clearing a list that is
        // already empty causes no redraw.
        if (getData() != null && getData().size() != 0) {
            getData().clear();
            notifyDataSetChanged();
        }
    }

    protected void convertMessage(BaseViewHolder helper,EeImMessage message) {
        // The application context is passed instead of one taken from the row, so every message is
        // given the same context.
        message.showMessage(helper, BaseApplication.getContext());
    }

    @Override
    protected void convert(BaseViewHolder helper, EeImMessage item) {
        convertMessage(helper,item);
    }
}
