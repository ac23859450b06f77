/*
 * Response envelope with a message code, a message and a data object holding the teacher type
 * list.
 */
package com.evrivio.mobile.bean;

import java.util.List;

public class OucTeacherTypeListBean {

    private String msgCode;
    private TeacherTypeList data;
    private String message;

    public TeacherTypeList getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getMsgCode() {
        return msgCode;
    }

    public void setData(TeacherTypeList data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    /**
     * Non-static inner class, so creating it directly needs an enclosing OucTeacherTypeListBean
     * instance.
     */
    public class TeacherTypeList{
        /**
         * Package-private, so classes in this package can read it without the getter.
         */
        List<OucTeacherTyprBean> typeList;

        public List<OucTeacherTyprBean> getTypeList() {
            return typeList;
        }

        public void setTypeList(List<OucTeacherTyprBean> typeList) {
            this.typeList = typeList;
        }
    }

}
