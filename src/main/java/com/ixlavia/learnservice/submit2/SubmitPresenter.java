/*
 * Sends three forms of submission and reports success through SubmitView.onSubmitSuccess. Each
 * method hands one API call to addSubscription with a callback that shows loading at start, hides
 * it at finish and passes failure messages to getDataFail. submitBasic and submitFull read msgCode
 * from a LearnSbmitInfoBean, while submitWithCheck receives the reply as a plain string. No method
 * reports a non-success server reply to the view; only onFailure produces an error message.
 */
package com.ixlavia.learnservice.submit2;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.learnservice.bean.LearnSbmitInfoBean;
import com.ixlavia.learnservice.presenter.LearnPresenter;

public class SubmitPresenter extends LearnPresenter<SubmitView> {

    /**
     * Attaches the given view at construction; the callbacks below report to mvpView.
     */
    public SubmitPresenter(SubmitView mvpView) {
        attachView(mvpView);
    }

    /**
     * 直接提交
     */
    public void submitBasic(String method, String zdbmid, String firstOption, String secondOption, String sfzh, String stuName, String phone, String xzmc) {
        // All eight strings are passed to submitBasicInfo unchanged, in the same order.
        addSubscription(apiStore.submitBasicInfo(method, zdbmid, firstOption, secondOption, sfzh, stuName, phone, xzmc)
                , new ApiCallback<LearnSbmitInfoBean>() {
                    @Override
                    public void onSuccess(LearnSbmitInfoBean dataBean) {
                        // Only msgCode 200 notifies the view; any other code ends the request
                        // silently, with just the loading indicator hidden.
                        if (200 == dataBean.getMsgCode()) {
                            if (mvpView != null) {
                                mvpView.onSubmitSuccess();
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        mvpView.getDataFail(msg);
                    }

                    @Override
                    public void onStart() {
                        mvpView.showLoading();
                    }

                    @Override
                    public void onFinish() {
                        mvpView.hideLoading();
                    }
                });
    }

    /**
     * 提交
     */
    public void submitWithCheck(String method, String userId, String zkzh, String firstOption, String ksh, String secondOption, String thirdOption, String fourthOption, String yhid) {
        // The reply type is String, so no status code is read from the body.
        addSubscription(apiStore.submitCheckInfo(method, userId, zkzh, firstOption, ksh, secondOption, thirdOption, fourthOption, yhid)
                , new ApiCallback<String>() {

                    @Override
                    public void onSuccess(String dataBean) {
                        checkResult(dataBean);
                    }

                    // Any non-null reply string counts as success, whatever it contains, including
                    // an empty one.
                    public void checkResult(String dataBean) {
                        if (dataBean != null) {
                            mvpView.onSubmitSuccess();
                        }
                    }


                    @Override
                    public void onFailure(String msg) {
                        mvpView.getDataFail(msg);
                    }

                    @Override
                    public void onStart() {
                        mvpView.showLoading();
                    }

                    @Override
                    public void onFinish() {
                        mvpView.hideLoading();
                    }
                });
    }

    /**
     * 提交
     */
    public void submitFull(String userId, String code, String userIDCard
            , String userPhone, String userName, String ksh, String userIdCardUri
            , String eduType, String userEmail, String userReceiver
            , String proxy_code, String receive_type, String process_instances_pic
            , String buf, String proxy_file_pic) {
        // The fifteen arguments go to submitFullInfo unchanged and in order.
        addSubscription(apiStore.submitFullInfo(userId, code, userIDCard
                , userPhone, userName, ksh, userIdCardUri, eduType
                , userEmail, userReceiver, proxy_code
                , receive_type, process_instances_pic, buf, proxy_file_pic)
                , new ApiCallback<LearnSbmitInfoBean>() {
                    @Override
                    public void onSuccess(LearnSbmitInfoBean dataBean) {
                        // As in submitBasic, only msgCode 200 reaches onSubmitSuccess; other codes
                        // show nothing.
                        if (200 == dataBean.getMsgCode()) {
                            if (mvpView != null) {
                                mvpView.onSubmitSuccess();
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        mvpView.getDataFail(msg);
                    }

                    @Override
                    public void onStart() {
                        mvpView.showLoading();
                    }

                    @Override
                    public void onFinish() {
                        mvpView.hideLoading();
                    }
                });
    }
}
