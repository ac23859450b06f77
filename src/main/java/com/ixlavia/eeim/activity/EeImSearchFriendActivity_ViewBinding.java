/*
 * Binds the search screen's input box, cancel button and list by id onto the activity, and routes
 * cancel clicks through a debouncing listener to onClick, which closes the screen. unbind clears
 * every bound field and the listener, and throws if called a second time.
 */
package com.ixlavia.eeim.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.eeim.R;

public class EeImSearchFriendActivity_ViewBinding<T extends EeImSearchFriendActivity> implements Unbinder {
    protected T target;

    private View viewCancel;

    public EeImSearchFriendActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.inputSearch = Utils.findRequiredViewAsType(source, R.id.inputSearch, "field 'inputSearch'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
        target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
        // The cancel view is kept so that unbind can clear its click listener.
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.recylerView = Utils.findRequiredViewAsType(source, R.id.recylerView, "field 'recylerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already cleared and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.inputSearch = null;
        target.cancel = null;
        target.recylerView = null;

        viewCancel.setOnClickListener(null);
        viewCancel = null;

        this.target = null;
    }
}
