/*
 * Connects OucCompanyVerifyActivity's view fields to the inflated layout and sends clicks on the
 * city label, the customer-service row and the confirm button to the activity's single onClick,
 * which switches on the view id. The three clickable views are also kept here so that unbind can
 * detach their listeners. unbind then nulls every bound field and the target, so a second call
 * fails.
 */
package com.evrivio.mobile.activites;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;

public class OucCompanyVerifyActivity_ViewBinding<T extends OucCompanyVerifyActivity> implements Unbinder {
    protected T target;
    private View cityView;
    private View customerServiceView;
    private View confirmButtonView;

    /**
     * Each lookup throws if the id is missing from source or the view has the wrong class, and the
     * description string names the field or method in that error.
     */
    public OucCompanyVerifyActivity_ViewBinding(final T target, View source) {
        this.target = target;
        View cityClick = Utils.findRequiredView(source, R.id.city, "field 'mCity' and method 'onClick'");
        target.mCity = Utils.castView(cityClick, R.id.city, "field 'mCity'", TextView.class);
        this.cityView = cityClick;
        // The debouncing listener filters rapid repeat taps and passes the clicked view on, so
        // onClick can tell the three sources apart by id.
        cityClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View customerServiceClick = Utils.findRequiredView(source, R.id.customer_service, "field 'mCustomerService' and method 'onClick'");
        target.mCustomerService = Utils.castView(customerServiceClick, R.id.customer_service, "field 'mCustomerService'", LinearLayout.class);
        this.customerServiceView = customerServiceClick;
        customerServiceClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These three views have no click handler, so they are only looked up and cast.
        target.mTitleContainer = Utils.findRequiredViewAsType(source, R.id.title_container, "field 'mTitleContainer'", FrameLayout.class);
        target.mTxtHint = Utils.findRequiredViewAsType(source, R.id.txt_hint, "field 'mTxtHint'", TextView.class);
        target.mEdtUrl = Utils.findRequiredViewAsType(source, R.id.edt_url, "field 'mEdtUrl'", EditText.class);
        View confirmClick = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onClick'");
        target.mBtnConfirm = Utils.castView(confirmClick, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
        this.confirmButtonView = confirmClick;
        confirmClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is null only after an earlier unbind, so calling unbind twice throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mCity = null;
        target.mCustomerService = null;
        target.mTitleContainer = null;
        target.mTxtHint = null;
        target.mEdtUrl = null;
        target.mBtnConfirm = null;
        // Listeners are removed before the view references are dropped, so the views no longer
        // call back into the activity after unbind.
        this.cityView.setOnClickListener(null);
        this.cityView = null;
        this.customerServiceView.setOnClickListener(null);
        this.customerServiceView = null;
        this.confirmButtonView.setOnClickListener(null);
        this.confirmButtonView = null;
        this.target = null;
    }
}
