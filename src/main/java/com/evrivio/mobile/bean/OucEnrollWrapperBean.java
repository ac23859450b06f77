/*
 * Generic wrapper pairing a boolean success flag and a message with a typed data payload; success
 * starts false and the others null until set.
 */
package com.evrivio.mobile.bean;

public class OucEnrollWrapperBean<T> {
    private boolean success;
    private String message;
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(T data) {
        this.data = data;
    }

}
