/*
 * Binds activity records to list rows in a RecyclerView adapter with no data list at construction.
 * Each row shows the activity picture, name, address and a start-to-end time range. Each item is
 * cast to OucCActivityDataBean, so any other item type throws ClassCastException when its row is
 * bound.
 */
package com.evrivio.mobile.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.ImageLoader2;
import com.evrivio.mobile.R;
import com.evrivio.mobile.bean.OucCActivityDataBean;
import com.evrivio.mobile.utils.OucTimeUtils;

public class ActivityAdapter2 extends BaseQuickAdapter {

    public ActivityAdapter2() {
        super(R.layout.item_creategainjob_activities, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindActivity(helper,(OucCActivityDataBean)item);
    }

    protected void bindActivity(BaseViewHolder helper, OucCActivityDataBean bean) {
        ImageLoader2.display(bean.getActivity_pic(), (ImageView) helper.getView(R.id.imageview));
        helper.setText(R.id.tv_title,bean.getActivity_name());
        helper.setText(R.id.tv_place,bean.getAddress());
        // Appending "" turns each time value into a String, whatever its type. Both ends use the
        // same pattern (weekday, month/day, time), and a hyphen joins them, so the row reads as
        // one start-end range.
        helper.setText(R.id.tv_time,OucTimeUtils.transferTime(bean.getStart_time()+"", "EE MM/dd HH:mm:ss")+"-"+OucTimeUtils.transferTime(bean.getEnd_time()+"", "EE MM/dd HH:mm:ss"));
    }
}
