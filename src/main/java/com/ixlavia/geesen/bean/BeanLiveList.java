/*
 * Carries one page of a live-session list response: a result string, a message, the page counters
 * and the BeanLiveInfo entries for that page.
 */
package com.ixlavia.geesen.bean;

import java.util.List;

public class BeanLiveList {
    private String RESULT;
    private String MSG;
    /**
     * The three counters are ints, so they read as 0 until set, and a 0 cannot be told apart from
     * a value that was never assigned.
     */
    private int CURRENT;
    private int PAGECOUNT;
    private int COUNT;

    public int getCOUNT() {
        return COUNT;
    }

    public int getCURRENT() {
        return CURRENT;
    }

    /**
     * Returns the stored list itself, which is null until setList is called, so callers must check
     * before iterating.
     */
    public List<BeanLiveInfo> getList() {
        return list;
    }

    public String getMSG() {
        return MSG;
    }

    public int getPAGECOUNT() {
        return PAGECOUNT;
    }

    public String getRESULT() {
        return RESULT;
    }

    public void setCOUNT(int COUNT) {
        this.COUNT = COUNT;
    }

    public void setCURRENT(int CURRENT) {
        this.CURRENT = CURRENT;
    }

    public void setList(List<BeanLiveInfo> list) {
        this.list = list;
    }

    public void setMSG(String MSG) {
        this.MSG = MSG;
    }

    public void setPAGECOUNT(int PAGECOUNT) {
        this.PAGECOUNT = PAGECOUNT;
    }

    public void setRESULT(String RESULT) {
        this.RESULT = RESULT;
    }

    private List<BeanLiveInfo> list;
}
