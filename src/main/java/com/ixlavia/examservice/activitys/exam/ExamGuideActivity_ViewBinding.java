/*
 * Injects ExamGuideActivity's title and content TextViews by id in the constructor and nulls them
 * again on unbind. No click handling is bound for this screen.
 */
package com.ixlavia.examservice.activitys.exam;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.examservice.R;

public class ExamGuideActivity_ViewBinding<T extends ExamGuideActivity> implements Unbinder {
    protected T target;

    public ExamGuideActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // The lookup throws if either id is missing from the layout or is not a TextView, so a
        // layout mismatch fails at bind time rather than at setText.
        target.tv_topTitle = Utils.findRequiredViewAsType(source, R.id.tv_topTitle, "field 'tv_topTitle'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_topTitle = null;
        target.tv_content = null;

        this.target = null;
    }
}
