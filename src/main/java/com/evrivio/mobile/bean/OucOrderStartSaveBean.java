/*
 * Holds a single result string, read and written through one getter and setter.
 */
package com.evrivio.mobile.bean;

public class OucOrderStartSaveBean {
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

}
