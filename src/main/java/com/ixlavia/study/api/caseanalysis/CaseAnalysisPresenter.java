/*
 * Requests one case analysis from apiStore and passes the parsed bean to the attached
 * CaseAnalysisView. The constructor attaches the view. loadCaseAnalysis builds the request from
 * the shared OptionLetters values plus its own arguments and registers it with addSubscription.
 * Its callback acts only on success.
 */
package com.ixlavia.study.api.caseanalysis;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.study.OptionLetters;
import com.ixlavia.study.api.StudyPresenter;
import com.ixlavia.study.bean.StudyMyCaseAnalysisGsonBean;

public class CaseAnalysisPresenter extends StudyPresenter<CaseAnalysisView> {

    public CaseAnalysisPresenter(CaseAnalysisView caseAnalysisView) {
        attachView(caseAnalysisView);
    }

    public void loadCaseAnalysis(String schoolId, String caseId, String courseId) {
        // caseId is passed twice, in two separate argument positions of getCaseAnalysis. Start,
        // failure and finish do nothing, so the view gets no loading or error signal from this
        // call.
        addSubscription(this.apiStore.getCaseAnalysis(OptionLetters.termCourseId, OptionLetters.classId, OptionLetters.userId, OptionLetters.courseId, schoolId, caseId, courseId, caseId, OptionLetters.PLATFORM), new ApiCallback<StudyMyCaseAnalysisGsonBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(StudyMyCaseAnalysisGsonBean studyMyCaseAnalysisBean) {
                // The view call is skipped when either the response or mvpView is null.
                if (studyMyCaseAnalysisBean != null)
                    if (mvpView != null)
                        mvpView.showCaseAnalysis(studyMyCaseAnalysisBean);
            }

            @Override
            public void onFailure(String s) {
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
