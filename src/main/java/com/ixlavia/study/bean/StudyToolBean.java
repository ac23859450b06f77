/*
 * Pairs a display name with an int icon resource id. The no-argument constructor leaves name null
 * and icon 0 until the setters run.
 */
package com.ixlavia.study.bean;

/**
 * A course tool: its name and icon resource.
 */
public class StudyToolBean {

    private String name;
    private int icon;

    public StudyToolBean() {
    }

    public StudyToolBean(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
