/*
 * Connects EeIMContainerFragment to its layout. The constructor looks up the two tab labels, the
 * pager and the back area by id and stores them in the fragment's fields. It also routes clicks on
 * the three clickable views to the fragment's onClick. unbind undoes all of this and may be called
 * only once.
 */
package com.ixlavia.eeim.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.eeim.R;

public class EeIMContainerFragment_ViewBinding<T extends EeIMContainerFragment> implements Unbinder {
    protected T target;

    private View imSwapLeftView;
    private View imSwapRightView;
    private View backLayoutView;

    public EeIMContainerFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredView throws an exception naming the field when the id is missing, and
        // castView does the same when the view has the wrong type.
        View view = Utils.findRequiredView(source, R.id.im_swap_left, "field 'mImSwapLeft' and method 'onClick'");
        target.mImSwapLeft = Utils.castView(view, R.id.im_swap_left, "field 'mImSwapLeft'", TextView.class);
        // Kept so that unbind can remove the click listener later.
        imSwapLeftView = view;
        // DebouncingOnClickListener drops clicks that arrive right after another one and passes
        // the rest to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        View view2 = Utils.findRequiredView(source, R.id.im_swap_right, "field 'mImSwapRight' and method 'onClick'");
        target.mImSwapRight = Utils.castView(view2, R.id.im_swap_right, "field 'mImSwapRight'", TextView.class);
        imSwapRightView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The pager has no click handler, so only its field is set.
        target.mEePager = Utils.findRequiredViewAsType(source, R.id.ee_pager, "field 'mEePager'", ViewPager.class);

        View view3 = Utils.findRequiredView(source, R.id.back_layout, "field 'mBackLayout' and method 'onClick'");
        target.mBackLayout = Utils.castView(view3, R.id.back_layout, "field 'mBackLayout'", LinearLayout.class);
        backLayoutView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });


    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mImSwapLeft = null;
        target.mImSwapRight = null;
        target.mEePager = null;
        target.mBackLayout = null;

        // Listeners are cleared before the view references are dropped, so the views no longer
        // call into the fragment.
        imSwapLeftView.setOnClickListener(null);
        imSwapLeftView = null;
        imSwapRightView.setOnClickListener(null);
        imSwapRightView = null;

        backLayoutView.setOnClickListener(null);
        backLayoutView = null;

        // Setting target to null makes any later unbind throw.
        this.target = null;
    }
}
