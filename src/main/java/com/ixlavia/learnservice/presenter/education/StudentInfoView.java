/*
 * Screen contract for student records: BaseView's loading and failure callbacks plus one display
 * method each for credits, grades and education data.
 */
package com.ixlavia.learnservice.presenter.education;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.learnservice.bean.LearnCreditRealGsonBean;
import com.ixlavia.learnservice.bean.LearnGradeGsonRealBean;
import com.ixlavia.learnservice.bean.OucCUserEducationBean;

public interface StudentInfoView extends BaseView {
    void showCredits(LearnCreditRealGsonBean data);
    void showGrades(LearnGradeGsonRealBean grades);

    void showEducation(OucCUserEducationBean education);
}
