/*
 * Binds OucPerformanceFragment's web_container field to the LinearLayout with that id and clears
 * it on unbind.
 */
package com.evrivio.mobile.fragments;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;

public class OucPerformanceFragment_ViewBinding<T extends OucPerformanceFragment> implements Unbinder {
    protected T target;

    public OucPerformanceFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Throws if the layout lacks the view or it has another type.
        target.web_container = Utils.findRequiredViewAsType(source, R.id.web_container, "field 'web_container'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Releases the fragment's reference to the old container view.
        target.web_container = null;

        this.target = null;
    }
}
