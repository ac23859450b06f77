/*
 * Lists academic terms, marking each one as current or past and showing a check state.
 * setCurrentSemester decides which term gets the current prefix. getCheckedTerm reads the check
 * flags held in the data list.
 */
package com.evrivio.mobile.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrivio.mobile.R;
import com.evrivio.mobile.bean.OucTermBean;

public class CourseTypeAdapter extends BaseQuickAdapter {

    private String currentSemester;

    public CourseTypeAdapter() {
        super(R.layout.item_choose_course_type, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        renderTerm(helper, (OucTermBean) item);
    }

    protected void renderTerm(BaseViewHolder helper, OucTermBean item) {
        // If currentSemester was never set, equals(null) is false, so every term is labelled past.
        // Setting it later has no effect on rows already bound until they are bound again.
        if (item.getSemester().equals(currentSemester)) {
            helper.setText(R.id.txt_title, "[当前]" + item.getTermName());
        } else {
            helper.setText(R.id.txt_title, "[往期]" + item.getTermName());
        }
        // Checked and unchecked rows differ only in the glyph text and colour of the same view.
        if (item.isCheck()) {
            helper.setText(R.id.itv_checkbox, "G").setTextColor(R.id.itv_checkbox, Color.parseColor("#4798ef"));
        } else {
            helper.setText(R.id.itv_checkbox, "7").setTextColor(R.id.itv_checkbox, Color.parseColor("#dddddd"));
        }
    }

    public void setCurrentSemester(String currentSemester) {
        this.currentSemester = currentSemester;
    }

    /**
     * Returns the first checked term in list order, or null when none is checked. Any item that is
     * not an OucTermBean throws on the cast.
     */
    public OucTermBean getCheckedTerm() {
        for (Object data : getData()) {
            OucTermBean bean = (OucTermBean) data;
            if (bean.isCheck()) {
                return bean;
            }
        }
        return null;
    }
}
