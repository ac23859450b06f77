/*
 * Marker view for the signed submission; it adds nothing to BaseView.
 */
package com.evrivio.mobile.presenter.signed;

import com.ixlavia.androidbase.mvp.BaseView;

public interface SignedView extends BaseView {
}
