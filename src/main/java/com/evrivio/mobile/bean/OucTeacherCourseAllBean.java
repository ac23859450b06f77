/*
 * Response envelope with an int code, a message and a content object that holds the list of
 * teacher courses.
 */
package com.evrivio.mobile.bean;

import java.util.List;

public class OucTeacherCourseAllBean {

    private int code;
    private ContentBean content;
    private String message;

    public int getCode() {
        return code;
    }

    public ContentBean getContent() {
        return content;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Declared static, so it can be created without an instance of the envelope; courseList stays
     * null when the content has no such key.
     */
    public static class ContentBean {
        private List<OucTeacherCourseBean> courseList;

        public List<OucTeacherCourseBean> getCourseList() {
            return courseList;
        }

        public void setCourseList(List<OucTeacherCourseBean> courseList) {
            this.courseList = courseList;
        }

    }
}
