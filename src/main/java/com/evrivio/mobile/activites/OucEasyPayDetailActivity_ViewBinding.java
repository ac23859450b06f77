/*
 * Binds a WebView field and the click action of the download view on an OucEasyPayDetailActivity
 * using ButterKnife. The constructor fails if either view is missing and routes debounced clicks
 * to target.onClick(). unbind clears those references and may be called only once.
 */
package com.evrivio.mobile.activites;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;

public class OucEasyPayDetailActivity_ViewBinding<T extends OucEasyPayDetailActivity> implements Unbinder {
    protected T target;

    private View downloadView;

    public OucEasyPayDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
        view = Utils.findRequiredView(source, R.id.download, "method 'onClick'");
        downloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    /**
     * A second call throws because target has already been cleared. The listener is removed so the
     * view no longer refers back to the target.
     */
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mWebView = null;

        downloadView.setOnClickListener(null);
        downloadView = null;

        this.target = null;
    }
}
