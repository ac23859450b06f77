/*
 * Defines the callbacks for the order check screen: the full order data and the check result, plus
 * BaseView's loading and error methods.
 */
package com.ixlavia.learnservice.presenter.order;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.learnservice.bean.LearnOrderAllCheckBean;
import com.ixlavia.learnservice.bean.LearnOrderAllDataGsonBean;

public interface OrderCheckView extends BaseView {
    void showCheckResult(LearnOrderAllCheckBean bean);
    void showOrderData(LearnOrderAllDataGsonBean bean);
}
