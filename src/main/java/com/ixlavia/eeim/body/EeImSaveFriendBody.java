/*
 * Carries APP_ID, FROM_ID and TO_ID with plain accessors and no checks, so if FROM_ID and TO_ID
 * are passed in the wrong order, nothing here notices.
 */
package com.ixlavia.eeim.body;

public class EeImSaveFriendBody {

    private String APP_ID;
    private String TO_ID;
    private String FROM_ID;

    public String getAPP_ID() {
        return APP_ID;
    }

    public String getFROM_ID() {
        return FROM_ID;
    }

    public String getTO_ID() {
        return TO_ID;
    }

    public void setAPP_ID(String APP_ID) {
        this.APP_ID = APP_ID;
    }

    public void setFROM_ID(String FROM_ID) {
        this.FROM_ID = FROM_ID;
    }

    public void setTO_ID(String TO_ID) {
        this.TO_ID = TO_ID;
    }
}
