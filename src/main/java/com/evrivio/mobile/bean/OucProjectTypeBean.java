/*
 * Pairs a list of OucProjectItemBean with a profession_count String. The class never checks that
 * the count matches the list size, though the sample in OucProfessionBean shows 1 beside a
 * one-item list.
 */
package com.evrivio.mobile.bean;

import java.util.List;

//我的学科和我的学位
public class OucProjectTypeBean {
    private List<OucProjectItemBean> list;
    private String profession_count;

    public List<OucProjectItemBean> getList() {
        return list;
    }

    public void setList(List<OucProjectItemBean> list) {
        this.list = list;
    }

    public String getProfession_count() {
        return profession_count;
    }

    public void setProfession_count(String profession_count) {
        this.profession_count = profession_count;
    }
}
