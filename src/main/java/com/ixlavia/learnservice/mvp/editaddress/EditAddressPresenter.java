/*
 * Drives the add/edit address screen: getAreaData fetches the region data for the form, and
 * addAddress or updateAddress send the filled-in address. Both save paths share one callback in
 * save, so a new address and a changed one report back to the view in the same way. Every callback
 * first checks that a view is still attached, because a response can arrive after the screen has
 * gone.
 */
package com.ixlavia.learnservice.mvp.editaddress;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.learnservice.bean.LearnAddressNewBean;
import com.ixlavia.learnservice.bean.LearnEditAddressGsonBean;
import com.ixlavia.learnservice.presenter.LearnPresenter;

import rx.Observable;

/**
 * Loads the province/city/district data and saves a new or changed delivery address.
 */
public class EditAddressPresenter extends LearnPresenter<EditAddressView> {

    public EditAddressPresenter(EditAddressView view) {
        attachView(view);
    }

    public void getAreaData(String studentId) {
        addSubscription(apiStore.getEditAddress(studentId), new ApiCallback<LearnEditAddressGsonBean>() {
            @Override
            public void onStart() {
                if (isAttach()) mvpView.showLoading();
            }

            @Override
            public void onSuccess(LearnEditAddressGsonBean model) {
                // A null body is dropped silently, so neither showAddress nor getDataFail is
                // called for it.
                if (!isAttach() || model == null) return;
                // This bean's msgCode is compared as a number, while save compares its own bean's
                // msgCode as the text "200".
                if (model.getMsgCode() == 200) {
                    mvpView.showAddress(model);
                } else {
                    mvpView.getDataFail(model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                if (isAttach()) mvpView.getDataFail(msg);
            }

            @Override
            public void onFinish() {
                if (isAttach()) mvpView.hideLoading();
            }
        });
    }

    public void addAddress(String studentId, String receiver, String mobile, String provinceCode,
                           String cityCode, String areaCode, String address) {
        // No addressId is sent here. updateAddress differs: it names the address to change and
        // goes through saveAddressDetail.
        save(apiStore.saveAddress(studentId, receiver, mobile, provinceCode, cityCode, areaCode, address));
    }

    public void updateAddress(String studentId, String addressId, String receiver, String mobile,
                              String provinceCode, String cityCode, String areaCode, String address) {
        save(apiStore.saveAddressDetail(studentId, addressId, receiver, mobile, provinceCode, cityCode, areaCode, address));
    }

    /**
     * msgCode "200" reports the saved address; any other code shows the server's message.
     */
    private void save(Observable<LearnAddressNewBean> request) {
        addSubscription(request, new ApiCallback<LearnAddressNewBean>() {
            @Override
            public void onStart() {
                if (isAttach()) mvpView.showLoading();
            }

            @Override
            public void onSuccess(LearnAddressNewBean model) {
                if (!isAttach() || model == null) return;
                // Calling equals on the literal tolerates a null msgCode. A missing code, like any
                // code other than "200", ends in getDataFail.
                if ("200".equals(model.getMsgCode())) {
                    mvpView.onAddressSaved(model);
                } else {
                    mvpView.getDataFail(model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                if (isAttach()) mvpView.getDataFail(msg);
            }

            @Override
            public void onFinish() {
                if (isAttach()) mvpView.hideLoading();
            }
        });
    }
}
