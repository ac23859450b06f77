/*
 * Chat replay list that plugs a ChatMsgAdapter with the chat item layout into the paging base,
 * using the end-of-list layout as footer and the empty layout as empty view.
 */
package com.ixlavia.geesen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.geesen.R;
import com.ixlavia.geesen.adapter.ChatMsgAdapter;

public class GSVodChatView extends GSVodBaseView {

    public GSVodChatView(Context context) {
        super(context);
    }

    public GSVodChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View getFooterView(ViewGroup viewGroup, boolean attachToRoot) {
        return LayoutInflater.from(mContext).inflate(R.layout.live_end_view, viewGroup, attachToRoot);
    }

    @Override
    protected View getEmptyView(ViewGroup viewGroup, boolean attachToRoot) {
        return LayoutInflater.from(mContext).inflate(R.layout.empty_view, viewGroup, attachToRoot);
    }

    /**
     * Called from the base constructor, so it builds the adapter from constants alone.
     */
    @Override
    protected BaseQuickAdapter getAdapter() {
        return new ChatMsgAdapter(R.layout.live_item_vod_chat);
    }

    /**
     * super.init runs first, so the list and adapter exist before the expression resources are
     * initialized.
     */
    @Override
    protected void init(Context context) {
        super.init(context);
        ExpressionResource.initExpressionResource(context);
    }
}
