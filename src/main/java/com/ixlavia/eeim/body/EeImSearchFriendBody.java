/*
 * Carries the fields of a friend search: APP_ID, USER_ID, KEYWORD and two paging values, PAGECOUNT
 * and CURRENT, with plain accessors.
 */
package com.ixlavia.eeim.body;

public class EeImSearchFriendBody {

    private String APP_ID;
    private String USER_ID;
    private String KEYWORD;
    /**
     * PAGECOUNT and CURRENT are strings, so their numeric format and range are left to whoever
     * builds or reads the request.
     */
    private String PAGECOUNT;
    private String CURRENT;

    public String getAPP_ID() {
        return APP_ID;
    }

    public String getCURRENT() {
        return CURRENT;
    }

    public String getKEYWORD() {
        return KEYWORD;
    }

    public String getPAGECOUNT() {
        return PAGECOUNT;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setAPP_ID(String APP_ID) {
        this.APP_ID = APP_ID;
    }

    public void setCURRENT(String CURRENT) {
        this.CURRENT = CURRENT;
    }

    public void setKEYWORD(String KEYWORD) {
        this.KEYWORD = KEYWORD;
    }

    public void setPAGECOUNT(String PAGECOUNT) {
        this.PAGECOUNT = PAGECOUNT;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }
}
