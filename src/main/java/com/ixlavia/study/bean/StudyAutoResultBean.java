/*
 * Holds a success flag and an error reason as raw strings with null defaults; no conversion to
 * boolean happens, so callers compare the text themselves.
 */
package com.ixlavia.study.bean;

/**
 * ES系统返回值格式
 */

public class StudyAutoResultBean {
    private String IS_SUCCEED;
    private String ERROR_REASON;
    public void setIS_SUCCEED(String IS_SUCCEED) {
        this.IS_SUCCEED = IS_SUCCEED;
    }
    public String getIS_SUCCEED() {
        return IS_SUCCEED;
    }


    public void setERROR_REASON(String ERROR_REASON) {
        this.ERROR_REASON = ERROR_REASON;
    }
    public String getERROR_REASON() {
        return ERROR_REASON;
    }
}
