/*
 * Fetches exam information for one course and student and hands it to an ExamKnowView, showing
 * loading in onStart and hiding it in onFinish.
 */
package com.ixlavia.learnservice.presenter.examknow;

import android.widget.Toast;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.learnservice.bean.LearnBaseDataBean;
import com.ixlavia.learnservice.bean.LearnExamKnowDataBean;
import com.ixlavia.learnservice.presenter.LearnPresenter;

public class ExamKnowPresenter extends LearnPresenter<ExamKnowView> {
    public ExamKnowPresenter(ExamKnowView mvpView) {
        attachView(mvpView);
    }


    public void loadExamKnow(String courseCode, String stuCode) {
        addSubscription(apiService.getExamKnow(courseCode, stuCode), new ApiCallback<LearnBaseDataBean<LearnExamKnowDataBean>>() {

            @Override
            public void onStart() {
                mvpView.showLoading();
            }

            @Override
            public void onSuccess(LearnBaseDataBean<LearnExamKnowDataBean> examKnowBean) {
                // A null body is ignored. A non-200 code is shown as a short toast of the server
                // message through ToastTool rather than through the view's getDataFail, which here
                // receives only onError messages.
                if (examKnowBean != null) {
                    if(examKnowBean.getMsgCode()==200) {
                        mvpView.showExamKnow(examKnowBean.getData());
                    } else {
                        ToastTool.showToast(examKnowBean.getMessage(), Toast.LENGTH_SHORT);
                    }
                }
            }

            @Override
            public void onError(String message) {
                mvpView.getDataFail(message);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
