/*
 * View contract for order creation, receiving the created order's data bean.
 */
package com.evrivio.mobile.presenter.order;

import com.evrivio.mobile.bean.OucOrderOutDataBean;
import com.ixlavia.androidbase.mvp.BaseView;

public interface OrderSubmitView extends BaseView {
    void showOrderResult(OucOrderOutDataBean result);
}
