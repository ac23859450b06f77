/*
 * Wraps the info object of a teacher response, which Gson maps by field name.
 */
package com.evrivio.mobile.bean;

public class OucClassTeacherDataBean {

    private OucClassTeacherInfoBean info;

    public OucClassTeacherInfoBean getInfo() {
        return info;
    }

    public void setInfo(OucClassTeacherInfoBean info) {
        this.info = info;
    }

}
