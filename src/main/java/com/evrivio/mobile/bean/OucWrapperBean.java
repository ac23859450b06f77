package com.evrivio.mobile.bean;

/**
 * Envelope of the portal answers: status, success flag, message and the payload of type T.
 */
public class OucWrapperBean<T> {
    private int status;
    private boolean success;
    private String message;
    private T data;

    public int getStatus() {
        return status;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public void setStatus(int status) {
        this.status = status;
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
