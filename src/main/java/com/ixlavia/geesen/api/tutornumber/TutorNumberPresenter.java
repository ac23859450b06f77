/*
 * Fetches the members of one tutoring session and reports loading, failure and the result to a
 * TutorNumberView.
 */
package com.ixlavia.geesen.api.tutornumber;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.geesen.AppConfig;
import com.ixlavia.geesen.api.LivePresenter;
import com.ixlavia.geesen.bean.BeanTutorNumber;

public class TutorNumberPresenter extends LivePresenter<TutorNumberView> {

    public TutorNumberPresenter(TutorNumberView view) {
        attachView(view);
    }

    public void loadTutorNumber(String termCourseId, String classId, String tutorId){
        // AppConfig.fromDyna is added here, so callers pass only the course, class and session
        // ids; every callback is skipped when mvpView is null.
        addSubscription(api.getParticipants(termCourseId, classId, tutorId, AppConfig.fromDyna), new ApiCallback<BeanTutorNumber>() {
            @Override
            public void onRequestStart() {
                if (mvpView != null) mvpView.showLoading();
            }

            @Override
            public void onFinish() {
                if (mvpView != null) mvpView.hideLoading();
            }

            @Override
            public void onFailure(String msg) {
                if (mvpView != null) mvpView.getDataFail(msg);
            }

            @Override
            public void onSuccess(BeanTutorNumber model) {
                // showTutorNumber receives the whole response, and LiveTutorNumberActivity takes
                // its member list from it.
                if (mvpView != null) mvpView.showTutorNumber(model);
            }
        });
    }
}
