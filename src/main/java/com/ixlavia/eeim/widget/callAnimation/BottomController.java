/*
 * Slides a view in a LinearLayout by turning the animated shift into a negative bottom margin. The
 * hide target is the view's height and the show target is 0.
 */
package com.ixlavia.eeim.widget.callAnimation;

import android.view.View;
import android.widget.LinearLayout;

public class BottomController extends ValueAnimatorController {
	public BottomController(View view) {
		super(view);
	}

	@Override 
	protected void onShiftChanged(int pShift) {
		LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) view.getLayoutParams();
		// For example, a 120 px view at shift 120 gets a bottom margin of -120, a full height's
		// offset; at shift 0 the margin is back to 0.
		linearParams.setMargins(linearParams.leftMargin, linearParams.topMargin, linearParams.rightMargin, -pShift);
		view.setLayoutParams(linearParams);
	}

	@Override 
	protected int getHideTarget() {
		return view.getHeight();
	}

	@Override 
	protected int getShowTarget() {
		return 0;
	}
}
