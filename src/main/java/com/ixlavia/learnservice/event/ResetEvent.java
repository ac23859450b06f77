/*
 * Carries one LearnGradeRealBean, which can be replaced later through its setter.
 */
package com.ixlavia.learnservice.event;

import com.ixlavia.learnservice.bean.LearnGradeRealBean;

public class ResetEvent {
    private LearnGradeRealBean mLearnGradeRealBean;

    public ResetEvent(LearnGradeRealBean learnGradeRealBean) {
        // Stores the bean through the setter instead of assigning the field, so any logic added to
        // setLearnGradeRealBean also runs at construction.
        setLearnGradeRealBean(learnGradeRealBean);
    }

    public LearnGradeRealBean getLearnGradeRealBean() {
        return mLearnGradeRealBean;
    }

    public void setLearnGradeRealBean(LearnGradeRealBean learnGradeRealBean) {
        mLearnGradeRealBean = learnGradeRealBean;
    }
}
