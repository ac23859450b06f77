/*
 * Binds OucProfessionalFragment's mObserverScroll field to the ObserverNestedScrollView with id
 * observer_scroll and clears it on unbind.
 */
package com.evrivio.mobile.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;
import com.evrivio.mobile.widget.ObserverNestedScrollView;

public class OucProfessionalFragment_ViewBinding<T extends OucProfessionalFragment> implements Unbinder {
    protected T target;

    public OucProfessionalFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Throws if the view is missing or is not an ObserverNestedScrollView.
        target.mObserverScroll = Utils.findRequiredViewAsType(source, R.id.observer_scroll, "field 'mObserverScroll'", ObserverNestedScrollView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Unbinding a second time throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mObserverScroll = null;

        this.target = null;
    }
}
