/*
 * Loads a single exam for an ExamDetailView. loadExam sends the id with the fixed client tag
 * through apiStore and registers the request via addSubscription. While isAttach() holds, its
 * callback passes the unwrapped LearnExamBean to showExam or the NetworkError to onLoadFailure.
 */
package com.ixlavia.learnservice.presenter.examdetail;

import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.network.callback.NetworkCallback;
import com.ixlavia.learnservice.bean.LearnBaseDataBean;
import com.ixlavia.learnservice.bean.LearnExamBean;
import com.ixlavia.learnservice.presenter.LearnPresenter;

public class ExamDetailPresenter extends LearnPresenter<ExamDetailView> {
    public ExamDetailPresenter(ExamDetailView mvpView) {
        attachView(mvpView);
    }

    /**
     * The presenter must be constructed first, because the constructor attaches the view that
     * every callback here checks.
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
}
