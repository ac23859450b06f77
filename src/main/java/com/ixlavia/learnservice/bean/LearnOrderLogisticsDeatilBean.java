package com.ixlavia.learnservice.bean;

/**
 * One step of a delivery: the state text and its time.
 */
public class LearnOrderLogisticsDeatilBean {

    private String context;
    private String time;

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
