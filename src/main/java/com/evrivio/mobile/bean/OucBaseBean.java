/*
 * Generic envelope of an int code, a message and a typed data payload; code starts at 0 until set,
 * and nothing here checks it.
 */
package com.evrivio.mobile.bean;

/**
 * Envelope of the course portal answers; success is code 200.
 */
public class OucBaseBean<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(T data) {
        this.data = data;
    }

}
