/*
 * Wraps a list of TeamType entries with an integer code and a msg string; each entry pairs an
 * integer id with a name, and the list stays null until set.
 */
package com.evrivio.mobile.bean.notice;

import java.util.List;

public class TeamTypeBean {
    private int code;
    private String msg;
    private List<TeamType> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<TeamType> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<TeamType> data) {
        this.data = data;
    }

    /**
     * Static nested class, so entries can be created and passed around without any enclosing
     * TeamTypeBean instance.
     */
    public static class TeamType {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

}
