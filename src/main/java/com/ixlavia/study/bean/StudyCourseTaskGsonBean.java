/*
 * Carries msg and result strings with AREALIST, a list of StudyCourseTaskBean areas, each of which
 * holds its own task items. The getters return the stored references without copying.
 */
package com.ixlavia.study.bean;

import java.util.List;

public class StudyCourseTaskGsonBean {
    /**
     * Null until setAREALIST runs, so code walking areas and then tasks must check this list
     * first.
     */
    private List<StudyCourseTaskBean> AREALIST;

    public List<StudyCourseTaskBean> getAREALIST() {
        return AREALIST;
    }

    private String msg;
    private String result;

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }

    public void setAREALIST(List<StudyCourseTaskBean> AREALIST) {
        this.AREALIST = AREALIST;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
