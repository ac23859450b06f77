/*
 * Reply with a result code, a list of GroupChat entries in data and a message text; data stays
 * null if it is never set.
 */
package com.ixlavia.eeim.members.bean;

import java.util.List;

/**
 * 教师群聊列表
 */
public class OucGroupChat {
    private int code;
    private List<GroupChat> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<GroupChat> getData() {
        return data;
    }

    public void setData(List<GroupChat> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
