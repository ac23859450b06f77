/*
 * Binds course video beans to catalog rows, showing only each video's title. The adapter's type
 * parameter lets convert pass items on without a cast.
 */
package com.evrivio.mobile.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrivio.mobile.R;
import com.evrivio.mobile.bean.OucFirstCourseVideoBean;

public class CatalogAdapter extends BaseQuickAdapter<OucFirstCourseVideoBean, BaseViewHolder> {

    public CatalogAdapter() {
        super(R.layout.item_firstcourse_catalog, null);
    }
    @Override
    protected void convert(BaseViewHolder helper, OucFirstCourseVideoBean item) {
        bindCatalogItem(helper,item);
    }

    protected void bindCatalogItem(BaseViewHolder holder, OucFirstCourseVideoBean bean) {
        holder.setText(R.id.catalog,bean.getTitle());
    }

}
