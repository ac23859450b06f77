/*
 * Loads a page of student case entries for a module and forwards the list bean to CaseStudentView.
 * The term course, class, user, course and user type come from OptionLetters.
 */
package com.ixlavia.study.casestudent;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.study.OptionLetters;
import com.ixlavia.study.api.StudyPresenter;
import com.ixlavia.study.bean.StudyCaseStudentListBean;

public class CaseStudentPresenter extends StudyPresenter<CaseStudentView> {

    public CaseStudentPresenter(CaseStudentView view){
        attachView(view);
    }

    public void loadCaseStudents(String pagenum, String pagecount, String module){
        // The pagecount argument is sent twice, as the page size and again after module.
        addSubscription(apiStores.getCaseStudentList(OptionLetters.termCourseId, OptionLetters.classId, OptionLetters.userId,
                OptionLetters.courseId,pagenum,pagecount,module,pagecount,OptionLetters.userType), new ApiCallback<StudyCaseStudentListBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(StudyCaseStudentListBean model) {
                // A null body or a detached view means no call at all, so no data and no failure
                // reach the view.
                if(model != null && mvpView != null){
                    mvpView.showCaseStudents(model);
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
