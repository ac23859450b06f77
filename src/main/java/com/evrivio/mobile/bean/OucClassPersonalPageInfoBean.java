/*
 * Holds one page of roster members plus paging metadata, which Gson fills by field name. The page
 * number, sizes and totals are strings, so they must be parsed before they are compared or added.
 * A missing key leaves a string or list null and a boolean false.
 */
package com.evrivio.mobile.bean;

import java.util.List;

public class OucClassPersonalPageInfoBean {

    /**
     * Both flags default to false when their keys are missing, so such a page reads as neither
     * first nor last.
     */
    private boolean firstPage;
    private boolean lastPage;
    /**
     * These counters are stored as the server's text. A number that is not an integer makes
     * Integer.parseInt throw.
     */
    private String number;
    private String numberOfElements;
    private String size;
    private String totalElements;
    private String totalPages;
    /**
     * Null when the key is absent, so check for null before iterating.
     */
    private List<OucClassPersonalContentBean> content;
    private List<OucClassPersonalSortBean> sort;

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

    public List<OucClassPersonalContentBean> getContent() {
        return content;
    }

    public List<OucClassPersonalSortBean> getSort() {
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

    public void setContent(List<OucClassPersonalContentBean> content) {
        this.content = content;
    }

    public void setSort(List<OucClassPersonalSortBean> sort) {
        this.sort = sort;
    }
}
