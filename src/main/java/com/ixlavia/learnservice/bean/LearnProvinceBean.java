/*
 * Pairs a String p with a list c of LearnCityBean, each stored and returned as given.
 */
package com.ixlavia.learnservice.bean;

import java.util.List;

/**
 * 省份实体Bean
 */
public class LearnProvinceBean {
    private String p;
    private List<LearnCityBean> c;

    public List<LearnCityBean> getC() {
        return c;
    }

    public String getP() {
        return p;
    }

    public void setC(List<LearnCityBean> c) {
        this.c = c;
    }

    public void setP(String p) {
        this.p = p;
    }
}
