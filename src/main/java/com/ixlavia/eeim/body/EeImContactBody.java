/*
 * Pairs an APP_ID with a USER_ID for a contact request; both are plain strings with no checks and
 * stay null until set.
 */
package com.ixlavia.eeim.body;

public class EeImContactBody {

    private String APP_ID;
    private String USER_ID;

    public String getAPP_ID() {
        return APP_ID;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setAPP_ID(String APP_ID) {
        this.APP_ID = APP_ID;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }
}
