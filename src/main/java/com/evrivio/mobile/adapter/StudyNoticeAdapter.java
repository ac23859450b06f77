/*
 * Binds plain strings into the notice row layout, placing the same string in the name, study-count
 * and score fields, so "2" yields "2", "学习次数：2次" and "形考成绩：2分". The data starts empty.
 */
package com.evrivio.mobile.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrivio.mobile.R;

public class StudyNoticeAdapter extends BaseQuickAdapter {
    public StudyNoticeAdapter() {
        super(R.layout.item_study_notice, null);
    }

    protected void bindNotice(BaseViewHolder holder, String result) {
        holder.setText(R.id.adapterClassName, result)
                .setText(R.id.adapterLearnNum, "学习次数：" + result + "次")
                .setText(R.id.adapterLearnScore, "形考成绩：" + result + "分");

    }

    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        bindNotice(holder, (String) o);
    }
}
