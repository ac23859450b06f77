/*
 * Wraps a single StudyNoteMapBean, so each NOTELIST entry in StudyNoteGsonBean is read through
 * getMap.
 */
package com.ixlavia.study.bean;

public class StudyNoteListBean {
    private StudyNoteMapBean map;

    public StudyNoteMapBean getMap() {
        return map;
    }

    public void setMap(StudyNoteMapBean map) {
        this.map = map;
    }
}
