/*
 * Defines the screen contract for checkout: one show method for each CheckoutPresenter request,
 * with loading and error callbacks inherited from BaseView.
 */
package com.ixlavia.learnservice.presenter.order;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.learnservice.bean.LearnAddressGsonBean;
import com.ixlavia.learnservice.bean.LearnCreateOrderBean;
import com.ixlavia.learnservice.bean.LearnPostageBean;

public interface CheckoutView extends BaseView {
    void showAddress(LearnAddressGsonBean bean);

    void showCreateOrder(LearnCreateOrderBean bean);

    void showPostage(LearnPostageBean bean);

    /**
     * The flag is true only when the confirm response had msgCode 200.
     */
    void showConfirmResult(boolean bean);
}
