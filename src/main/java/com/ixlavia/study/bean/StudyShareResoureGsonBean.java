/*
 * Groups a list of StudyShareResoureBean with a count kept as an int and current and pages kept as
 * text, so those two need parsing before any numeric use.
 */
package com.ixlavia.study.bean;

import java.util.List;

public class StudyShareResoureGsonBean {
    private int count;
    private String current;
    private List<StudyShareResoureBean> dataList;
    private String pages;

    public int getCount() {
        return count;
    }

    public String getCurrent() {
        return current;
    }

    public List<StudyShareResoureBean> getDataList() {
        return dataList;
    }

    public String getPages() {
        return pages;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getDataList. A list that is never set stays null.
     */
    public void setDataList(List<StudyShareResoureBean> dataList) {
        this.dataList = dataList;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }
}
