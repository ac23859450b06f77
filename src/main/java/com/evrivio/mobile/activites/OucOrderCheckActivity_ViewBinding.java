/*
 * Binds the views of the OucOrderCheckActivity layout to the activity's fields and sends taps on
 * three of them to the activity's onClick, then undoes all of this in unbind. The constructor
 * looks up every view by id in the source view. It keeps the three clickable views in its own
 * fields so their listeners can still be removed after the target's fields are nulled. unbind may
 * be called only once after construction, because a second call throws.
 */
package com.evrivio.mobile.activites;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;

/**
 * Accepts the activity or any subclass of it as target, and holds a reference to it until unbind
 * clears the reference.
 */
public class OucOrderCheckActivity_ViewBinding<T extends OucOrderCheckActivity> implements Unbinder {

    protected T target;
	/**
	 * Kept apart from target.backLayout because unbind nulls the target's field before it removes
	 * this view's click listener.
	 */
	private View backLayoutView;
	private View changeaccountView;
	private View btnOrderView;

	/**
	 * Each lookup goes through ButterKnife's required-view helpers, which throw when the id is
	 * absent from source; the quoted string names the field in that error message.
	 */
	public OucOrderCheckActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // The one local is reassigned for each clickable view, so the same object is both cast
        // into the target field and given the listener.
        View view;
        target.backLayout = Utils.castView(view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'"), R.id.back_layout, "field 'backLayout'", LinearLayout.class);
        backLayoutView = view;
        // The debouncing wrapper drops rapid repeat taps and forwards the rest, with the tapped
        // view, to target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views without click handling are found and type-checked in one call and are not kept in
        // this class's own fields.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.changeaccount = Utils.castView(view = Utils.findRequiredView(source, R.id.changeaccount, "field 'changeaccount' and method 'onClick'"), R.id.changeaccount, "field 'changeaccount'", TextView.class);
        changeaccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTerm = Utils.findRequiredViewAsType(source, R.id.tv_term, "field 'tvTerm'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvWay = Utils.findRequiredViewAsType(source, R.id.tv_way, "field 'tvWay'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvTimeText = Utils.findRequiredViewAsType(source, R.id.tv_time_text, "field 'tvTimeText'", TextView.class);
        target.tvTimeOrder = Utils.findRequiredViewAsType(source, R.id.tv_time_order, "field 'tvTimeOrder'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
        target.btnOrder = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_order, "field 'btnOrder' and method 'onClick'"), R.id.btn_order, "field 'btnOrder'", Button.class);
        btnOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rlType = Utils.findRequiredViewAsType(source, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
        target.rlPay = Utils.findRequiredViewAsType(source, R.id.rl_pay, "field 'rlPay'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so a second call stops here instead of touching
        // views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.backLayout=null;
        target.title=null;
        target.changeaccount=null;
        target.tvTerm=null;
        target.tvName=null;
        target.tvWay=null;
        target.tvAddress=null;
        target.tvTimeText=null;
        target.tvTimeOrder=null;
        target.tvType=null;
        target.tvPay=null;
        target.btnOrder=null;
        target.rlType=null;
        target.rlPay=null;

        // Uses the kept view references, because the target's matching fields were set to null
        // above.
        backLayoutView.setOnClickListener(null);
        backLayoutView=null;
        changeaccountView.setOnClickListener(null);
        changeaccountView=null;
        btnOrderView.setOnClickListener(null);
        btnOrderView=null;

		// Cleared last, which arms the already-cleared guard for any later call.
		this.target = null;
	}

}
