/*
 * Decodes a QR code from a bitmap inside an Rx Observable and passes the text to a QrCodeView.
 * When decoding returns, the observable emits exactly one value, the decoded string or null, and
 * then completes.
 */
package com.evrivio.mobile.presenter.qrcode;

import android.graphics.Bitmap;

import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;

import rx.Observable;
import rx.Subscriber;
import com.evrivio.mobile.presenter.BasePresenter;

public class QrCodePresenter extends BasePresenter<QrCodeView> {
    public QrCodePresenter(QrCodeView mvpView) {
        attachView(mvpView);
    }

    public void decodeQRCode(final Bitmap bitmap) {
        addSubscription(Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String result = QRCodeDecoder.syncDecodeQRCode(bitmap);
                if (result != null) {
                    subscriber.onNext(result);
                    subscriber.onCompleted();
                } else {
                    // A failed decode still emits, so the view receives null rather than no
                    // callback.
                    subscriber.onNext(null);
                    subscriber.onCompleted();
                }
            }
        }), new Subscriber<String>() {

            @Override
            public void onCompleted() {

            }

            // Errors thrown during decoding are swallowed, and the view is not told.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(String result) {
                mvpView.showQRCodeResult(result);
            }
        });
    }
}
