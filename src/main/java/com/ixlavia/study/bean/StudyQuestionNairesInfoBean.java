package com.ixlavia.study.bean;

/**
 * Wrapper whose only content is map; the questionnaire info sits under getMap(), null until set.
 */
public class StudyQuestionNairesInfoBean {

    private StudyQuestionNairesInfoRealBean map;

    public StudyQuestionNairesInfoRealBean getMap() {
        return map;
    }

    public void setMap(StudyQuestionNairesInfoRealBean map) {
        this.map = map;
    }
}
