/*
 * Connects the about screen's views to the activity's fields by resource id and routes taps on the
 * back layout through a debouncing listener to the activity's onClick. unbind reverses every step:
 * it clears the fields, detaches the listener and drops the target. The required-view lookups fail
 * if an id is missing from the layout or the view has a different type.
 */
package com.evrivio.mobile.activites;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;

public class OucAboutusActivity_ViewBinding<T extends OucAboutusActivity> implements Unbinder {
    protected T target;

    private View backLayoutView;

    public OucAboutusActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
        target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
        // The view is kept in its own field so unbind can still remove the listener after
        // target.backLayout has been set to null.
        backLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.txtVserion = Utils.findRequiredViewAsType(source, R.id.txt_vserion, "field 'txtVserion'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is cleared at the end of unbind, so a second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.backLayout = null;
        target.title = null;
        target.txtVserion = null;

        backLayoutView.setOnClickListener(null);
        backLayoutView = null;

        this.target = null;
    }
}
