/*
 * Holds one response envelope: a status code, a message, and a data object. The member list sits
 * one level down, inside that data object.
 */
package com.ixlavia.eeim.members.bean;

import java.util.List;

/**
 * 学校好友列表
 */
public class EelmTeamMemberBean {
    private int code;
    private MemberList data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public MemberList getData() {
        return data;
    }

    public void setData(MemberList data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * MemberList is a non-static inner class, so each instance is bound to an enclosing
     * EelmTeamMemberBean.
     */
    public class MemberList {
        private List<FriendBean> user_list;

        public List<FriendBean> getUser_list() {
            return user_list;
        }

        public void setUser_list(List<FriendBean> user_list) {
            this.user_list = user_list;
        }
    }
}
