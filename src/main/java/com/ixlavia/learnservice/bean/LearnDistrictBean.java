package com.ixlavia.learnservice.bean;

/**
 * A district of a city in the area picker; s is its name.
 */
public class LearnDistrictBean {

    private String s;

    public String getS() {
        return s;
    }

    public void setS(String s) {
        this.s = s;
    }
}
