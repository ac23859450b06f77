/*
 * Binds LearnImagePagerActivity's pager, exit button, backdrop layout and page indicator from an
 * inflated view tree. It routes taps on photo_bt_exit to target.onClick(). unbind nulls all four
 * fields, removes the exit button's listener and may run only once.
 */
package com.ixlavia.learnservice.activitys;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;
import com.rd.PageIndicatorView;

public class LearnImagePagerActivity_ViewBinding<T extends LearnImagePagerActivity> implements Unbinder {
    protected T target;
    private View viewPhotoBtExit;

    public LearnImagePagerActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each lookup is required and type-checked, so a missing id or wrong view class fails at
        // bind time with the given description.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.photo_bt_exit, "field 'photoBtExit' and method 'onClick'");
        target.photoBtExit = Utils.castView(view, R.id.photo_bt_exit, "field 'photoBtExit'", ImageView.class);
        viewPhotoBtExit = view;
        // photo_bt_exit is kept in viewPhotoBtExit so unbind can remove this debounced listener
        // after the target's field has been nulled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.photoRelativeLayout = Utils.findRequiredViewAsType(source, R.id.photo_relativeLayout, "field 'photoRelativeLayout'", RelativeLayout.class);
        target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'pageIndicatorView'", PageIndicatorView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.viewPager = null;
        target.photoBtExit = null;
        target.photoRelativeLayout = null;
        target.pageIndicatorView = null;

        viewPhotoBtExit.setOnClickListener(null);
        viewPhotoBtExit = null;

        this.target = null;
    }
}
