/*
 * Binds OucCheckSuccessActivity's back layout, title, WebView and next button by id, with the
 * WebView found under wv_book. The back layout and the next button each get a debouncing listener
 * that passes the clicked view to the target's onClick, which chooses leave or confirm by id.
 * unbind nulls all four fields, detaches both listeners and clears the target, so it cannot run
 * twice.
 */
package com.ixlavia.learnservice.activitys;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;

public class OucCheckSuccessActivity_ViewBinding<T extends OucCheckSuccessActivity> implements Unbinder{
    protected T target;

    private View backLayoutView;
    private View submitView;

    //自动生成
    public OucCheckSuccessActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The back layout is both a field and a click source, so it is found once, cast for the
        // field, and kept in backLayoutView for unbind.
        view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
        target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
        backLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.wv_book, "field 'webView'", WebView.class);
        // The next button follows the same pattern, with submitView holding it for unbind.
        view = Utils.findRequiredView(source, R.id.btn_roll_next, "field 'btnRollNext' and method 'onClick'");
        target.btnRollNext = Utils.castView(view, R.id.btn_roll_next, "field 'btnRollNext'", Button.class);
        submitView = view;
        // Debouncing drops a fast second tap, so one tap sends a single confirm request through
        // this listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A binding that is already cleared has a null target and throws here.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        target.backLayout = null;
        target.title = null;
        target.webView = null;
        target.btnRollNext = null;
        backLayoutView.setOnClickListener(null);
        backLayoutView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        this.target = null;
    }
}
