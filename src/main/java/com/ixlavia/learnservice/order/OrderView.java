/*
 * Callbacks for the order screen: one for the paged order list and one for an order's logistics.
 */
package com.ixlavia.learnservice.order;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.learnservice.bean.LearnOrderAllDataBean;
import com.ixlavia.learnservice.bean.LearnOrderLogisticsDataBean;

public interface OrderView extends BaseView {
    void showOrderAll(LearnOrderAllDataBean orderAllDataBean);

    void showOrderLogistics(LearnOrderLogisticsDataBean orderLogisticsDataBean);
}
