/*
 * Generated view binding for ExamCourseChooseListActivity: the constructor assigns its five view
 * fields from the source view and fails when any id is missing. It also routes clicks on bt_next
 * to the activity's onClick through a debouncing listener. unbind reverses this and may run only
 * once.
 */
package com.ixlavia.examservice.activitys.exam;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.examservice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExamCourseChooseListActivity_ViewBinding<T extends ExamCourseChooseListActivity> implements Unbinder {
    protected T target;

    private View nextButton;

    public ExamCourseChooseListActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.tv_topText = Utils.findRequiredViewAsType(source, R.id.tv_topText, "field 'tv_topText'", TextView.class);
        target.examCourseChooseAgainDataListView = Utils.findRequiredViewAsType(source, R.id.examCourseChooseAgainDataListView, "field 'examCourseChooseAgainDataListView'", ListView.class);
        target.examCourseChooseDataListView = Utils.findRequiredViewAsType(source, R.id.examCourseChooseDataListView, "field 'examCourseChooseDataListView'", ListView.class);
        target.ptf_courseContent = Utils.findRequiredViewAsType(source, R.id.ptf_courseContent, "field 'ptf_courseContent'", SmartRefreshLayout.class);
        target.exam_course_choose_again = Utils.findRequiredViewAsType(source, R.id.exam_course_choose_again, "field 'exam_course_choose_again'", LinearLayout.class);

        // The button is kept in a field so unbind can detach its listener.
        nextButton = Utils.findRequiredView(source, R.id.bt_next, "method 'onClick'");
        // The debouncing listener ignores a click that follows another one too closely, limiting
        // repeated onClick calls from a double tap.
        nextButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call throws, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_topText = null;
        target.examCourseChooseAgainDataListView = null;
        target.examCourseChooseDataListView = null;
        target.ptf_courseContent = null;
        target.exam_course_choose_again = null;

        // Removing the listener drops the reference to target that the anonymous listener holds.
        nextButton.setOnClickListener(null);
        nextButton = null;

        this.target = null;
    }
}
