/*
 * Holds one named node at the lowest level of the nested address tree, with a map of string keys
 * to string values held exactly as set.
 */
package com.ixlavia.learnservice.bean;

import java.util.Map;

public class LearnAddressAreaBean {

    private Map<String, String> areas;
    private String                 name;

    public Map<String, String> getAreas() {
        return areas;
    }

    public String getName() {
        return name;
    }

    public void setAreas(Map<String, String> areas) {
        this.areas = areas;
    }

    public void setName(String name) {
        this.name = name;
    }
}
