/*
 * Contract with no methods of its own; VersionPresenter uses only the loading and failure
 * callbacks from BaseView.
 */
package com.evrivio.mobile.d.version;

import com.ixlavia.androidbase.mvp.BaseView;

public interface VersionView extends BaseView{

}
