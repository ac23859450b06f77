/*
 * Adds no methods to BaseUiView; it serves as the view type ReceiptPresenter is parameterised
 * with.
 */
package com.ixlavia.learnservice.receipt;

import com.ixlavia.androidbase.base.BaseUiView;

public interface ReceiptView extends BaseUiView {
}
