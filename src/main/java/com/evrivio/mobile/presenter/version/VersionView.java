/*
 * The view contract for version checks; it adds nothing to BaseView.
 */
package com.evrivio.mobile.presenter.version;

import com.ixlavia.androidbase.mvp.BaseView;

public interface VersionView extends BaseView {

}
