/*
 * Binds plain strings, writing the same string into the name, study-count and score fields; for
 * example, "3" gives "3", "学习次数：3次" and "形考成绩：3分".
 */
package com.evrivio.mobile.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrivio.mobile.R;

public class ResultsAdapter extends BaseQuickAdapter {
    public ResultsAdapter() {
        super(R.layout.item_my_results, null);
    }

    protected void bindResult(BaseViewHolder holder, String result) {
        holder.setText(R.id.adapterClassName, result)
        .setText(R.id.adapterLearnNum,"学习次数："+result+"次")
        .setText(R.id.adapterLearnScore,"形考成绩："+result+"分");

    }

    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        bindResult(holder, (String)o);
    }
}
