/*
 * Lists map search results as PoiInfo rows with a single-choice selector, storing the choice in
 * each PoiInfo's isPano field. Clicking a row's button clears the flag on every item, sets it on
 * the clicked one and rebinds all rows. Each row's icon and selected state then follow the flags.
 */
package com.evrivio.mobile.adapter.misc;

import android.content.Context;
import android.view.View;

import com.baidu.mapapi.search.core.PoiInfo;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.ListAdapter2;
import com.evrivio.mobile.R;

public class BaiduLocationAdapter extends ListAdapter2 {

    Context context;

    public BaiduLocationAdapter(Context context) {
        super(R.layout.adapter_baidu_location_item, null);
        this.context = context;
    }

    /**
     * Does nothing if no list is held. Otherwise it empties that list in place and refreshes the
     * rows.
     */
    public void clearData() {
        if (getData() != null) {
            getData().clear();
            notifyDataSetChanged();
        }
    }


    protected void bindPoi(final BaseViewHolder holder, final PoiInfo poi) {
        holder.setText(R.id.name, poi.name);
        holder.setText(R.id.des, poi.address);

        if (poi.isPano) {
            holder.getView(R.id.btn_select).setSelected(true);
            holder.getView(R.id.btn_select).setBackground(context.getResources().getDrawable(R.mipmap.select_is_icon));
        } else {
            holder.getView(R.id.btn_select).setSelected(false);
            holder.getView(R.id.btn_select).setBackground(context.getResources().getDrawable(R.mipmap.select_un_icon));
        }
        holder.getView(R.id.btn_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: take rows A (selected) and B. Clicking B clears both flags and sets B,
                // and the refresh turns A's icon back to select_un_icon. Clicking A keeps A
                // selected, because the loop has just cleared A's flag.
                for (Object info:getData()) {
                    ((PoiInfo) info).isPano = false;
                }
                if (!poi.isPano) {
                    poi.isPano = true;
                    holder.getView(R.id.btn_select).setBackground(context.getResources().getDrawable(R.mipmap.select_is_icon));
                }

                notifyDataSetChanged();
            }
        });

    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindPoi(helper, (PoiInfo) item);
    }
}
