/*
 * Binds the views of a LearnTextBookNewActivity into its fields and routes clicks to its onClick,
 * and unbind undoes this. The constructor looks up each required view by id in the source layout.
 * A missing view or a view of the wrong type makes the lookup throw, and the quoted field text
 * names that field in the error. The back and customer-service views are also kept here so that
 * unbind can detach their listeners.
 */
package com.ixlavia.learnservice.activitys;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.androidbase.widget.CustomViewPager;
import com.ixlavia.learnservice.R;

public class LearnTextBookNewActivity_ViewBinding<T extends LearnTextBookNewActivity> implements Unbinder {
    protected T target;
    private View backLayoutView;
    private View customerServiceView;

    public LearnTextBookNewActivity_ViewBinding(final T target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.back_layout, "field 'mBackLayout' and method 'onClick'");
        target.mBackLayout = Utils.castView(view, R.id.back_layout, "field 'mBackLayout'", LinearLayout.class);
        this.backLayoutView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled
        // and the main thread has moved on, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.customer_service, "field 'mCustomerService' and method 'onClick'");
        target.mCustomerService = Utils.castView(view2, R.id.customer_service, "field 'mCustomerService'", LinearLayout.class);
        this.customerServiceView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", CustomViewPager.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws, rather than failing on view fields
        // that are already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mBackLayout = null;
        target.mCustomerService = null;
        target.mViewpager = null;
        this.backLayoutView.setOnClickListener(null);
        this.backLayoutView = null;
        this.customerServiceView.setOnClickListener(null);
        this.customerServiceView = null;
        this.target = null;
    }
}
