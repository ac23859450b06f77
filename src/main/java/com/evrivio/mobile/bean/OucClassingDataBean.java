/*
 * Holds the data of an activity list response: ongoingCount and overCount as strings, plus the
 * pageInfo object that carries the page itself.
 */
package com.evrivio.mobile.bean;

public class OucClassingDataBean {

    /**
     * Both counts come straight from JSON as strings and stay null if their key is absent, so
     * parse them with a null check.
     */
    private String ongoingCount;
    private String overCount;
    private OucClassingPageInfoBean pageInfo;

    public String getOngoingCount() {
        return ongoingCount;
    }

    public String getOverCount() {
        return overCount;
    }

    public OucClassingPageInfoBean getPageInfo() {
        return pageInfo;
    }

    public void setOngoingCount(String ongoingCount) {
        this.ongoingCount = ongoingCount;
    }

    public void setOverCount(String overCount) {
        this.overCount = overCount;
    }

    public void setPageInfo(OucClassingPageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

}
