/*
 * Finds the list view that ExamPlanListActivity declares and assigns it to that field; unbind
 * clears the field and may run only once.
 */
package com.ixlavia.examservice.activitys.exam;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.examservice.R;

public class ExamPlanListActivity_ViewBinding<T extends ExamPlanListActivity> implements Unbinder {
    protected T target;

    public ExamPlanListActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.dataListView = Utils.findRequiredViewAsType(source, R.id.dataListView, "field 'dataListView'", ListView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call to unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.dataListView = null;

        this.target = null;
    }
}
