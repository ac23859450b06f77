/*
 * Keeps one shown flag for every registered controller and flips them all together in switchState,
 * telling the listener each new state. Once startWorking has been called, each time the bars
 * become shown a 5-second timer on the main looper hides them. Every switch restarts or clears
 * that timer.
 */
package com.ixlavia.eeim.widget.callAnimation;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows and hides all its bars together. Once working (the call is connected), shown bars hide
 * themselves after a few seconds.
 */
public class ControllerManager {

	private static final long AUTO_HIDE_DELAY = 5000;

	private final List<Controller> controllers = new ArrayList<>();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private IStateChangeListener stateChangeListener;
	/**
	 * Starts true, so the first switchState hides the bars.
	 */
	private boolean shown = true;
	private boolean working;

	private final Runnable autoHide = new Runnable() {
		@Override
		public void run() {
			// switchState flips the state, so this check keeps a late run from showing hidden
			// bars.
			if (shown) {
				switchState();
			}
		}
	};

	public ControllerManager addController(Controller controller) {
		controllers.add(controller);
		return this;
	}

	public void setStateChangeListener(IStateChangeListener listener) {
		this.stateChangeListener = listener;
	}

	public void switchState() {
		shown = !shown;
		for (Controller controller : controllers) {
			if (shown) {
				controller.show();
			} else {
				controller.hide();
			}
		}
		if (stateChangeListener != null) {
			stateChangeListener.stateChange(shown);
		}
		scheduleAutoHide();
	}

	public void startWorking() {
		working = true;
		scheduleAutoHide();
	}

	private void scheduleAutoHide() {
		// Removing first keeps at most one hide pending; switching to hidden leaves none.
		handler.removeCallbacks(autoHide);
		if (working && shown) {
			// If the bars are shown at time t, they hide at t + 5000 ms unless another switch
			// comes first.
			handler.postDelayed(autoHide, AUTO_HIDE_DELAY);
		}
	}

	public interface IStateChangeListener {
		void stateChange(boolean pShow);
	}
}
