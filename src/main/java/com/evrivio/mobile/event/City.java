package com.evrivio.mobile.event;

import java.io.Serializable;

/**
 * 城市：名称、所属省份、拼音（letters）和拼音首字母（initial），在选择城市后作为 "city" 返回
 */
public class City implements Serializable {

    private String name;
    private String province;
    private String letters;
    private String initial;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getLetters() {
        return letters;
    }

    public String getInitial() {
        return initial;
    }
}
