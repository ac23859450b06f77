/*
 * Reply to an add-friend (follow) request. Plain getters and setters hold a numeric code, a string
 * payload and a message; nothing here checks the values.
 */
package com.ixlavia.eeim.members.bean;

/**
 * 加好友（关注）结果
 */
public class EelmAddFriendBean {
    private int code;
    private String data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
