/*
 * Payment-detail list screen; its callbacks all come from BaseListView.
 */
package com.ixlavia.learnservice.orderpayment;

import com.ixlavia.androidbase.base.BaseListView;

public interface OrderPaymentDetailView extends BaseListView {
}
