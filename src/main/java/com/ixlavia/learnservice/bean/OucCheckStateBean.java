/*
 * Groups an OucCheckStateSonBean content, a type string and a flag, stored and returned without
 * checks.
 */
package com.ixlavia.learnservice.bean;

public class OucCheckStateBean {

    private OucCheckStateSonBean content;
    private String type;
    private boolean isPreread;

    public OucCheckStateSonBean getContent() {
        return content;
    }

    public void setContent(OucCheckStateSonBean content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isPreread() {
        return isPreread;
    }

    /**
     * Bean-style accessors name this property preread, while the field itself is isPreread.
     */
    public void setPreread(boolean preread) {
        isPreread = preread;
    }

}
