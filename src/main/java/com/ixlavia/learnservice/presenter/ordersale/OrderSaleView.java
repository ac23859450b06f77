package com.ixlavia.learnservice.presenter.ordersale;

import com.ixlavia.androidbase.mvp.BaseView;

/**
 * The after-sale request form of a textbook.
 */
public interface OrderSaleView extends BaseView {

    /** 售后申请已提交 */
    void onSaleSubmitted(String message);
}
