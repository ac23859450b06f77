/*
 * Carries one string, passed in as signUrl and kept in mSignUrl, with a getter and a setter.
 */
package com.ixlavia.learnservice.event;

public class LearnSignEvent {
    private String mSignUrl;

    public LearnSignEvent(String signUrl) {
        mSignUrl = signUrl;
    }

    public String getSignUrl() {
        return mSignUrl;
    }

    public void setSignUrl(String signUrl) {
        mSignUrl = signUrl;
    }
}
