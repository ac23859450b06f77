/*
 * Wraps a job list response: a message, a message code, and a data object whose workList holds the
 * jobs. Callers reach the list through getData().getWorkList() and must check both results for
 * null.
 */
package com.evrivio.mobile.bean;

import java.util.List;

public class TeacherSpaceJobListBean {

    private JobListData data;
    private String message;
    private String msgCode;

    public JobListData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getMsgCode() {
        return msgCode;
    }

    public void setData(JobListData data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    /**
     * A non-static inner class, so creating one with new needs an enclosing
     * TeacherSpaceJobListBean instance.
     */
    public class JobListData {
        private List<TeacherSpaceJobBean> workList;

        public List<TeacherSpaceJobBean> getWorkList() {
            return workList;
        }

        public void setWorkList(List<TeacherSpaceJobBean> workList) {
            this.workList = workList;
        }
    }

}
