/*
 * Binds OucCheckWaitActivity's title by id and routes debounced clicks on the back layout to the
 * target's no-argument onClick. unbind clears the title field, detaches the listener and clears
 * the target, throwing if called a second time.
 */
package com.ixlavia.learnservice.activitys;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;

public class OucCheckWaitActivity_ViewBinding<T extends OucCheckWaitActivity> implements Unbinder{
    protected T target;

    private View backLayoutView;

    //自动生成
    public OucCheckWaitActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        View view;
        // The back layout has no field on the target, so the view is kept only here, for unbind.
        view = Utils.findRequiredView(source, R.id.back_layout, "method 'onClick'");
        backLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // After the first unbind the target is null, so this check makes a repeat call fail
        // loudly.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mTitle = null;
        backLayoutView.setOnClickListener(null);
        backLayoutView = null;
        this.target = null;
    }
}
