/*
 * Forms the middle level of the nested address tree: LearnEditAddressGsonBean maps keys to this,
 * and cities maps keys on to LearnAddressAreaBean nodes.
 */
package com.ixlavia.learnservice.bean;

import java.util.Map;

public class LearnAddressCityBean {

    private Map<String, LearnAddressAreaBean> cities;
    private String                        name;

    public Map<String, LearnAddressAreaBean> getCities() {
        return cities;
    }

    public String getName() {
        return name;
    }

    public void setCities(Map<String, LearnAddressAreaBean> cities) {
        this.cities = cities;
    }

    public void setName(String name) {
        this.name = name;
    }
}
