/*
 * Holds four values, all as Strings, with a getter and setter for each. It does not implement
 * Parcelable, so it cannot be placed in an Intent or Bundle without conversion, and IS_SUCCEED is
 * text that callers compare as a string rather than a boolean.
 */
package com.ixlavia.study.bean;

public class StudyExamSubmitAnsResultBean {

    private String DYNA;

    private String ERROR_REASON;

    private String IS_SUCCEED;

    private String TUCOUNT;

    public String getDYNA() {
        return DYNA;
    }

    public void setDYNA(String DYNA) {
        this.DYNA = DYNA;
    }

    public String getERROR_REASON() {
        return ERROR_REASON;
    }

    public void setERROR_REASON(String ERROR_REASON) {
        this.ERROR_REASON = ERROR_REASON;
    }

    public String getIS_SUCCEED() {
        return IS_SUCCEED;
    }

    public void setIS_SUCCEED(String IS_SUCCEED) {
        this.IS_SUCCEED = IS_SUCCEED;
    }

    public String getTUCOUNT() {
        return TUCOUNT;
    }

    public void setTUCOUNT(String TUCOUNT) {
        this.TUCOUNT = TUCOUNT;
    }
}
