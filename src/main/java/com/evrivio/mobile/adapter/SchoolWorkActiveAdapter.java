/*
 * Shows activity cards at a fixed pixel size given to the constructor. Each card has a title and a
 * date, and its cover alternates between two images by row parity. convert passes each typed bean
 * straight to bindActive.
 */
package com.evrivio.mobile.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.ItemListAdapter;
import com.evrivio.mobile.R;
import com.evrivio.mobile.bean.OucSchoolWorkActiveBean;

import java.util.List;

public class SchoolWorkActiveAdapter extends ItemListAdapter<OucSchoolWorkActiveBean> {

    private int itemWidth;
    private int itemHeight;

    public SchoolWorkActiveAdapter(List<OucSchoolWorkActiveBean> data, int width, int height) {
        super(R.layout.item_school_work_active, data);
        itemWidth = width;
        itemHeight = height;
    }

    protected void bindActive(BaseViewHolder helper, final OucSchoolWorkActiveBean bean) {
        helper.setText(R.id.tv_active_name, bean.getTitle())
                .setText(R.id.tv_active_date, bean.getDate());

        final View layout = helper.getView(R.id.layout_active);
        // The existing LayoutParams object is mutated and then set again so that the view re-lays
        // out at the supplied width and height on every bind.
        layout.getLayoutParams().height = itemHeight;
        layout.getLayoutParams().width = itemWidth;
        layout.setLayoutParams(layout.getLayoutParams());

        // Even layout positions, such as 0 and 2, get new_huodong1. Odd positions, such as 1 and
        // 3, get new_huodong2.
        if (helper.getLayoutPosition() % 2 == 0) {
            helper.setBackgroundRes(R.id.active_cover, R.mipmap.new_huodong1);
        } else {
            helper.setBackgroundRes(R.id.active_cover, R.mipmap.new_huodong2);
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OucSchoolWorkActiveBean o) {
        bindActive(baseViewHolder, o);
    }
}
