/*
 * Carries paging state as three Strings (currpage, num, totalpage). Comparing the current page
 * against the total needs both parsed to numbers first, and either may be null if unset.
 */
package com.evrivio.mobile.bean;

public class OucCompaniesPageBean {
    private String currpage;

    private String num;

    private String totalpage;

    public String getCurrpage() {
        return currpage;
    }

    public String getNum() {
        return num;
    }

    public String getTotalpage() {
        return totalpage;
    }

    public void setCurrpage(String currpage) {
        this.currpage = currpage;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setTotalpage(String totalpage) {
        this.totalpage = totalpage;
    }
}
