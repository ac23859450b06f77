/*
 * Groups an int code, a msg String and a MemberList data object that pairs one GroupImBean with a
 * list of TieBamemberBean users. Getters return the stored references unchanged, or null when they
 * were never set.
 */
package com.evrivio.mobile.bean.tieba;

import java.util.List;

public class OucTiebaMemberBean {
    private int code;
    private MemberList data;
    private String msg;

    public int getCode() {
        return code;
    }

    public MemberList getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(MemberList data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * A non-static inner class, so an instance can only be created through an enclosing
     * OucTiebaMemberBean. Its user_list is stored and returned by reference.
     */
    public class MemberList{
        private GroupImBean weiba_im;
        private List<TieBamemberBean> user_list;

        public List<TieBamemberBean> getUser_list() {
            return user_list;
        }

        public GroupImBean getWeiba_im() {
            return weiba_im;
        }

        public void setUser_list(List<TieBamemberBean> user_list) {
            this.user_list = user_list;
        }

        public void setWeiba_im(GroupImBean weiba_im) {
            this.weiba_im = weiba_im;
        }
    }
}
