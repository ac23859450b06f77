/*
 * View contract for the notice list; it adds nothing to BaseLoadView.
 */
package com.evrivio.mobile.presenter.notice;

import com.ixlavia.androidbase.base.BaseLoadView;

public interface NoticeListView extends BaseLoadView {
}
