/*
 * Holds submission and checking statistics for an assignment, all kept as strings exactly as
 * received. Counts and rates must therefore be parsed before any arithmetic, and they may hold any
 * text the server sends. No field is derived from another here: allCount, submitCount and
 * noSubmitCount are stored independently, so nothing checks that they add up.
 */
package com.evrivio.mobile.bean;

public class JobDetailBean {

    private String allCount;
    private String checkCount;
    /**
     * Kept as a string, so any percent sign or decimal format is whatever the server sent.
     */
    private String correctRate;
    private String noCheckCount;
    private String noSubmitCount;
    private String submitCount;
    private String submitRate;

    public String getAllCount() {
        return allCount;
    }

    public String getCheckCount() {
        return checkCount;
    }

    public String getCorrectRate() {
        return correctRate;
    }

    public String getNoCheckCount() {
        return noCheckCount;
    }

    public String getNoSubmitCount() {
        return noSubmitCount;
    }

    public String getSubmitCount() {
        return submitCount;
    }

    public String getSubmitRate() {
        return submitRate;
    }

    public void setAllCount(String allCount) {
        this.allCount = allCount;
    }

    public void setCheckCount(String checkCount) {
        this.checkCount = checkCount;
    }

    public void setCorrectRate(String correctRate) {
        this.correctRate = correctRate;
    }

    public void setNoCheckCount(String noCheckCount) {
        this.noCheckCount = noCheckCount;
    }

    public void setNoSubmitCount(String noSubmitCount) {
        this.noSubmitCount = noSubmitCount;
    }

    public void setSubmitCount(String submitCount) {
        this.submitCount = submitCount;
    }

    public void setSubmitRate(String submitRate) {
        this.submitRate = submitRate;
    }
}
