package com.ixlavia.study.bean;

/**
 * Wrapper whose only content is map; the real data sit under getMap(), null until set.
 */
public class StudyVideoMapInfoBean {

    private StudyVideoInfoBean map;

    public StudyVideoInfoBean getMap() {
        return map;
    }

    public void setMap(StudyVideoInfoBean map) {
        this.map = map;
    }
}
