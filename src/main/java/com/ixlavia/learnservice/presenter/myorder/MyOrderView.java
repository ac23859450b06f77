/*
 * Adds the order-check and loading callbacks; the list load results that the presenter calls come
 * from BaseListView.
 */
package com.ixlavia.learnservice.presenter.myorder;

import com.ixlavia.androidbase.base.BaseListView;
import com.ixlavia.learnservice.bean.LearnOrderAllCheckBean;

public interface MyOrderView extends BaseListView {

    void showCheckResult(LearnOrderAllCheckBean bean);
    void showError(String msg);
    void showLoading();
    void hideLoading();
}
