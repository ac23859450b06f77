/*
 * Callbacks through which OrderPresenter delivers the inner data of successful order start text
 * and order out replies.
 */
package com.evrivio.mobile.presenter.order2;

import com.ixlavia.androidbase.mvp.BaseView;
import com.evrivio.mobile.bean.OucOrderOutDataBean;
import com.evrivio.mobile.bean.OucOrderStartTextNumberDataBean;

public interface OrderView extends BaseView {

    void showOrderStartTextNumber(OucOrderStartTextNumberDataBean data);

    void showOrderOut(OucOrderOutDataBean data);
}
