/*
 * Marker view type for EmptyPresenter; it adds no methods to BaseView.
 */
package com.evrivio.mobile.presenter.empty;

import com.ixlavia.androidbase.mvp.BaseView;

public interface EmptyView extends BaseView {

}
