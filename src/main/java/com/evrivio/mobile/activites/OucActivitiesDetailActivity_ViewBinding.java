/*
 * Fills the detail screen's eight view fields by resource id and sends apply-button taps through a
 * debouncing listener to the activity's no-argument onClick. unbind sets every field to null,
 * detaches that listener and drops the target. A required lookup fails when its id is missing from
 * the layout or the view is of another type.
 */
package com.evrivio.mobile.activites;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.androidbase.widget.TitleBar;
import com.evrivio.mobile.R;

public class OucActivitiesDetailActivity_ViewBinding<T extends OucActivitiesDetailActivity> implements Unbinder {
    protected T target;

    private View applyView;

    public OucActivitiesDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mImageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'mImageview'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
        target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
        View view;
        // The apply view is looked up once and then used three ways: cast into mApply, kept in
        // applyView, and given the click listener.
        view = Utils.findRequiredView(source, R.id.apply, "field 'mApply' and method 'onClick'");
        target.mApply = Utils.castView(view, R.id.apply, "field 'mApply'", TextView.class);
        // applyView is held so unbind can clear the listener even after target.mApply has been set
        // to null.
        applyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Because target is set to null at the end of unbind, calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mImageview = null;
        target.mTvTitle = null;
        target.mTvTime = null;
        target.mTvAddress = null;
        target.mWebView = null;
        target.mPrice = null;
        target.mApply = null;
        target.mTitleBar = null;

        applyView.setOnClickListener(null);
        applyView = null;

        this.target = null;
    }
}
