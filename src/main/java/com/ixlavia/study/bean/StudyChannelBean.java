/*
 * Plain holder of three strings for a course-period tab. Each stays null until its setter runs,
 * and no field is checked or converted.
 */
package com.ixlavia.study.bean;

/**
 * A course-period tab: id, name and the period flag.
 */
public class StudyChannelBean {

    private String id;
    private String name;
    private String flg;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFlg() {
        return flg;
    }

    public void setFlg(String flg) {
        this.flg = flg;
    }
}
