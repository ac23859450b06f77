/*
 * Middle level of the address tree: a name plus a map from string keys to AddressAreaBean, so each
 * city entry nests its own areas map.
 */
package com.evrivio.mobile.bean;

import java.util.Map;

public class AddressCityBean {

    private Map<String, AddressAreaBean> cities;
    private String name;

    public Map<String, AddressAreaBean> getCities() {
        return cities;
    }

    public String getName() {
        return name;
    }

    public void setCities(Map<String, AddressAreaBean> cities) {
        this.cities = cities;
    }

    public void setName(String name) {
        this.name = name;
    }
}
