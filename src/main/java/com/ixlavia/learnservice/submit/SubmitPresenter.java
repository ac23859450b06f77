/*
 * Submits a new question with its title, description, category and user id, and reports the result
 * to a SubmitView.
 */
package com.ixlavia.learnservice.submit;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.learnservice.bean.LearnBaseDataBean;
import com.ixlavia.learnservice.presenter.LearnPresenter;

/**
 * 我要提问提交问题的操作
 */

public class SubmitPresenter extends LearnPresenter<SubmitView> {

    public SubmitPresenter(SubmitView view) {
        attachView(view);
    }

    /**
     * Success is a msgCode of 200. A null body gives no callback beyond
     * hideLoading in onFinish.
     */
    public void submit(String titleContent, String moreDesc, String categoryId, String userId) {
        // The arguments go to submitQuestion in this order: title content, extra description,
        // category id, user id.
        addSubscription(apiService.submitQuestion(titleContent, moreDesc,categoryId,userId), new ApiCallback<LearnBaseDataBean>() {
            @Override
            public void onStart() {
                mvpView.showLoading();
            }

            @Override
            public void onSuccess(LearnBaseDataBean model) {
                if (null == model) return;
                if(model.getMsgCode() == 200){
                    mvpView.onSubmitSuccess();
                }else{
                    // A non-200 code is shown as a toast with the server message instead of going
                    // through the view. In this method getDataFail is used only for transport
                    // failures from onFailure.
                    ToastTool.showToast(model.getMessage(),2);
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
