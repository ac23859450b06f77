/*
 * Loads offline data for one course and passes the typed result to an OfflineView. The request is
 * wrapped in showLoading and hideLoading, and failures are routed to getDataFail.
 */
package com.ixlavia.study.api.offline;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.study.OptionLetters;
import com.ixlavia.study.api.StudyPresenter;
import com.ixlavia.study.bean.StudyOfflineBean;

public class OfflinePresenter extends StudyPresenter<OfflineView> {

    public OfflinePresenter(OfflineView offlineView) {
        attachView(offlineView);
    }

    public void loadOffline(String courseId) {
        addSubscription(this.apiStore.getOffline(OptionLetters.termCourseId, OptionLetters.classId, OptionLetters.userId, courseId), new ApiCallback<StudyOfflineBean>() {
            @Override
            public void onStart() {
                if (mvpView != null) mvpView.showLoading();
            }

            @Override
            public void onSuccess(StudyOfflineBean exCourse) {
                // The result is passed on without a null check, so showOffline must handle
                // whatever the callback delivers.
                if (mvpView != null)
                    mvpView.showOffline(exCourse);
            }

            @Override
            public void onFailure(String s) {
                if (mvpView != null) mvpView.getDataFail(s);
            }

            @Override
            public void onFinish() {
                if (mvpView != null) mvpView.hideLoading();
            }
        });
    }
}
