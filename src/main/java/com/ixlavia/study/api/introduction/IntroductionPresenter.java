/*
 * Loads a course introduction and shows the first entry of the returned list on an
 * IntroductionView. loadIntroduction sends a request built from OptionLetters values and its
 * arguments. The callback brackets the call with showLoading and hideLoading and reports failures
 * through getDataFail.
 */
package com.ixlavia.study.api.introduction;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.study.OptionLetters;
import com.ixlavia.study.api.StudyPresenter;
import com.ixlavia.study.bean.StudyIntroductionBean;

import java.util.List;

public class IntroductionPresenter extends StudyPresenter<IntroductionView> {

    public IntroductionPresenter(IntroductionView introductionView) {
        attachView(introductionView);
    }

    public void loadIntroduction(String schoolId, String courseId, String termId) {
        addSubscription(this.apiStore.getIntroduction(OptionLetters.termCourseId, OptionLetters.classId, OptionLetters.userId, OptionLetters.courseId, schoolId, courseId, termId, OptionLetters.PLATFORM), new ApiCallback<List<StudyIntroductionBean>>() {
            @Override
            public void onStart() {
                // Each callback checks mvpView for null, so a missing view simply skips the UI
                // update.
                if (mvpView != null) mvpView.showLoading();
            }

            @Override
            public void onSuccess(List<StudyIntroductionBean> introductionBeans) {
                if (introductionBeans != null) {
                    // Only element 0 is shown. A null or empty list produces no view call at all,
                    // so the view receives neither content nor an error.
                    if (introductionBeans.size() != 0) {
                        if (mvpView != null)
                            mvpView.showIntroduction(introductionBeans.get(0));
                    }
                }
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
