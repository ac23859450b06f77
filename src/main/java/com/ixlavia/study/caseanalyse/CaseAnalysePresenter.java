/*
 * Fetches one page of case analyses for a chapter and hands the result to the attached
 * CaseAnalyseView. The course, class, user and user type are read from the static fields of
 * OptionLetters, so those fields must be set before loadCaseAnalyse runs.
 */
package com.ixlavia.study.caseanalyse;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.study.OptionLetters;
import com.ixlavia.study.api.StudyPresenter;
import com.ixlavia.study.bean.StudyCaseAnalyseBean;

public class CaseAnalysePresenter extends StudyPresenter<CaseAnalyseView> {

    public CaseAnalysePresenter(CaseAnalyseView view){
        attachView(view);
    }

    /**
     * 获取案例分析
     * @param pagenum
     * @param pagecount
     */
    public void loadCaseAnalyse(String pagenum, String pagecount, String chapterId){
        addSubscription(apiStores.getCaseAnalyse(OptionLetters.termCourseId, OptionLetters.classId, OptionLetters.userId,
                OptionLetters.courseId,pagenum,pagecount,chapterId,OptionLetters.userType), new ApiCallback<StudyCaseAnalyseBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(StudyCaseAnalyseBean model) {
                // A null body or a detached view is dropped without any call, so in that case the
                // view gets neither data nor an error.
                if(model != null && mvpView != null){
                    mvpView.showCaseAnalyse(model);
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

            }
        });

    }



}
