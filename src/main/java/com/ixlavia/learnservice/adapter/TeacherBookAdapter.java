/*
 * Lists terms for teacher-book records, writing each bean's term name into tv_record. convert
 * delegates to the protected bindItem for subclasses.
 */
package com.ixlavia.learnservice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.bean.OucCTeacherBookDataBean;

public class TeacherBookAdapter extends BaseQuickAdapter<OucCTeacherBookDataBean, BaseViewHolder> {
    public TeacherBookAdapter() {
        super(R.layout.learn_item_teacherbook_service, null);
    }

    protected void bindItem(BaseViewHolder holder, OucCTeacherBookDataBean item) {
        holder.setText(R.id.tv_record, item.getTermName());
    }

    @Override
    protected void convert(BaseViewHolder holder, OucCTeacherBookDataBean item) {
        bindItem(holder, item);
    }
}
