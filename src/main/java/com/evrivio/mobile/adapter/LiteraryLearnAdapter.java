/*
 * Shows the same job data bean as JobAdapter in a different row layout with title, time and
 * thumbnail. Because the adapter is raw, each item is cast to OucCJobDataBean.
 */
package com.evrivio.mobile.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.ImageLoader2;
import com.evrivio.mobile.R;
import com.evrivio.mobile.bean.OucCJobDataBean;

public class LiteraryLearnAdapter extends BaseQuickAdapter {

    public LiteraryLearnAdapter() {
        super(R.layout.item_literary_learn, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindJob(helper,(OucCJobDataBean)item);
    }

    protected void bindJob(BaseViewHolder helper, OucCJobDataBean bean) {
        helper.setText(R.id.tv_title,bean.getTitle());
        helper.setText(R.id.tv_time,bean.getCreate_time());
        ImageLoader2.display(bean.getThumb(), (ImageView) helper.getView(R.id.imageview));

    }
}
