/*
 * Fetches exam data for an ExamNewView through apiStore and passes the results back to that view.
 * The constructor attaches the view. Each load method registers an asynchronous request through
 * addSubscription, and its callback sends either the unwrapped payload to a show method or the
 * NetworkError to onLoadFailure. Callbacks reach mvpView only while isAttach() is true, so a
 * result that arrives when it is false is dropped.
 */
package com.ixlavia.learnservice.mvp.exam;

import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.network.callback.NetworkCallback;
import com.ixlavia.learnservice.bean.LearnBaseDataBean;
import com.ixlavia.learnservice.bean.LearnExamBean;
import com.ixlavia.learnservice.bean.LearnExamNewGsonBean;
import com.ixlavia.learnservice.presenter.LearnPresenter;

public class ExamNewPresenter extends LearnPresenter<ExamNewView> {
    public ExamNewPresenter(ExamNewView mvpView) {
        attachView(mvpView);
    }

    /**
     * Fetches one exam by id and passes the fixed client tag "androidPhone". On success, getData()
     * unwraps the LearnBaseDataBean before showExam is called.
     */
    public void loadExam(String id) {
        addSubscription(apiStore.getExam(id,"androidPhone"), new NetworkCallback<LearnBaseDataBean<LearnExamBean>>() {
            @Override
            public void onSuccess(LearnBaseDataBean<LearnExamBean> data) {
                if (isAttach()) {
                    mvpView.showExam(data.getData());
                }
            }

            @Override
            public void onFailure(NetworkError networkError) {
                if (isAttach()) {
                    mvpView.onLoadFailure(networkError);
                }
            }
        });
    }

    /**
     * Follows the same flow as loadExam but calls the newer exam endpoint, which also takes
     * idCard. Both methods report to the same onLoadFailure, so the callback alone does not tell
     * the view which request failed.
     */
    public void loadExamNew(String id, String idCard) {
        addSubscription(apiStore.getExamNew(id, idCard,"androidPhone"), new NetworkCallback<LearnBaseDataBean<LearnExamNewGsonBean>>() {
            @Override
            public void onSuccess(LearnBaseDataBean<LearnExamNewGsonBean> data) {
                if (isAttach()) {
                    mvpView.showExamNew(data.getData());
                }
            }

            @Override
            public void onFailure(NetworkError networkError) {
                if (isAttach()) {
                    mvpView.onLoadFailure(networkError);
                }
            }
        });
    }
}
