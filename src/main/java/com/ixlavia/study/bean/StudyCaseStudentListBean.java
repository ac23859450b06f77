/*
 * Stores one page of StudyCaseStudentBean results with its page number and page count. It only
 * keeps what is set, so nothing checks that currentPage stays within pages or that dataList is
 * non-null.
 */
package com.ixlavia.study.bean;

import java.util.List;

public class StudyCaseStudentListBean {
    private int currentPage;
    private List<StudyCaseStudentBean> dataList;

    public int getCurrentPage() {
        return currentPage;
    }

    public List<StudyCaseStudentBean> getDataList() {
        return dataList;
    }

    public int getPages() {
        return pages;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setDataList(List<StudyCaseStudentBean> dataList) {
        this.dataList = dataList;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    private int pages;
}
