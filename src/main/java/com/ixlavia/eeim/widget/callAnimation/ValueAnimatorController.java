/*
 * Animates an int shift from its current value to the subclass's show or hide target over 300 ms,
 * passing each frame's value to onShiftChanged. The shift is kept between animations, so reversing
 * midway starts from where the bar is.
 */
package com.ixlavia.eeim.widget.callAnimation;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Moves a bar between its shown and hidden shift with a short animation; subclasses turn the
 * shift into layout changes.
 */
public abstract class ValueAnimatorController implements Controller {

	private static final long DURATION = 300;

	protected View view;
	private int shift;
	private ValueAnimator animator;

	public ValueAnimatorController(View view) {
		this.view = view;
	}

	@Override
	public void show() {
		animateTo(getShowTarget());
	}

	@Override
	public void hide() {
		animateTo(getHideTarget());
	}

	private void animateTo(int target) {
		if (animator != null) {
			// Stops the running animation, so two animators never write shift at once; if show is
			// at 60 of 0 to 120 when hide is called, the hide runs from 60 back.
			animator.cancel();
		}
		animator = ValueAnimator.ofInt(shift, target);
		animator.setDuration(DURATION);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				// Stored every frame so the next animateTo starts from the current position.
				shift = (Integer) animation.getAnimatedValue();
				onShiftChanged(shift);
			}
		});
		animator.start();
	}

	protected abstract void onShiftChanged(int pShift);

	protected abstract int getHideTarget();

	protected abstract int getShowTarget();
}
