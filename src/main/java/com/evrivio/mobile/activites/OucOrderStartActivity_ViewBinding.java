/*
 * Binds the views of the OucOrderStartActivity layout to the activity's fields and sends taps on
 * four of them to the activity's onClick. Those four clickable views are kept in this class's own
 * fields so unbind can remove their listeners after nulling the target's fields. A second unbind
 * call throws.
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
 * Accepts OucOrderStartActivity or any subclass as target and holds it until unbind.
 */
public class OucOrderStartActivity_ViewBinding<T extends OucOrderStartActivity> implements Unbinder {

    protected T target;
	/**
	 * Kept so unbind can detach the listener after target.backLayout is nulled.
	 */
	private View backLayoutView;
	private View tvOrderCheckView;
	private View rlCityView;
	private View rlAddressView;

	/**
	 * Each lookup throws if the id is absent from source; the quoted string names the field in
	 * that error.
	 */
	public OucOrderStartActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.backLayout = Utils.castView(view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'"), R.id.back_layout, "field 'backLayout'", LinearLayout.class);
        backLayoutView = view;
        // The debouncing wrapper drops rapid repeat taps and forwards the rest to target.onClick,
        // which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Labels are looked up and type-checked in one call and need no listener.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'tvCityName'", TextView.class);
        target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
        target.tvOrderCheck = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_order_check, "field 'tvOrderCheck' and method 'onClick'"), R.id.tv_order_check, "field 'tvOrderCheck'", Button.class);
        tvOrderCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // rl_city and rl_address also route to onClick, which opens the city or address picker.
        target.rlCity = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_city, "field 'rlCity' and method 'onClick'"), R.id.rl_city, "field 'rlCity'", RelativeLayout.class);
        rlCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rlAddress = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onClick'"), R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
        rlAddressView = view;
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
        // target is nulled at the end of unbind, so a second call stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.backLayout=null;
        target.title=null;
        target.tvCityName=null;
        target.tvAddressName=null;
        target.tvOrderCheck=null;
        target.rlCity=null;
        target.rlAddress=null;

        // Listeners are removed through the kept views because the target fields are already null.
        backLayoutView.setOnClickListener(null);
        backLayoutView=null;
        tvOrderCheckView.setOnClickListener(null);
        tvOrderCheckView=null;
        rlCityView.setOnClickListener(null);
        rlCityView=null;
        rlAddressView.setOnClickListener(null);
        rlAddressView=null;

		// Cleared last, which arms the guard above.
		this.target = null;
	}

}
