/*
 * Loads the current exam state for an ExamNowView and broadcasts it. On success the view gets the
 * point list from the payload. The whole payload is then posted on the default EventBus together
 * with the name argument, so other subscribers receive the same data without making their own
 * request.
 */
package com.ixlavia.learnservice.presenter.examnow;

import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.network.callback.NetworkCallback;
import com.ixlavia.learnservice.bean.LearnBaseDataBean;
import com.ixlavia.learnservice.bean.LearnExamNowBean;
import com.ixlavia.learnservice.event.LearnExamNowEvent;
import com.ixlavia.learnservice.presenter.LearnPresenter;

import org.greenrobot.eventbus.EventBus;

public class ExamNowPresenter extends LearnPresenter<ExamNowView> {
    public ExamNowPresenter(ExamNowView mvpView) {
        attachView(mvpView);
    }

    public void loadExamNow(String id, String name, String ticket) {
        addSubscription(apiStore.getExamNow(id, name, ticket), new NetworkCallback<LearnBaseDataBean<LearnExamNowBean>>() {
            @Override
            public void onSuccess(LearnBaseDataBean<LearnExamNowBean> data) {
                if (isAttach()) {
                    // The event is posted inside the isAttach() check, so when that check is false
                    // neither the view nor the EventBus subscribers learn of the result.
                    mvpView.onLoadSuccess(data.getData().getPOINTLIST());
                    EventBus.getDefault().post(new LearnExamNowEvent(name, data.getData()));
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
