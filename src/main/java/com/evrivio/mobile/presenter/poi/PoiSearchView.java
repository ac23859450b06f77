/*
 * The list view contract for POI search; it adds nothing to BaseListView.
 */
package com.evrivio.mobile.presenter.poi;

import com.ixlavia.androidbase.base.BaseListView;

public interface PoiSearchView extends BaseListView {

}
