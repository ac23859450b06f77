/*
 * Holds one page of notes: paging values, a note count and NOTELIST. Each NOTELIST entry is a
 * StudyNoteListBean that wraps a StudyNoteMapBean, reached through getMap.
 */
package com.ixlavia.study.bean;

import java.util.List;

public class StudyNoteGsonBean {
    private String current;
    /**
     * NOTECOUNT is an int and reads 0 when unset, while current and pages are strings that stay
     * null until set.
     */
    private int NOTECOUNT;
    private List<StudyNoteListBean> NOTELIST;
    private String pages;

    public String getCurrent() {
        return current;
    }

    public int getNOTECOUNT() {
        return NOTECOUNT;
    }

    public List<StudyNoteListBean> getNOTELIST() {
        return NOTELIST;
    }

    public String getPages() {
        return pages;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setNOTECOUNT(int NOTECOUNT) {
        this.NOTECOUNT = NOTECOUNT;
    }

    public void setNOTELIST(List<StudyNoteListBean> NOTELIST) {
        this.NOTELIST = NOTELIST;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }
}
