package com.evrivio.mobile.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrivio.mobile.R;
import com.evrivio.mobile.bean.OucMessageBean;

public class MessageAdapter extends BaseQuickAdapter
{

    public MessageAdapter()
    {
        super(R.layout.item_allmessage, null);

    }

    protected void bindMessage(BaseViewHolder helper, OucMessageBean item)
    {
        helper.setText(R.id.message_type, item.getType());
        // The unRead marker is shown when isRead() returns true. INVISIBLE keeps its space, so the
        // row layout does not shift.
        if(item.isRead()==true){
            helper.getView(R.id.unRead).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.unRead).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item)
    {
        bindMessage(helper, (OucMessageBean) item);
    }
}
