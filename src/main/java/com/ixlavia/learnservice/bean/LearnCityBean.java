/*
 * Holds a name string n and a list a of LearnDistrictBean entries, both kept exactly as set and
 * null until then.
 */
package com.ixlavia.learnservice.bean;

import java.util.List;

public class LearnCityBean {

    private List<LearnDistrictBean> a;//区
    private String n;//城市名字

    public List<LearnDistrictBean> getA() {
        return a;
    }

    public String getN() {
        return n;
    }

    public void setA(List<LearnDistrictBean> a) {
        this.a = a;
    }

    public void setN(String n) {
        this.n = n;
    }
}
