/*
 * Carries an APP_ID and an IM_USERID for a user-info query; both are plain strings that stay null
 * until set.
 */
package com.ixlavia.eeim.body;

public class EeImQueryUserInfoBody {

    private String APP_ID;
    private String IM_USERID;

    public String getAPP_ID() {
        return APP_ID;
    }

    public String getIM_USERID() {
        return IM_USERID;
    }

    public void setAPP_ID(String APP_ID) {
        this.APP_ID = APP_ID;
    }

    public void setIM_USERID(String IM_USERID) {
        this.IM_USERID = IM_USERID;
    }
}
