/*
 * Adapter for conversations over a caller-given layout and list; convert binds nothing, so rows
 * show the layout as inflated.
 */
package com.ixlavia.mobile.sns.extend.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.BaseItemAdapter;
import com.ixlavia.mobile.sns.extend.model.ModelConversation;

import java.util.List;

public class ConversationAdapter extends BaseItemAdapter<ModelConversation> {
    public ConversationAdapter(int layoutResId, List<ModelConversation> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ModelConversation item) {

    }
}
