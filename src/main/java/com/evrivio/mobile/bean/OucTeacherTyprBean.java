/*
 * Holds one teacherType string, which the teacher space fragment matches against its role codes
 * "1", "2" and "3".
 */
package com.evrivio.mobile.bean;

public class OucTeacherTyprBean {
    private String teacherType;

    public String getTeacherType() {
        return teacherType;
    }

    public void setTeacherType(String teacherType) {
        this.teacherType = teacherType;
    }

}
