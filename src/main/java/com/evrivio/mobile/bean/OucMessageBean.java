/*
 * Holds a message entry's type and flag, both set by the constructor, plus a read state that
 * callers change through setRead.
 */
package com.evrivio.mobile.bean;

public class OucMessageBean {
    private String type;
    /**
     * Not set by the constructor, so each new instance starts unread (false) until setRead(true)
     * is called.
     */
    private boolean isRead;
    private String flag;

    public OucMessageBean(String type, String flag) {
        this.type = type;
        this.flag = flag;
    }

    public String getFlag() {
        return flag;
    }

    public String getType() {
        return type;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public void setType(String type) {
        this.type = type;
    }
}
