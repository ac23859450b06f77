/*
 * View contract for order actions, with one result callback for the status check and one for
 * cancellation.
 */
package com.evrivio.mobile.presenter.orderaction;

import com.evrivio.mobile.bean.OucOrderCancelBean;
import com.evrivio.mobile.bean.OucOrderCheckBean;
import com.ixlavia.androidbase.mvp.BaseView;

public interface OrderActionView extends BaseView {
    void showCheckResult(OucOrderCheckBean result);

    void showCancelResult(OucOrderCancelBean result);
}
