/*
 * Wires the views of an order-testing screen into the fields of an OucOrderTestingActivity and
 * routes clicks on three of them to its onClick(View). The constructor looks each view up by
 * resource id under the given source view and stores it on the target. For the clickable ones it
 * also keeps its own reference, so unbind can later detach the listener. unbind nulls the target's
 * view fields, removes the three listeners and clears target, so a second call throws
 * IllegalStateException.
 */
package com.evrivio.mobile.activites;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;

public class OucOrderTestingActivity_ViewBinding<T extends OucOrderTestingActivity> implements Unbinder {
    protected T target;
    /**
     * Kept only so unbind can remove the click listener from the same view the constructor
     * attached it to.
     */
    private View backLayoutView;
    private View changeaccountView;
    private View btnOrderView;

    public OucOrderTestingActivity_ViewBinding(final T target, View source) {
        this.target = target;
        // findRequiredView fails when the id is absent, and the description string names the field
        // and method for that failure's message. The view is cast in a separate step because it is
        // needed both as a LinearLayout field and as a plain View for the listener.
        View backLayoutSource = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
        target.backLayout = Utils.castView(backLayoutSource, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
        this.backLayoutView = backLayoutSource;
        // DebouncingOnClickListener passes clicks on to doClick. All three clickable views forward
        // to the same target.onClick(View), which tells them apart by the view passed in.
        backLayoutSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        View changeaccountSource = Utils.findRequiredView(source, R.id.changeaccount, "field 'changeaccount' and method 'onClick'");
        target.changeaccount = Utils.castView(changeaccountSource, R.id.changeaccount, "field 'changeaccount'", TextView.class);
        this.changeaccountView = changeaccountSource;
        changeaccountSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddress'", TextView.class);
        View btnOrderSource = Utils.findRequiredView(source, R.id.btn_order, "field 'btnOrder' and method 'onClick'");
        target.btnOrder = Utils.castView(btnOrderSource, R.id.btn_order, "field 'btnOrder'", Button.class);
        this.btnOrderView = btnOrderSource;
        btnOrderSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A null target means unbind already ran; this class sets it to null nowhere else.
        T t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            t.backLayout = null;
            t.title = null;
            t.changeaccount = null;
            t.tvYear = null;
            t.tvName = null;
            t.tvArea = null;
            t.tvAddress = null;
            t.btnOrder = null;
            // Listeners are removed before the saved views are dropped, because the anonymous
            // listeners capture target and would otherwise keep it reachable from the views.
            this.backLayoutView.setOnClickListener(null);
            this.backLayoutView = null;
            this.changeaccountView.setOnClickListener(null);
            this.changeaccountView = null;
            this.btnOrderView.setOnClickListener(null);
            this.btnOrderView = null;
            this.target = null;
        }
    }
}
