/*
 * Top level of the address response. msgCode and message describe the result, and data maps string
 * keys to AddressCityBean, giving a three-level lookup through cities down to areas. Unlike
 * OucBaseMessageBean it has no isSuccess.
 */
package com.evrivio.mobile.bean;

import java.util.Map;

public class AddressGsonBean {

    private Map<String, AddressCityBean> data;

    private String message;

    private int msgCode;

    public Map<String, AddressCityBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getMsgCode() {
        return msgCode;
    }

    public void setData(Map<String, AddressCityBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsgCode(int msgCode) {
        this.msgCode = msgCode;
    }
}
