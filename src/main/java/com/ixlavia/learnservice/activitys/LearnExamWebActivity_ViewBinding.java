/*
 * Binds LearnExamWebActivity's three view fields from an inflated view tree and routes taps on
 * back_layout to target.onClick(). unbind reverses this by nulling the fields and removing the
 * click listener, and it may run only once.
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

public class LearnExamWebActivity_ViewBinding<T extends LearnExamWebActivity> implements Unbinder {
    protected T target;
    private View viewBackLayout;

    public LearnExamWebActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The binding fails if back_layout is absent, and the description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
        target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
        viewBackLayout = view;
        // A debounced listener is used so that rapid repeated taps do not call onClick several
        // times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.backLayout = null;
        target.title = null;
        target.webView = null;

        viewBackLayout.setOnClickListener(null);
        viewBackLayout = null;

        this.target = null;
    }
}
