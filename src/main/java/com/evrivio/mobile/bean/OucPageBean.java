/*
 * Holds four paging values, currpage, num, total and totalpage, as Strings exactly as given.
 */
package com.evrivio.mobile.bean;

//分页信息
public class OucPageBean {
    /**
     * currpage : 1
     * num : 10
     * total : 12
     * totalpage : 2
     */

    private String currpage;
    private String num;
    private String total;
    /**
     * totalpage is stored, not derived. In the sample above, total 12 over num 10 rounds up to 2,
     * but nothing here computes or checks that.
     */
    private String totalpage;

    public String getCurrpage() {
        return currpage;
    }

    public void setCurrpage(String currpage) {
        this.currpage = currpage;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotalpage() {
        return totalpage;
    }

    public void setTotalpage(String totalpage) {
        this.totalpage = totalpage;
    }
}
