/*
 * Reply with a result code, a list of organization names in data and a message text; data stays
 * null if it is never set.
 */
package com.ixlavia.eeim.members.bean;

import java.util.List;

/**
 * 组织（学校分部）名称列表
 */
public class EelmOrganizeBean {
    private int code;
    private List<String> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
