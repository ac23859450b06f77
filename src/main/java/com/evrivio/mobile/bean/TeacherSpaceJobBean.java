/*
 * Holds workName, taskName and workId strings; workName and taskName have getter and setter pairs,
 * while workId is exposed only through its getter.
 */
package com.evrivio.mobile.bean;

public class TeacherSpaceJobBean {
    private String workName;
    private String taskName;
    private String workId;

    public String getWorkId() {
        return workId;
    }

    public String getWorkName() {
        return workName;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

}
