/*
 * Binds job posts to rows with a thumbnail, title and creation time. It uses the project's typed
 * BaseRecyclerAdapter, so items reach bindJobItem without a cast.
 */
package com.evrivio.mobile.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.BaseRecyclerAdapter;
import com.ixlavia.androidbase.ImageLoader2;
import com.evrivio.mobile.R;
import com.evrivio.mobile.bean.OucCJobDataBean;

public class JobAdapter extends BaseRecyclerAdapter<OucCJobDataBean> {

    public JobAdapter() {
        super(R.layout.item_creategain_jobitem, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, OucCJobDataBean item) {
        bindJobItem(helper,item);
    }

    /**
     * 绑定工作Item
     */
    protected void bindJobItem(BaseViewHolder holder, OucCJobDataBean jobData) {
        ImageLoader2.display(jobData.getThumb(), (ImageView) holder.getView(R.id.imageView));
        holder.setText(R.id.tv_title,jobData.getTitle());
        holder.setText(R.id.tv_comment_time,jobData.getCreate_time());
    }

}
