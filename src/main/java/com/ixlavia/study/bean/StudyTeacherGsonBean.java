/*
 * Groups a list of StudyTeacherBean with count, current-page and page-total values. All three
 * values are kept as text and are not parsed here.
 */
package com.ixlavia.study.bean;

import java.util.List;

public class StudyTeacherGsonBean {
    private List<StudyTeacherBean> myTeacher;
    private String tchCount;
    private String tchCurrent;
    private String tchPages;

    public List<StudyTeacherBean> getMyTeacher() {
        return myTeacher;
    }

    public String getTchCount() {
        return tchCount;
    }

    public String getTchCurrent() {
        return tchCurrent;
    }

    public String getTchPages() {
        return tchPages;
    }

    /**
     * Keeps the caller's list reference rather than a copy. getMyTeacher returns that same list,
     * or null if it was never set.
     */
    public void setMyTeacher(List<StudyTeacherBean> myTeacher) {
        this.myTeacher = myTeacher;
    }

    public void setTchCount(String tchCount) {
        this.tchCount = tchCount;
    }

    public void setTchCurrent(String tchCurrent) {
        this.tchCurrent = tchCurrent;
    }

    public void setTchPages(String tchPages) {
        this.tchPages = tchPages;
    }
}
