/*
 * Loads and saves a mailing address for the id passed as jvid and sends the results to an
 * AddressView. Each method sends one apiService request through addSubscription. Its ApiCallback
 * calls showLoading in onStart and hideLoading in onFinish. Transport failures reach getDataFail
 * with the callback's message. Every callback reads mvpView, so the view has to be attached first.
 */
package com.ixlavia.learnservice.address;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.learnservice.bean.LearnAddressNewBean;
import com.ixlavia.learnservice.bean.LearnEditAddressGsonBean;
import com.ixlavia.learnservice.presenter.LearnPresenter;

/**
 * 邮寄地址相关
 */

public class AddressPresenter extends LearnPresenter<AddressView> {


    /**
     * The view is attached here, so mvpView is set before any request method can run.
     */
    public AddressPresenter(AddressView view) {
        attachView(view);
    }

    public void loadAddress(String jvid) {
        addSubscription(apiService.getEditAddress(jvid), new ApiCallback<LearnEditAddressGsonBean>() {
            @Override
            public void onStart() {
                mvpView.showLoading();
            }

            @Override
            public void onSuccess(LearnEditAddressGsonBean model) {
                // A null body gives no view callback, and onFinish still hides the loading
                // indicator.
                if (null == model) return;
                mvpView.showAddress(model);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.getDataFail(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * Saves the address with two area fields and a postcode through apiService.saveAddress.
     */
    public void saveAddress(String jvid, String realName, String mobile, String address, String area1, String area2, String postcode) {
        addSubscription(apiService.saveAddress(jvid, realName, mobile, address, area1, area2, postcode), new ApiCallback<LearnAddressNewBean>() {
            @Override
            public void onStart() {
                mvpView.showLoading();
            }

            @Override
            public void onSuccess(LearnAddressNewBean model) {
                if (null == model) return;
                // msgCode is compared as the string "200" here. Any other code gives neither a
                // success callback nor an error message to the view.
                if (model.getMsgCode().equals("200")) {
                    mvpView.onAddressSaved(model);
                }
            }

            @Override
            public void onFailure(String msg) {
                mvpView.getDataFail(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }



    /**
     * This overload splits the area into province, city and district. It differs from the other
     * saveAddress only in calling saveAddressDetail, and both report success through
     * onAddressSaved.
     */
    public void saveAddress(String jvid, String realName, String mobile,
                            String province, String city, String district,
                            String detail, String zipCode) {
        addSubscription(apiService.saveAddressDetail(jvid, realName, mobile, province, city, district, detail, zipCode)
                , new ApiCallback<LearnAddressNewBean>() {
            @Override
            public void onStart() {
                mvpView.showLoading();
            }

            @Override
            public void onSuccess(LearnAddressNewBean model) {
                if (null == model) return;
                if (model.getMsgCode().equals("200")) {
                    mvpView.onAddressSaved(model);
                }
            }

            @Override
            public void onFailure(String msg) {
                mvpView.getDataFail(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
