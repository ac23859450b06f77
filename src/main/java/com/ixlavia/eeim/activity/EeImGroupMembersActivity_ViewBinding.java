/*
 * Binds the group members screen's views by id onto the activity's fields and routes back-button
 * clicks to its onClick. The constructor fills the fields and unbind clears them again, so unbind
 * may run only once per binding.
 */
package com.ixlavia.eeim.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.eeim.R;
import com.ixlavia.androidbase.widget.SideBar;

public class EeImGroupMembersActivity_ViewBinding<T extends EeImGroupMembersActivity> implements Unbinder {
    protected T target;

    private View viewBackLayout;

    public EeImGroupMembersActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.recylerView = Utils.findRequiredViewAsType(source, R.id.recylerView, "field 'recylerView'", RecyclerView.class);
        target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
        target.sidrbar = Utils.findRequiredViewAsType(source, R.id.sidrbar, "field 'sidrbar'", SideBar.class);
        // The back view is kept in a field so that unbind can detach its click listener.
        View view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
        target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
        viewBackLayout = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier click is still
        // being handled, so finish is not triggered twice by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recylerView = null;
        target.dialog = null;
        target.sidrbar = null;
        target.backLayout = null;
        target.title = null;

        viewBackLayout.setOnClickListener(null);
        viewBackLayout = null;

        this.target = null;
    }
}
