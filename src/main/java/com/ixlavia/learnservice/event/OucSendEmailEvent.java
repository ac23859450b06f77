/*
 * Carries an int flag fixed at construction, with a getter but no setter.
 */
package com.ixlavia.learnservice.event;

public class OucSendEmailEvent {

    private int flag;

    public OucSendEmailEvent(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }
}
