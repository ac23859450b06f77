/*
 * List view for live videos, relying entirely on the base load callbacks.
 */
package com.evrivio.mobile.presenter.livelist;

import com.ixlavia.androidbase.base.BaseLoadView;

public interface LiveListView extends BaseLoadView {

}
