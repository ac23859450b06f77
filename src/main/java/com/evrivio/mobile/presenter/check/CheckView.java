/*
 * View contract for the check screen; it adds nothing to BaseView.
 */
package com.evrivio.mobile.presenter.check;

import com.ixlavia.androidbase.mvp.BaseView;

public interface CheckView extends BaseView {

}
