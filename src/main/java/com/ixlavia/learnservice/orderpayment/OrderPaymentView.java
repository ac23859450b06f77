/*
 * Payment list screen; all of its callbacks come from BaseListView.
 */
package com.ixlavia.learnservice.orderpayment;

import com.ixlavia.androidbase.base.BaseListView;

public interface OrderPaymentView extends BaseListView {

}
