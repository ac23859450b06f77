/*
 * Receives the term's order data from OrderListPresenter; loading and error callbacks come from
 * BaseView.
 */
package com.ixlavia.learnservice.presenter.orderlist;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.learnservice.bean.LearnOrderAllDataGsonBean;

public interface OrderListView extends BaseView {
    void showOrderList(LearnOrderAllDataGsonBean bean);
}
