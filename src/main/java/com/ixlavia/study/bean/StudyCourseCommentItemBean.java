package com.ixlavia.study.bean;

/**
 * Wrapper whose only content is map; the real data sit under getMap(), null until set.
 */
public class StudyCourseCommentItemBean {

    private StudyCourseCommentSubBean map;

    public StudyCourseCommentSubBean getMap() {
        return map;
    }

    public void setMap(StudyCourseCommentSubBean map) {
        this.map = map;
    }
}
