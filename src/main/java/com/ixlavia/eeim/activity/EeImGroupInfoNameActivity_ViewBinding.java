/*
 * Connects EeImGroupInfoNameActivity to its layout. The constructor assigns the four required
 * views to the activity and sends back_layout and sendBtn clicks to target.onClick through
 * debounced listeners. unbind reverses this and throws if it is called twice.
 */
package com.ixlavia.eeim.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.eeim.R;

public class EeImGroupInfoNameActivity_ViewBinding<T extends EeImGroupInfoNameActivity> implements Unbinder {
	protected T target;

	private View backLayoutView;

	private View sendBtnView;

	/**
	 * A missing id makes the lookup throw with the quoted field description.
	 */
	public EeImGroupInfoNameActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
		target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
		backLayoutView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
		view = Utils.findRequiredView(source, R.id.sendBtn, "field 'sendBtn' and method 'onClick'");
		target.sendBtn = Utils.castView(view, R.id.sendBtn, "field 'sendBtn'", TextView.class);
		sendBtnView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		// The edit field gets no listener; onClick reads its text when confirm is pressed.
		target.updateinfo = Utils.findRequiredViewAsType(source, R.id.updateinfo, "field 'updateinfo'", EditText.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		// The last line of unbind nulls this.target, so a repeat call ends here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.backLayout = null;
		target.title = null;
		target.sendBtn = null;
		target.updateinfo = null;

		// Listeners are removed through the saved views, because the activity fields above are
		// already null.
		backLayoutView.setOnClickListener(null);
		backLayoutView = null;
		sendBtnView.setOnClickListener(null);
		sendBtnView = null;

		this.target = null;
	}
}
