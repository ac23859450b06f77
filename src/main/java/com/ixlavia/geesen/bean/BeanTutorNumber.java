/*
 * Holds a response made of a result string, a message and a list of member entries. Each entry
 * carries a user id, an image path, an online value, a real name and an int R. MemberListBean is a
 * static nested class, so entries can be created without an outer BeanTutorNumber instance.
 */
package com.ixlavia.geesen.bean;

import java.util.List;

public class BeanTutorNumber {

    private String RESULT;
    private String MSG;
    /**
     * Null until setMemberList is called; getMemberList hands back this same reference, not a
     * copy.
     */
    private List<MemberListBean> memberList;

    public String getMSG() {
        return MSG;
    }

    public List<MemberListBean> getMemberList() {
        return memberList;
    }

    public String getRESULT() {
        return RESULT;
    }

    public void setMSG(String MSG) {
        this.MSG = MSG;
    }

    public void setMemberList(List<MemberListBean> memberList) {
        this.memberList = memberList;
    }

    public void setRESULT(String RESULT) {
        this.RESULT = RESULT;
    }

    public static class MemberListBean {

        private String USER_ID;
        /**
         * Held as an int, so an unset value reads as 0, unlike the String R in BeanLiveInfo.
         */
        private int R;
        private String IMG_PATH;
        /**
         * Kept as a String, not a boolean, so any check of online state has to compare its text;
         * this class does not interpret it.
         */
        private String IS_ONLINE;
        private String REALNAME;

        public String getIMG_PATH() {
            return IMG_PATH;
        }

        public String getIS_ONLINE() {
            return IS_ONLINE;
        }

        public int getR() {
            return R;
        }

        public String getREALNAME() {
            return REALNAME;
        }

        public String getUSER_ID() {
            return USER_ID;
        }

        public void setIMG_PATH(String IMG_PATH) {
            this.IMG_PATH = IMG_PATH;
        }

        public void setIS_ONLINE(String IS_ONLINE) {
            this.IS_ONLINE = IS_ONLINE;
        }

        public void setR(int r) {
            R = r;
        }

        public void setREALNAME(String REALNAME) {
            this.REALNAME = REALNAME;
        }

        public void setUSER_ID(String USER_ID) {
            this.USER_ID = USER_ID;
        }
    }
}
