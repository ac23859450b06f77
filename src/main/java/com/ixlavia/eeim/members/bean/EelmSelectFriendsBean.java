/*
 * Reply with a result code, a list of FriendBean entries in data and a message text; data stays
 * null if it is never set.
 */
package com.ixlavia.eeim.members.bean;

import java.util.List;

/**
 * 可选同事（好友）列表
 */
public class EelmSelectFriendsBean {
    private int code;
    private List<FriendBean> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<FriendBean> getData() {
        return data;
    }

    public void setData(List<FriendBean> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
