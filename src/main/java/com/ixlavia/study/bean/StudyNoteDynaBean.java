/*
 * Plain holder of a name, a class-name string, two boolean flags and a list of properties. It has
 * no logic beyond getters and setters.
 */
package com.ixlavia.study.bean;

import java.util.List;

public class StudyNoteDynaBean {
    private String dynaBeanClass;
    private String name;
    /**
     * restricted and returnNull both default to false until their setters run.
     */
    private boolean restricted;
    private boolean returnNull;
    /**
     * Typed as List<?>, so setDynaProperties accepts a list of any element type, and callers get
     * elements back only as Object.
     */
    private List<?> dynaProperties;

    public String getDynaBeanClass() {
        return dynaBeanClass;
    }

    public List<?> getDynaProperties() {
        return dynaProperties;
    }

    public String getName() {
        return name;
    }

    public boolean isRestricted() {
        return restricted;
    }

    public boolean isReturnNull() {
        return returnNull;
    }

    public void setDynaBeanClass(String dynaBeanClass) {
        this.dynaBeanClass = dynaBeanClass;
    }

    public void setDynaProperties(List<?> dynaProperties) {
        this.dynaProperties = dynaProperties;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRestricted(boolean restricted) {
        this.restricted = restricted;
    }

    public void setReturnNull(boolean returnNull) {
        this.returnNull = returnNull;
    }
}
