/*
 * View contract for QR decoding; result may be null when no code was found.
 */
package com.evrivio.mobile.presenter.qrcode;

import com.ixlavia.androidbase.mvp.BaseView;

public interface QrCodeView extends BaseView {

    void showQRCodeResult(String result);
}
