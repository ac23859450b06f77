package com.ixlavia.examservice.bean;

import java.io.Serializable;

/**
 * One step of an express delivery's progress: time and text ("context"), with the company name
 * and value of the express list.
 */
public class ExpressBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name = "";
    private String value = "";
    private String time = "";
    private String context = "";

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }
}
