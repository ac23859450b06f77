/*
 * Runs the checkout flow's four server calls: address, postage, order creation and order
 * confirmation. Each goes through addSubscription with the same callback pattern. Every callback
 * checks isAttach first, so nothing is pushed into a view that has gone away, and each request
 * calls showLoading on start and hideLoading on finish. Address, postage and created-order results
 * reach the view only when msgCode is 200, and transport failures go to getDataFail. The presenter
 * keeps no state between calls, so the order in which these methods run is decided by the caller.
 */
package com.ixlavia.learnservice.presenter.order;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.learnservice.bean.LearnAddressGsonBean;
import com.ixlavia.learnservice.bean.LearnBaseDataBean;
import com.ixlavia.learnservice.bean.LearnConfirmOrderBean;
import com.ixlavia.learnservice.bean.LearnCreateOrderBean;
import com.ixlavia.learnservice.bean.LearnPostageBean;
import com.ixlavia.learnservice.presenter.LearnPresenter;

public class CheckoutPresenter extends LearnPresenter<CheckoutView> {

    public CheckoutPresenter(CheckoutView mvpView) {
        attachView(mvpView);
    }

    /**
     * Fetches the student's address. A null body or a code other than 200 shows nothing, so only
     * hideLoading follows.
     */
    public void loadAddress(String studentId) {
        addSubscription(apiStore.getAddress(studentId), new ApiCallback<LearnBaseDataBean<LearnAddressGsonBean>>() {
            @Override
            public void onStart() {
                if (isAttach()) {
                    mvpView.showLoading();
                }
            }

            @Override
            public void onSuccess(LearnBaseDataBean<LearnAddressGsonBean> model) {
                if (isAttach()) {
                    if (model != null) {
                        // 200 is treated as success; other codes are neither shown nor passed to
                        // getDataFail.
                        if (model.getMsgCode() == 200) {
                            mvpView.showAddress(model.getData());
                        }
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                if (isAttach()) {
                    mvpView.getDataFail(msg);
                }
            }

            @Override
            public void onFinish() {
                // hideLoading sits in onFinish rather than onSuccess, so the indicator is not tied
                // to receiving a 200 code.
                if (isAttach()) {
                    mvpView.hideLoading();
                }
            }
        });
    }

    /**
     * Both textbook parameters are forwarded unchanged to the API. On success the whole
     * LearnCreateOrderBean goes to showCreateOrder, because that bean carries msgCode itself
     * instead of being wrapped in LearnBaseDataBean.
     */
    public void createOrder(String studentId, String studentName, String tbookids, String[] tbook_ids) {
        addSubscription(apiStore.createOrder(studentId, studentName, tbookids, tbook_ids), new ApiCallback<LearnCreateOrderBean>() {
            @Override
            public void onStart() {
                if (isAttach()) {
                    mvpView.showLoading();
                }
            }

            @Override
            public void onSuccess(LearnCreateOrderBean model) {
                if (isAttach()) {
                    if (model != null) {
                        if (model.getMsgCode() == 200) {
                            mvpView.showCreateOrder(model);
                        }
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                if (isAttach()) {
                    mvpView.getDataFail(msg);
                }
            }

            @Override
            public void onFinish() {
                if (isAttach()) {
                    mvpView.hideLoading();
                }
            }
        });
    }

    /**
     * Takes the same textbook parameters as createOrder. Only the unwrapped data part reaches
     * showPostage.
     */
    public void loadPostage(String studentId, String tbookids, String[] tbook_ids) {
        addSubscription(apiStore.getPostage(studentId, tbookids, tbook_ids), new ApiCallback<LearnBaseDataBean<LearnPostageBean>>() {
            @Override
            public void onStart() {
                if (isAttach()) {
                    mvpView.showLoading();
                }
            }

            @Override
            public void onSuccess(LearnBaseDataBean<LearnPostageBean> model) {
                if (isAttach()) {
                    if (model != null) {
                        if (model.getMsgCode() == 200) {
                            mvpView.showPostage(model.getData());
                        }
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                if (isAttach()) {
                    mvpView.getDataFail(msg);
                }
            }

            @Override
            public void onFinish() {
                if (isAttach()) {
                    mvpView.hideLoading();
                }
            }
        });
    }

    /**
     * Unlike the other methods, a non-200 code is still reported, so for any non-null body the
     * screen learns the outcome. For example, msgCode 200 gives showConfirmResult(true), and 500
     * gives false. A null body reports nothing.
     */
    public void confirmOrder(String studentId, String studentName, String orderid, String[] tbook_id) {
        addSubscription(apiStore.confirmOrder(studentId, studentName, orderid, tbook_id), new ApiCallback<LearnConfirmOrderBean>() {
            @Override
            public void onStart() {
                if (isAttach()) {
                    mvpView.showLoading();
                }
            }

            @Override
            public void onSuccess(LearnConfirmOrderBean model) {
                if (isAttach()) {
                    if (model != null) {
                        if (model.getMsgCode() == 200) {
                            mvpView.showConfirmResult(true);
                        } else {
                            mvpView.showConfirmResult(false);
                        }

                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                if (isAttach()) {
                    mvpView.getDataFail(msg);
                }
            }

            @Override
            public void onFinish() {
                if (isAttach()) {
                    mvpView.hideLoading();
                }
            }
        });
    }
}
