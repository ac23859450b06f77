/*
 * Generic reply envelope carrying a payload of type T along with a message code, a business code
 * and a message.
 */
package com.ixlavia.examservice.bean;

import java.io.Serializable;

public class JsonResult<T> implements Serializable {

    /**
     * A new instance reads as success until changed: msgCode "200", busCode "0" and a success
     * message, while data starts as null.
     */
    private String msgCode = "200";
    private T data;
    private String busCode = "0";
    private String message = "请求成功";

    public String getBusCode() {
        return this.busCode;
    }

    public T getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    public String getMsgCode() {
        return this.msgCode;
    }

    public void setBusCode(String busCode) {
        this.busCode = busCode;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }
}
