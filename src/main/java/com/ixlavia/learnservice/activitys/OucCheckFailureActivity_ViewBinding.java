/*
 * Fills OucCheckFailureActivity's four text fields by id and attaches debouncing click listeners
 * to the back layout and the resubmit button. Both listeners call the target's onClick with the
 * clicked view, and the activity tells them apart by the view's id. unbind nulls the fields,
 * detaches both listeners and marks the binding cleared, so a second call throws.
 */
package com.ixlavia.learnservice.activitys;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;

public class OucCheckFailureActivity_ViewBinding<T extends OucCheckFailureActivity> implements Unbinder{
    protected T target;

    private View backLayoutView;
    private View submitView;

    //自动生成
    public OucCheckFailureActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mTvFailureReason = Utils.findRequiredViewAsType(source, R.id.tv_failure_reason, "field 'mTvFailureReason'", TextView.class);
        target.mTvCheckPerson = Utils.findRequiredViewAsType(source, R.id.tv_check_person, "field 'mTvCheckPerson'", TextView.class);
        target.mTvCheckDate = Utils.findRequiredViewAsType(source, R.id.tv_check_date, "field 'mTvCheckDate'", TextView.class);
        View view;
        // The back layout has no matching field on the target, so only the view is kept here, for
        // unbind.
        view = Utils.findRequiredView(source, R.id.back_layout, "method 'onClick'");
        backLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The local view variable is reused because each found view has already been saved in its
        // own field.
        view = Utils.findRequiredView(source, R.id.btn_submit_again, "method 'onClick'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A cleared binding has a null target, so calling unbind again throws here.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mTitle = null;
        target.mTvFailureReason = null;
        target.mTvCheckPerson = null;
        target.mTvCheckDate = null;
        backLayoutView.setOnClickListener(null);
        backLayoutView = null;
        // The two saved views are this binding's only handles for detaching the listeners, so both
        // are cleared here.
        submitView.setOnClickListener(null);
        submitView = null;
        this.target = null;
    }
}
