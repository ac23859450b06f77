/*
 * Innermost level of the address tree: a place name plus areas, a string-to-string map taken
 * straight from the JSON object.
 */
package com.evrivio.mobile.bean;

import java.util.Map;

public class AddressAreaBean {

    private Map<String, String> areas;
    private String name;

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
