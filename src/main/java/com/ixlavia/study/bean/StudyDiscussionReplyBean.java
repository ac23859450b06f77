/*
 * One page of StudyCommentBean entries, with count, currentPage and pages kept as ints that read 0
 * when never set.
 */
package com.ixlavia.study.bean;

import java.util.List;

public class StudyDiscussionReplyBean {

    private int count;
    /**
     * Nothing ties currentPage to pages, or count to the list size. A caller paging forward must
     * compare currentPage with pages itself, for example stopping when both are 3.
     */
    private int currentPage;
    private int pages;
    private List<StudyCommentBean> dataList;

    public int getCount() {
        return count;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPages() {
        return pages;
    }

    public List<StudyCommentBean> getDataList() {
        return dataList;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setDataList(List<StudyCommentBean> dataList) {
        this.dataList = dataList;
    }

}
