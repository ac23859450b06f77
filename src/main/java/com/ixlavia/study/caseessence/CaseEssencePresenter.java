/*
 * Requests a page of case essence entries filtered by module and passes the parsed bean to
 * CaseEssenceView. Every identifier other than paging and module is read from OptionLetters at
 * call time.
 */
package com.ixlavia.study.caseessence;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.study.OptionLetters;
import com.ixlavia.study.api.StudyPresenter;
import com.ixlavia.study.bean.StudyCaseEssenceGsonBean;

public class CaseEssencePresenter extends StudyPresenter<CaseEssenceView> {

    public CaseEssencePresenter(CaseEssenceView view){
        attachView(view);
    }

    public void loadCaseEssence(String pagenum,String pagecount,String module){
        // The pagecount argument fills two request positions: the page size and the slot that
        // follows module.
        addSubscription(apiStores.getCaseEssence(OptionLetters.termCourseId, OptionLetters.classId, OptionLetters.userId,
                OptionLetters.courseId,pagenum,pagecount,module,pagecount,OptionLetters.userType), new ApiCallback<StudyCaseEssenceGsonBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(StudyCaseEssenceGsonBean model) {
                // Nothing reaches the view when the body is null or the view is gone. Errors go to
                // getDataFail only while a view is attached.
                if(model != null && mvpView != null){
                    mvpView.showCaseEssence(model);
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
