/*
 * Holds one response envelope: a numeric result code, a message string and a list of
 * OucCTeacherBookDataBean entries, each read and written through plain accessors.
 */
package com.ixlavia.learnservice.bean;

import java.util.List;

public class LearnTeacherBookGsonBean {

    /**
     * msgCode : 1
     * message :
     * data : [{"courseName":"护理管理学（专）","textbooks":[{"textbookName":"护理管理学","textbookType":"study","price":"20","distributeId":"8260a65969","status":"0","statusDesc":"未购买"},{"textbookName":"护理学基础","textbookType":"study","price":"30","distributeId":"8260a65969","status":"1","statusDesc":"已购买"}]}]
     */

    private int msgCode;
    private String message;
    private List<OucCTeacherBookDataBean> data;

    public int getMsgCode() {
        return msgCode;
    }

    public String getMessage() {
        return message;
    }

    public List<OucCTeacherBookDataBean> getData() {
        return data;
    }

    public void setMsgCode(int msgCode) {
        this.msgCode = msgCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(List<OucCTeacherBookDataBean> data) {
        this.data = data;
    }
}
