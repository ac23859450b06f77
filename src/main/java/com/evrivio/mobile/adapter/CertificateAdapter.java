/*
 * Renders one study certificate row per OucTeachPlanBean. convert casts the raw item and hands it
 * to bindPlan. bindPlan fills the theme, address, date range and teacher fields through formatted
 * string resources obtained from the constructor's Context. It then routes taps on
 * show_certificate through the adapter's item-child click mechanism.
 */
package com.evrivio.mobile.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evrivio.mobile.R;
import com.evrivio.mobile.bean.OucTeachPlanBean;

public class CertificateAdapter extends GenericListAdapter {

    private Context context;

    public CertificateAdapter(Context context) {
        super(R.layout.item_study_certificate, null);
        this.context = context;
    }

    /**
     * Each getString substitutes bean values into a format resource. The range text takes two
     * arguments, start date then end date, so the resource must declare two placeholders in that
     * order.
     */
    protected void bindPlan(BaseViewHolder helper, final OucTeachPlanBean bean) {
        helper.setText(R.id.course_theme, context.getString(R.string.ouc_study_certificate_title, bean.getCourseTitle()));
        helper.setText(R.id.course_address, context.getString(R.string.ouc_study_certificate_address, bean.getAddress()));
        helper.setText(R.id.course_range_time, context.getString(R.string.ouc_study_certificate_range, bean.getStartDate(), bean.getEndDate()));
        helper.setText(R.id.course_teacher, context.getString(R.string.ouc_study_certificate_teacher, bean.getTeacher()));

        //注册控件的事件
        helper.setOnClickListener(R.id.show_certificate, new OnItemChildClickListener());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindPlan(baseViewHolder, (OucTeachPlanBean) o);
    }
}
