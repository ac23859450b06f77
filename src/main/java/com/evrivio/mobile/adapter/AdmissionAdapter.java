/*
 * Fills an exam admission row with the course, exam form, date, time, paper number, seat and exam
 * way, each prefixed by a fixed Chinese label. Rows come from convert, which casts each item to
 * the admission bean. clearData empties the list the adapter holds and redraws.
 */
package com.evrivio.mobile.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrivio.mobile.R;
import com.evrivio.mobile.bean.OucAdmissionADMISSLISTBean;

public class AdmissionAdapter extends BaseQuickAdapter
{

    public AdmissionAdapter()
    {
        super(R.layout.item_admission, null);
    }

    public void clearData()
    {
        // With no list nothing is cleared, but the redraw still runs.
        if (getData() != null)
        {            getData().clear(); }
        notifyDataSetChanged();
    }

    protected void bindAdmission(BaseViewHolder helper, OucAdmissionADMISSLISTBean item)
    {
        // String concatenation prints a null field as the text "null" after its label instead of
        // failing.
        helper.setText(R.id.tv_course_name, "科目：" + item.getCOURSE_NAME())
                .setText(R.id.tv_text_type, "考试形式:"+item.getEXAM_STYLE())
                .setText(R.id.tv_date, "考试日期:" + item.getEXAM_DATE())
                .setText(R.id.tv_time, "考试时间:" + item.getEXAM_TIME())
                .setText(R.id.tv_text_number, "试卷号:" + item.getEXAM_NO())
                .setText(R.id.tv_location, "考场及座位号:" + item.getSEAT_NO());
        // Codes 7, 8, 19 and 11 map to online, written, provincial online and computer exams.
        // Other or empty codes leave the way text empty, also on a reused row.
        helper.setText(R.id.tv_text_way, "");
        // The empty check comes first so a null type never reaches equals.
        if(!TextUtils.isEmpty(item.getEXAM_TYPE())) {
            if(item.getEXAM_TYPE().equals("7")){
                helper.setText(R.id.tv_text_way,"考试方式:网考");
            }else if(item.getEXAM_TYPE().equals("8")){
                helper.setText(R.id.tv_text_way,"考试方式:笔试");
            }else if(item.getEXAM_TYPE().equals("19")){
                helper.setText(R.id.tv_text_way,"考试方式:网考（省）");
            }else if(item.getEXAM_TYPE().equals("11")){
                helper.setText(R.id.tv_text_way,"考试方式:机考");
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item)
    {
        // Items not of the admission bean type throw ClassCastException.
        bindAdmission(helper, (OucAdmissionADMISSLISTBean) item);
    }
}
