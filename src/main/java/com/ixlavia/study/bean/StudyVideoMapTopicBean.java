package com.ixlavia.study.bean;

/**
 * Wrapper whose only content is map; the real data sit under getMap(), null until set.
 */
public class StudyVideoMapTopicBean {

    private StudyVideoTopicBean map;

    public StudyVideoTopicBean getMap() {
        return map;
    }

    public void setMap(StudyVideoTopicBean map) {
        this.map = map;
    }
}
