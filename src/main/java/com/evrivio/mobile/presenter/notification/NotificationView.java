/*
 * The list view contract for notifications; it adds nothing to BaseListView.
 */
package com.evrivio.mobile.presenter.notification;

import com.ixlavia.androidbase.base.BaseListView;

public interface NotificationView extends BaseListView {

}
