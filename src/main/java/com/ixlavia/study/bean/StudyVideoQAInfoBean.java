/*
 * Holds three strings for one question record. IS_RIGHT is text, not a boolean, so callers compare
 * or parse it themselves.
 */
package com.ixlavia.study.bean;

public class StudyVideoQAInfoBean {

    private String IS_RIGHT;
    private String QASTORE_ID;
    private String QA_TIME;

    public String getIS_RIGHT() {
        return IS_RIGHT;
    }

    public void setIS_RIGHT(String IS_RIGHT) {
        this.IS_RIGHT = IS_RIGHT;
    }

    public String getQASTORE_ID() {
        return QASTORE_ID;
    }

    public void setQASTORE_ID(String QASTORE_ID) {
        this.QASTORE_ID = QASTORE_ID;
    }

    public String getQA_TIME() {
        return QA_TIME;
    }

    public void setQA_TIME(String QA_TIME) {
        this.QA_TIME = QA_TIME;
    }
}
