/*
 * View contract adding display of order shipping data to BaseView's loading and failure callbacks.
 */
package com.ixlavia.learnservice.presenter.logistics;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.learnservice.bean.LearnOrderLogisticsDataBean;

public interface LogisticsView extends BaseView {
    void showLogistics(LearnOrderLogisticsDataBean data);
}
