/*
 * Binds EeImContactsFragment's annotated fields to views found by id in the given root and routes
 * taps on back_layout to the fragment's onClick. Each lookup throws if the id is missing or the
 * view has the wrong type. unbind reverses this once: it nulls the fields, detaches the click
 * listener and drops the target, and a second call throws.
 */
package com.ixlavia.eeim.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.eeim.R;

public class EeImContactsFragment_ViewBinding<T extends EeImContactsFragment> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the click listener set on it.
     */
    private View viewBackLayout;

    public EeImContactsFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.recylerView = Utils.findRequiredViewAsType(source, R.id.recylerView, "field 'recylerView'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
        target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
        viewBackLayout = view;
        // ButterKnife's debouncing listener drops a click that follows another too closely, then
        // calls the fragment's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is null only after an earlier unbind, so a repeated call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recylerView = null;
        target.swipeLayout = null;
        target.backLayout = null;
        target.title = null;

        viewBackLayout.setOnClickListener(null);
        viewBackLayout = null;

        this.target = null;
    }
}
