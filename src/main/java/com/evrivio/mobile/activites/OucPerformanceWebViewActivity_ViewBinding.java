/*
 * Binds the WebView and title text of OucPerformanceWebViewActivity and attaches click listeners
 * to the back, customer-service and message views, all forwarding to the activity's onClick(View).
 * The activity has no fields for those three views, so this class keeps the only references to
 * them, and unbind uses them to remove the listeners. unbind also nulls the two fields and target,
 * and it throws IllegalStateException when called again.
 */
package com.evrivio.mobile.activites;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;

public class OucPerformanceWebViewActivity_ViewBinding<T extends OucPerformanceWebViewActivity> implements Unbinder {
    protected T target;
    private View llayBackView;
    private View customerServiceView;
    private View schoolWorkMessageView;

    public OucPerformanceWebViewActivity_ViewBinding(final T target, View source) {
        this.target = target;
        target.webView = Utils.findRequiredViewAsType(source, R.id.iv_webView, "field 'webView'", WebView.class);
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.tv_my_school_work, "field 'mTxtTitle'", TextView.class);
        // The description mentions only the method because this view is never stored on the
        // target.
        View llayBackSource = Utils.findRequiredView(source, R.id.llay_back, "method 'onClick'");
        this.llayBackView = llayBackSource;
        llayBackSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The view is passed through so onClick can branch on its id.
                target.onClick(v);
            }
        });
        View customerServiceSource = Utils.findRequiredView(source, R.id.customer_service, "method 'onClick'");
        this.customerServiceView = customerServiceSource;
        customerServiceSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View schoolWorkMessageSource = Utils.findRequiredView(source, R.id.school_work_message, "method 'onClick'");
        this.schoolWorkMessageView = schoolWorkMessageSource;
        schoolWorkMessageSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        T t = this.target;
        // target is null only after an earlier unbind.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            t.webView = null;
            t.mTxtTitle = null;
            this.llayBackView.setOnClickListener(null);
            this.llayBackView = null;
            this.customerServiceView.setOnClickListener(null);
            this.customerServiceView = null;
            this.schoolWorkMessageView.setOnClickListener(null);
            this.schoolWorkMessageView = null;
            this.target = null;
        }
    }
}
