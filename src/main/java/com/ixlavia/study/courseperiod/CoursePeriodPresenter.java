/*
 * Fetches the course periods for the current OptionLetters term course, class and user and routes
 * them to CoursePeriodView. Unlike the other study presenters here, it drives the loading
 * indicator. It also checks an application-level result code, so a request that succeeds at the
 * transport level can still end in getDataFail.
 */
package com.ixlavia.study.courseperiod;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.study.OptionLetters;
import com.ixlavia.study.api.StudyPresenter;
import com.ixlavia.study.bean.StudyCoursePeriodGsonBean;

public class CoursePeriodPresenter extends StudyPresenter<CoursePeriodView> {

    public CoursePeriodPresenter(CoursePeriodView view) {
        attachView(view);
    }

    /**
     * Loads course periods for the term course, class and user in OptionLetters. A loading indicator is
     * shown from onStart until onFinish.
     */
    public void loadCoursePeriods() {
        addSubscription(apiStores.getCoursePeriodList(OptionLetters.termCourseId, OptionLetters.classId, OptionLetters.userId),
                new ApiCallback<StudyCoursePeriodGsonBean>() {
                    @Override
                    public void onStart() {
                        if (mvpView != null) {
                            mvpView.showLoading();
                        }
                    }

                    @Override
                    public void onSuccess(StudyCoursePeriodGsonBean model) {
                        // With a null body, neither the list nor an error is shown.
                        if (mvpView != null && model != null) {
                            // A result of "1" shows the list. Any other value, for example "0",
                            // passes the server's message to getDataFail instead.
                            if(model.getResult().equals("1")){
                                mvpView.showCoursePeriods(model.getPERIODLIST());
                            }else {
                                mvpView.getDataFail(model.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        if(mvpView != null){
                            mvpView.getDataFail(msg);
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (mvpView != null) {
                            mvpView.hideLoading();
                        }
                    }
                });
    }

}
