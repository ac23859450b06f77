package com.ixlavia.study.bean;

/**
 * Wrapper whose only content is map; the real data sit under getMap(), null until set.
 */
public class StudyQuestionListBean {

    private StudyQuestionMapBean map;

    public StudyQuestionMapBean getMap() {
        return map;
    }

    public void setMap(StudyQuestionMapBean map) {
        this.map = map;
    }
}
