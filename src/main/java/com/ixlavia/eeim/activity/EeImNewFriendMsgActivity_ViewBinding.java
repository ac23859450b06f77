/*
 * Binds the new-friend screen's back layout, title and list by id onto the activity, and routes
 * back clicks to onClick through a debouncing listener. unbind clears the fields and the listener
 * once, and a second call throws.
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

public class EeImNewFriendMsgActivity_ViewBinding<T extends EeImNewFriendMsgActivity> implements Unbinder {
    protected T target;

    private View viewBackLayout;

    public EeImNewFriendMsgActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
        target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
        // The back view is kept so that unbind can remove its click listener.
        viewBackLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.recylerView = Utils.findRequiredViewAsType(source, R.id.recylerView, "field 'recylerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is set to null at the end of unbind, so a repeated unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.backLayout = null;
        target.title = null;
        target.recylerView = null;

        // Removing the listener stops the detached view from calling into the finished activity.
        viewBackLayout.setOnClickListener(null);
        viewBackLayout = null;

        this.target = null;
    }
}
