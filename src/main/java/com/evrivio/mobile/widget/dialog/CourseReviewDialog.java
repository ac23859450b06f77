/*
 * Shows the course review layout as a CourseBaseDialog with no data of its own. Confirm goes to
 * the listener, and close dismisses.
 */
package com.evrivio.mobile.widget.dialog;

import android.content.Context;
import android.view.View;

import com.evrivio.mobile.R;

public class CourseReviewDialog extends CourseBaseDialog {
    public CourseReviewDialog(Context context) {
        super(context);
    }

    @Override
    protected View onCreateView() {
        // The base class looks up the confirm and close ids in this root.
        View root = mLayoutInflater.inflate(R.layout.dialog_course_review, null);
        return root;
    }

    @Override
    protected void setUiBeforeShow() {
    }
}
