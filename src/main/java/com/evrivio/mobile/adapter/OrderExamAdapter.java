/*
 * Lists exam venues with name, area and address. Each venue is marked booked or awaiting booking
 * depending on whether its exam point field is filled.
 */
package com.evrivio.mobile.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrivio.mobile.R;
import com.evrivio.mobile.bean.OucOrderPOINTLISTBean;

public class OrderExamAdapter extends BaseQuickAdapter<OucOrderPOINTLISTBean, BaseViewHolder> {
    private Context context;
    public OrderExamAdapter(Context context) {
        super(R.layout.item_order_exam, null);
        this.context = context;
    }

    /**
     * Clears the backing list when present and refreshes, leaving an empty list on screen.
     */
    public void clearData() {
        if (getData() != null) {
            this.getData().clear();
        }
        notifyDataSetChanged();
    }

    protected void bindPoint(BaseViewHolder holder, OucOrderPOINTLISTBean bean) {
        holder.setText(R.id.tv_check, "考点："+bean.getPOINT_NAME())
            .setText(R.id.tv_area, "区域："+bean.getAREA_NAME())
            .setText(R.id.tv_address, "地址："+bean.getADDRESS());
        // Any non-empty exam point counts as booked and shows "已预约" in green; an empty or missing
        // one shows "待预约" in orange.
        if(!TextUtils.isEmpty(bean.getEXAM_POINT())){
            holder.setText(R.id.tv_type, "已预约").setTextColor(R.id.tv_type, ContextCompat.getColor(context, R.color.text_green23));
        }else{
            holder.setText(R.id.tv_type, "待预约").setTextColor(R.id.tv_type, ContextCompat.getColor(context, R.color.text_orange5));
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, OucOrderPOINTLISTBean o) {
        bindPoint(holder, o);
    }
}
