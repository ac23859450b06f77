/*
 * Contract for call-screen parts that can be shown and hidden.
 */
package com.ixlavia.eeim.widget.callAnimation;

interface Controller {
	void show();

	void hide();
}
