/*
 * Wraps the list of LearnProvinceBean entries under the key citylist.
 */
package com.ixlavia.learnservice.bean;

import java.util.List;

/**
 * 省市区实体Bean
 */
public class LearnRegionBean {
    private List<LearnProvinceBean> citylist;

    public List<LearnProvinceBean> getCitylist() {
        return citylist;
    }

    public void setCitylist(List<LearnProvinceBean> citylist) {
        this.citylist = citylist;
    }
}
