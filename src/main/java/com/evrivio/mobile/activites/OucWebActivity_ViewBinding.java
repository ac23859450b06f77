/*
 * Sets OucWebActivity's webView field from R.id.webView in the source view, failing if it is
 * absent or not a WebView; unbind nulls the field and the target, so a second unbind throws
 * IllegalStateException.
 */
package com.evrivio.mobile.activites;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;

public class OucWebActivity_ViewBinding<T extends OucWebActivity> implements Unbinder {
    protected T target;

    public OucWebActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.webView = null;

        this.target = null;
    }
}
