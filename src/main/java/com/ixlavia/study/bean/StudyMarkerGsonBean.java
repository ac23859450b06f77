/*
 * Holds one page of StudyMarkerBean items along with its paging values. Everything goes through
 * plain getters and setters. Count, current and pages are stored as strings, so callers that need
 * numbers must parse them. Each field stays null until its setter runs.
 */
package com.ixlavia.study.bean;

import java.util.List;

public class StudyMarkerGsonBean {
    private String count;
    private String current;
    private List<StudyMarkerBean> data;
    private String pages;

    public String getCount() {
        return count;
    }

    public String getCurrent() {
        return current;
    }

    public List<StudyMarkerBean> getData() {
        return data;
    }

    public String getPages() {
        return pages;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setData(List<StudyMarkerBean> data) {
        this.data = data;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }
}
