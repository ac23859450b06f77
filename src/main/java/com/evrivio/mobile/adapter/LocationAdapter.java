/*
 * Shows a location result row with its name and address, casting each item to the POI bean in
 * convert.
 */
package com.evrivio.mobile.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.BaseRecyclerAdapter;
import com.evrivio.mobile.R;
import com.evrivio.mobile.bean.LocationPoiBean;

public class LocationAdapter extends BaseRecyclerAdapter {
    public LocationAdapter() {
        super(R.layout.item_location, null);
    }

    protected void bindLocation(BaseViewHolder helper, LocationPoiBean item) {
        helper.setText(R.id.txt_name, item.getName())
                .setText(R.id.txt_address, item.getAddr());
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // A non-POI item throws ClassCastException.
        bindLocation(helper, (LocationPoiBean) item);
    }
}
