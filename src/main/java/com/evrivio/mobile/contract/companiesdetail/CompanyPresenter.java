/*
 * Connects a CompanyView to two jobs: decoding a QR code from a bitmap and fetching one company's
 * detail. Each job is built as an RxJava Observable and handed, together with its subscriber, to
 * addSubscription from BasePresenter. Results reach the view through mvpView, which the
 * constructor sets via attachView.
 */
package com.evrivio.mobile.contract.companiesdetail;

import android.graphics.Bitmap;

import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.evrivio.mobile.bean.OucBaseBean;
import com.evrivio.mobile.bean.OucCompaniesDetailDataBean;
import com.evrivio.mobile.presenter.BasePresenter;

import rx.Observable;
import rx.Subscriber;

public class CompanyPresenter extends BasePresenter<CompanyView> {

    public CompanyPresenter(CompanyView view) {
        attachView(view);
    }

    /**
     * 扫描二维码
     */
    public void decodeQrCode(final Bitmap bitmap) {
        addSubscription(Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Decoding runs inside the subscribe call. A null result emits nothing and never
                // completes, so showScanResult is not called for an image with no readable code.
                String syncDecodeQRCode = QRCodeDecoder.syncDecodeQRCode(bitmap);
                if (syncDecodeQRCode != null) {
                    subscriber.onNext(syncDecodeQRCode);
                    subscriber.onCompleted();
                }
            }
        }), new Subscriber<String>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(String result) {
                mvpView.showScanResult(result);
            }
        });
    }

    public void loadCompanyDetail(String companyId) {
        addSubscription(apiStore.getCompanyDetail(companyId), new ApiCallback<OucBaseBean<OucCompaniesDetailDataBean>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onSuccess(OucBaseBean<OucCompaniesDetailDataBean> data) {
                if (data != null) {
                    // Only code 200 counts as success, and any other code passes the server
                    // message to getDataFail. A null body or a transport failure reaches the view
                    // not at all.
                    if (data.getCode() == 200) {
                        mvpView.showCompanyDetail(data.getData());
                    } else {
                        mvpView.getDataFail(data.getMessage());
                    }
                }
            }
        });
    }
}
