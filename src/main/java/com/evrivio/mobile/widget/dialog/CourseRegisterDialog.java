/*
 * Shows the not-logged-in course prompt layout with only CourseBaseDialog's confirm and close
 * behaviour. There is no data to fill before show.
 */
package com.evrivio.mobile.widget.dialog;

import android.content.Context;
import android.view.View;

import com.evrivio.mobile.R;

/**
 * 未登陆学习课程提示
 */
public class CourseRegisterDialog extends CourseBaseDialog {
    public CourseRegisterDialog(Context context) {
        super(context);
    }

    @Override
    protected View onCreateView() {
        // The layout must include confirm and close views for the base class to wire.
        View root = mLayoutInflater.inflate(R.layout.dialog_course_register, null);
        return root;
    }


    @Override
    protected void setUiBeforeShow() {
    }
}
