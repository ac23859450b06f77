/*
 * Butter Knife binder for OucFindFragment. The constructor finds each view by id, failing if it is
 * missing or of the wrong type, and assigns it to the fragment's field. It attaches debouncing
 * click listeners to the QR-code, city and customer-service views, each forwarding to
 * target.onClick. unbind clears the fields, detaches those listeners and drops target, so a second
 * unbind throws.
 */
package com.evrivio.mobile.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;

public class OucFindFragment_ViewBinding<T extends OucFindFragment> implements Unbinder {
    protected T target;

    private View qrcodeView;

    private View cityView;

    /**
     * target is final so that the anonymous click listeners below can capture it.
     */
    public OucFindFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mCity = Utils.findRequiredViewAsType(source, R.id.city, "field 'mCity'", TextView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mImgEvrivio = Utils.findRequiredViewAsType(source, R.id.img_evrivio, "field 'mImgEvrivio'", ImageView.class);
        target.mLayoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'mLayoutTop'", RelativeLayout.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTabHeader = Utils.findRequiredViewAsType(source, R.id.tab_header, "field 'mTabHeader'", RelativeLayout.class);
        target.mImgCode = Utils.findRequiredViewAsType(source, R.id.img_code, "field 'mImgCode'", ImageView.class);
        // layout_qrcode backs both a field and the click handler, so it is fetched once as a View,
        // cast for the field and kept in qrcodeView for unbind; the string only labels the error
        // raised when the view is missing.
        View view = Utils.findRequiredView(source, R.id.layout_qrcode, "field 'mLayoutQrcode' and method 'onClick'");
        target.mLayoutQrcode = Utils.castView(view, R.id.layout_qrcode, "field 'mLayoutQrcode'", LinearLayout.class);
        qrcodeView = view;
        // DebouncingOnClickListener ignores a click that arrives before the reset posted by the
        // previous click has run on the main thread, so rapid repeats reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mCityTop = Utils.findRequiredViewAsType(source, R.id.city_top, "field 'mCityTop'", TextView.class);
        target.mLayoutCityTop = Utils.findRequiredViewAsType(source, R.id.layout_city_top, "field 'mLayoutCityTop'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.layout_city, "field 'mLayoutCity' and method 'onClick'");
        target.mLayoutCity = Utils.castView(view, R.id.layout_city, "field 'mLayoutCity'", LinearLayout.class);
        cityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // customer_service has no field, only the click handler; the view is still stored so
        // unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.customer_service, "method 'onClick'");
        serviceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // After a first unbind target is null, so calling again throws instead of touching the
        // cleared fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mCity = null;
        target.mSwipeRefreshLayout = null;
        target.mTvTitle = null;
        target.mImgEvrivio = null;
        target.mLayoutTop = null;
        target.mTvName = null;
        target.mTabHeader = null;
        target.mImgCode = null;
        target.mLayoutQrcode = null;
        target.mCityTop = null;
        target.mLayoutCityTop = null;
        target.mLayoutCity = null;


        // Listeners are removed before the references are dropped, so these views no longer call
        // into the fragment after unbind.
        qrcodeView.setOnClickListener(null);
        qrcodeView = null;

        cityView.setOnClickListener(null);
        cityView = null;

        serviceView.setOnClickListener(null);
        serviceView = null;

        this.target = null;
    }

    /**
     * Declared after the methods, but as an instance field with no initializer it already exists
     * before the constructor body runs, which lets the constructor assign it.
     */
    private View serviceView;
}
