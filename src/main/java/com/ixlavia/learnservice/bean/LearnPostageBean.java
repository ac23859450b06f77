/*
 * Holds a single String value under the field name feight.
 */
package com.ixlavia.learnservice.bean;

public class LearnPostageBean {
    private String feight;

    public String getFeight() {
        return feight;
    }

    public void setFeight(String feight) {
        this.feight = feight;
    }
}
