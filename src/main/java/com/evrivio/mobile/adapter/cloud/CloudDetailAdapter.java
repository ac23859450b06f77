/*
 * Binds cloud file entries into rows: convert casts each item to CloudDetailBean, and
 * bindCloudDetail writes the name, organization, file icon, title and time, then picks which open
 * control to show. The isSearch flag switches between a single open button and an open/load
 * layout. clearData empties the held list in place and refreshes the view.
 */
package com.evrivio.mobile.adapter.cloud;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.ImageLoader2;
import com.evrivio.mobile.R;
import com.evrivio.mobile.bean.cloud.CloudDetailBean;

public class CloudDetailAdapter extends BaseQuickAdapter {
    Context context;

    public CloudDetailAdapter(Context context) {
        super(R.layout.adapter_cloud_detail_item, null);
        this.context = context;
    }

    /**
     * The null check makes a call with no list present do nothing. Clearing in place keeps the
     * same list object that getData returns.
     */
    public void clearData() {
        if (getData() != null) {
            getData().clear();
            notifyDataSetChanged();
        }
    }


    protected void bindCloudDetail(BaseViewHolder holder, CloudDetailBean mData) {
        holder.setText(R.id.tv_name, mData.getName());
        holder.setText(R.id.tv_address, mData.getTeacherOrganizationName());
        // Without file_info, the icon falls back to the default and the title and time are cleared.
        if (mData.getFile_info() != null) {

            ImageLoader2.load(mData.getFile_info().getIcon(), (ImageView) holder.getView(R.id.iv_cloud), R.mipmap.file_ic_detail_txt);
            holder.setText(R.id.tv_title, mData.getFile_info().getName());
            holder.setText(R.id.tv_time, mData.getFile_info().getCtime());


        } else {
            holder.setImageResource(R.id.iv_cloud, R.mipmap.file_ic_detail_txt);
            holder.setText(R.id.tv_title, "");
            holder.setText(R.id.tv_time, "");
        }
        // Exactly one of btn_open and llay_open_load is visible in each row, chosen by isSearch.
        if (mData.isSearch()) {
            holder.setVisible(R.id.btn_open, true);
            holder.setVisible(R.id.llay_open_load, false);
        } else {
            holder.setVisible(R.id.btn_open, false);
            holder.setVisible(R.id.llay_open_load, true);
        }

        // Both iv_open and btn_open get a new OnItemChildClickListener on each bind, so every
        // rebind replaces the listeners.
        holder.setOnClickListener(R.id.iv_open, new OnItemChildClickListener());
        holder.setOnClickListener(R.id.btn_open, new OnItemChildClickListener());


    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindCloudDetail(helper, (CloudDetailBean) item);
    }
}
