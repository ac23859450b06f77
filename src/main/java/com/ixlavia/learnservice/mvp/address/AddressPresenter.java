/*
 * Each of the three requests goes through `addSubscription` with a callback that shows the loading
 * state on start and hides it on finish. Every view call is guarded by `isAttach`, so a reply that
 * arrives after the view has detached is ignored. A reply with `msgCode` 200 calls the matching
 * view method. Any other code, and any transport failure, reaches `getDataFail`.
 */
package com.ixlavia.learnservice.mvp.address;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.learnservice.bean.LearnAddressGsonBean;
import com.ixlavia.learnservice.bean.LearnBaseDataBean;
import com.ixlavia.learnservice.presenter.LearnPresenter;

/**
 * Lists, deletes and sets the default delivery address. msgCode 200 is success; any other code
 * shows the server's message.
 */
public class AddressPresenter extends LearnPresenter<AddressView> {

    public AddressPresenter(AddressView view) {
        // Attaching at construction lets the callbacks reach the view until it detaches.
        attachView(view);
    }

    public void getAddressList(String studentId) {
        addSubscription(apiStore.getAddress(studentId), new ApiCallback<LearnBaseDataBean<LearnAddressGsonBean>>() {
            @Override
            public void onStart() {
                if (isAttach()) mvpView.showLoading();
            }

            @Override
            public void onSuccess(LearnBaseDataBean<LearnAddressGsonBean> model) {
                // A null reply body produces neither a success call nor an error message.
                if (!isAttach() || model == null) return;
                // The list is shown only when `data` is present; a 200 reply with no data is
                // reported through `getDataFail` with the server's message.
                if (model.getMsgCode() == 200 && model.getData() != null) {
                    mvpView.showAddress(model.getData());
                } else {
                    mvpView.getDataFail(model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                // Transport failures carry their own message text rather than the server's.
                if (isAttach()) mvpView.getDataFail(msg);
            }

            @Override
            public void onFinish() {
                if (isAttach()) mvpView.hideLoading();
            }
        });
    }

    public void deleteAddress(String addressId, String studentId) {
        addSubscription(apiStore.deleteDeliveryAddress(addressId, studentId), new ApiCallback<LearnBaseDataBean>() {
            @Override
            public void onStart() {
                if (isAttach()) mvpView.showLoading();
            }

            @Override
            public void onSuccess(LearnBaseDataBean model) {
                if (!isAttach() || model == null) return;
                // Only the code is checked; nothing from the reply body is passed on when the
                // delete succeeds.
                if (model.getMsgCode() == 200) {
                    mvpView.onSubmitSuccess();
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

    public void setDefaultAddress(String addressId, String studentId) {
        addSubscription(apiStore.setDefaultAddress(addressId, studentId), new ApiCallback<LearnBaseDataBean>() {
            @Override
            public void onStart() {
                if (isAttach()) mvpView.showLoading();
            }

            @Override
            public void onSuccess(LearnBaseDataBean model) {
                if (!isAttach() || model == null) return;
                // Success goes to `onConfirmSuccess`, kept separate from the delete hook so the
                // view can react differently to each.
                if (model.getMsgCode() == 200) {
                    mvpView.onConfirmSuccess();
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
