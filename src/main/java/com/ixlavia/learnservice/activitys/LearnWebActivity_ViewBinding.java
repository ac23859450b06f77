/*
 * Wires LearnWebActivity's views by id: it fills backLayout, title and webView on the target and
 * routes clicks on the back layout to the target's onClick. unbind clears those fields and the
 * listener, and may run only once per binding.
 */
package com.ixlavia.learnservice.activitys;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;

public class LearnWebActivity_ViewBinding<T extends LearnWebActivity> implements Unbinder{
    protected T target;

    private View backLayoutView;

    public LearnWebActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The back layout is looked up once, cast for the field, and kept in backLayoutView so
        // unbind can detach its listener later.
        view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
        target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
        backLayoutView = view;
        // The debouncing listener drops clicks that follow another too closely, so a double tap
        // closes the screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        target.backLayout = null;
        target.title = null;
        target.webView = null;
        backLayoutView.setOnClickListener(null);
        backLayoutView = null;
        this.target = null;
    }
}
