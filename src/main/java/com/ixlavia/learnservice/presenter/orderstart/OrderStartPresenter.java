/*
 * Backs the exam-site booking screen with four independent requests: region data, the current
 * exam, a paged search of exam sites, and saving the chosen site. Each request uses a subclass of
 * the inner Callback, which supplies the shared loading and failure handling, so each request only
 * decides what success looks like. Results go to separate view methods and no fields are shared,
 * so the requests may be issued in any order.
 */
package com.ixlavia.learnservice.presenter.orderstart;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.learnservice.bean.LearnBaseDataBean;
import com.ixlavia.learnservice.bean.LearnEditAddressGsonBean;
import com.ixlavia.learnservice.bean.LearnExamNowBean;
import com.ixlavia.learnservice.bean.LearnOrderStartDataBean;
import com.ixlavia.learnservice.bean.LearnOrderStartSaveBean;
import com.ixlavia.learnservice.presenter.LearnPresenter;

/**
 * Loads the areas, the current exam and the exam sites, and saves the chosen site. msgCode 200
 * is success; any other code shows the server's message.
 */
public class OrderStartPresenter extends LearnPresenter<OrderStartView> {

    public OrderStartPresenter(OrderStartView mvpView) {
        attachView(mvpView);
    }

    public void startOrder(String studentId, String provinceName, String cityName, String pointName,
                           String pageNumber, String pageSize, String examBatchCode, String examType) {
        // All eight arguments, paging included, go to queryExamPoints unchanged and in order. This
        // presenter keeps no state between pages.
        addSubscription(apiStore.queryExamPoints(studentId, provinceName, cityName, pointName, pageNumber, pageSize, examBatchCode, examType),
                new Callback<LearnBaseDataBean<LearnOrderStartDataBean>>() {
                    @Override
                    public void onSuccess(LearnBaseDataBean<LearnOrderStartDataBean> model) {
                        if (!isAttach() || model == null) return;
                        if (model.getMsgCode() == 200) {
                            // getData() is handed on without a null check, unlike in
                            // saveOrderStart.
                            mvpView.showOrderStart(model.getData());
                        } else {
                            mvpView.getDataFail(model.getMessage());
                        }
                    }
                });
    }

    public void loadEditAddress(String studentId) {
        // This is the same region request as EditAddressPresenter.getAreaData, answered here
        // through showEditAddress.
        addSubscription(apiStore.getEditAddress(studentId), new Callback<LearnEditAddressGsonBean>() {
            @Override
            public void onSuccess(LearnEditAddressGsonBean model) {
                if (!isAttach() || model == null) return;
                if (model.getMsgCode() == 200) {
                    mvpView.showEditAddress(model);
                } else {
                    mvpView.getDataFail(model.getMessage());
                }
            }
        });
    }

    public void examNow(String studentId, String examBatchCode, String fromDyna) {
        addSubscription(apiStore.getExamNow(studentId, examBatchCode, fromDyna), new Callback<LearnBaseDataBean<LearnExamNowBean>>() {
            @Override
            public void onSuccess(LearnBaseDataBean<LearnExamNowBean> model) {
                if (!isAttach() || model == null) return;
                if (model.getMsgCode() == 200) {
                    mvpView.showExamNow(model.getData());
                } else {
                    mvpView.getDataFail(model.getMessage());
                }
            }
        });
    }

    public void saveOrderStart(String studentId, String termId, String examPoint, String examPointId, String examBatchCode) {
        addSubscription(apiStore.saveExamPoint(studentId, termId, examPoint, examPointId, examBatchCode),
                new Callback<LearnBaseDataBean<LearnOrderStartSaveBean>>() {
                    @Override
                    public void onSuccess(LearnBaseDataBean<LearnOrderStartSaveBean> model) {
                        if (!isAttach() || model == null) return;
                        // A 200 answer without data also goes to getDataFail with the server's
                        // message. As a result, showOrderStartSave is only ever called with a
                        // non-null result.
                        if (model.getMsgCode() == 200 && model.getData() != null) {
                            mvpView.showOrderStartSave(model.getData());
                        } else {
                            mvpView.getDataFail(model.getMessage());
                        }
                    }
                });
    }

    /**
     * Shows the loading dialog for the request and reports a failed request.
     */
    private abstract class Callback<T> extends ApiCallback<T> {
        /**
         * Callback is abstract, so each request must supply onSuccess. The three shared handlers
         * read mvpView through the outer presenter, which is why this is an inner class and not a
         * static one.
         */
        @Override
        public void onStart() {
            // isAttach is rechecked in every handler because the view can detach while a request
            // is running.
            if (isAttach()) mvpView.showLoading();
        }

        @Override
        public void onFailure(String msg) {
            // A failed request reports msg as given, the same way as a non-200 answer.
            if (isAttach()) mvpView.getDataFail(msg);
        }

        @Override
        public void onFinish() {
            if (isAttach()) mvpView.hideLoading();
        }
    }
}
