/*
 * View contract that adds nothing to BaseView and is the type EmptyPresenter attaches.
 */
package com.evrivio.mobile.d.empty;

import com.ixlavia.androidbase.mvp.BaseView;

public interface EmptyView
        extends BaseView {

}
