/*
 * Groups an int code, a msg String and a RankBean data object. RankBean carries an int teacherType
 * with teacherTypeName and teacher_Organization_name strings.
 */
package com.evrivio.mobile.bean.tieba;

public class TeacherRankBean  {
    private int code;
    private RankBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public RankBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(RankBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * A non-static inner class, so it needs an enclosing TeacherRankBean to be created.
     * teacherType and teacherTypeName are set independently, so nothing keeps the number and the
     * name consistent.
     */
    public class RankBean{
        private int teacherType;
        private String teacherTypeName;
        /**
         * Keeps its mixed spelling in getTeacher_Organization_name and
         * setTeacher_Organization_name. It differs from the teacherOrganizationName fields in
         * CloudDetailBean and SelectMemberBean, so values cannot be moved between these beans by
         * matching names.
         */
        private String teacher_Organization_name;

        public int getTeacherType() {
            return teacherType;
        }

        public String getTeacherTypeName() {
            return teacherTypeName;
        }

        public String getTeacher_Organization_name() {
            return teacher_Organization_name;
        }

        public void setTeacherType(int teacherType) {
            this.teacherType = teacherType;
        }

        public void setTeacherTypeName(String teacherTypeName) {
            this.teacherTypeName = teacherTypeName;
        }

        public void setTeacher_Organization_name(String teacher_Organization_name) {
            this.teacher_Organization_name = teacher_Organization_name;
        }
    }
}
