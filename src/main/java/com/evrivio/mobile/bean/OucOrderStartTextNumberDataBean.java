/*
 * Wraps one list of OucOrderStartTextNumberPLANLISTBean items; getPLAN_LIST returns the stored
 * list itself, or null if none was set.
 */
package com.evrivio.mobile.bean;

import java.util.List;

//考试批次计划列表
public class OucOrderStartTextNumberDataBean {
    private List<OucOrderStartTextNumberPLANLISTBean> PLAN_LIST;

    public List<OucOrderStartTextNumberPLANLISTBean> getPLAN_LIST() {
        return PLAN_LIST;
    }

    public void setPLAN_LIST(List<OucOrderStartTextNumberPLANLISTBean> PLAN_LIST) {
        this.PLAN_LIST = PLAN_LIST;
    }
}
