/*
 * Holds one page of discussion comments plus paging metadata, which Gson fills by field name. The
 * page number, sizes and totals are strings, so they must be parsed before any arithmetic, such as
 * working out whether another page exists. A missing key leaves a string or list null and a
 * boolean false.
 */
package com.evrivio.mobile.bean;

import java.util.List;

public class OucClassDiscussionPageInfoBean {

    /**
     * Both flags default to false when their keys are missing, so such a page reads as neither
     * first nor last.
     */
    private boolean firstPage;
    private boolean lastPage;
    /**
     * Number, sizes and totals are stored exactly as the server sent them. A number that is not an
     * integer makes Integer.parseInt throw.
     */
    private String number;
    private String numberOfElements;
    private String size;
    private String totalElements;
    private String totalPages;
    /**
     * Null when the key is absent, so check for null before iterating.
     */
    private List<OucClassDiscussionContentBean> content;
    private List<OucClassDiscussionSortBean> sort;

    public boolean isFirstPage() {
        return firstPage;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public String getNumber() {
        return number;
    }

    public String getNumberOfElements() {
        return numberOfElements;
    }

    public String getSize() {
        return size;
    }

    public String getTotalElements() {
        return totalElements;
    }

    public String getTotalPages() {
        return totalPages;
    }

    public List<OucClassDiscussionContentBean> getContent() {
        return content;
    }

    public List<OucClassDiscussionSortBean> getSort() {
        return sort;
    }

    public void setFirstPage(boolean firstPage) {
        this.firstPage = firstPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setNumberOfElements(String numberOfElements) {
        this.numberOfElements = numberOfElements;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTotalElements(String totalElements) {
        this.totalElements = totalElements;
    }

    public void setTotalPages(String totalPages) {
        this.totalPages = totalPages;
    }

    public void setContent(List<OucClassDiscussionContentBean> content) {
        this.content = content;
    }

    public void setSort(List<OucClassDiscussionSortBean> sort) {
        this.sort = sort;
    }

}
