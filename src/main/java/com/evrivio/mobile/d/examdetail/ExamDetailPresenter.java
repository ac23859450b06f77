/*
 * Fetches one exam's detail and forwards it to the view. requestExamDetail subscribes to the API
 * with user, exam, course and term identifiers. The callback shows loading on start and hides it
 * on finish. The result goes either to showExamDetail or to getDataFail.
 */
package com.evrivio.mobile.d.examdetail;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.evrivio.mobile.bean.OucBaseMessageBean;
import com.evrivio.mobile.bean.OucMyExamDetailIntoBean;
import com.evrivio.mobile.presenter.BasePresenter;

public class ExamDetailPresenter
        extends BasePresenter<ExamDetailView> {


    public ExamDetailPresenter(ExamDetailView mvpView) {
        attachView(mvpView);
    }


    public void requestExamDetail(String userId, String examCode, String examName, String courseId, String
            termId) {
        addSubscription(apiService.getExamDetail(userId, examCode, examName, courseId, termId), new
                ApiCallback<OucBaseMessageBean<OucMyExamDetailIntoBean>>() {
                    @Override
                    public void onSuccess(OucBaseMessageBean<OucMyExamDetailIntoBean> data) {
                        // msgCode 200 counts as success and passes the payload on, and any other
                        // code sends the server message to getDataFail. The else binds to the
                        // inner if, so a null response reaches neither method.
                        if (data != null)
                            if (data.getMsgCode() == 200)
                                mvpView.showExamDetail(data.getData());
                            else
                                mvpView.getDataFail(data.getMessage());
                    }

                    @Override
                    public void onStart() {
                        mvpView.showLoading();
                    }

                    @Override
                    public void onFinish() {
                        mvpView.hideLoading();
                    }

                    @Override
                    public void onFailure(String msg) {
                        mvpView.getDataFail(msg);
                    }
                });
    }

}
