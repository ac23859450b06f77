/*
 * Holds one paged result: several counts, the current page and page total, a message and a result
 * string, plus a list of StudyQuestionListBean entries. Every count is kept as a string, so
 * callers parse it themselves and must handle null or non-numeric text. Nothing here is
 * parcelable; the object only carries values between whoever fills it and whoever reads it.
 */
package com.ixlavia.study.bean;

import java.util.List;

public class StudyQuestionGsonBean {
    private String ANSWER_COUNT;

    /**
     * allcount, current and pages are text; parse them before doing page arithmetic, such as
     * comparing current with pages.
     */
    private String allcount;

    private String current;

    private String MSG;

    private String MY_COUNT;

    private String NO_ANSWER_COUNT;

    private String pages;

    private String RESULT;

    public String getANSWER_COUNT ( ) {
        return this.ANSWER_COUNT;
    }

    public String getAllcount ( ) {
        return this.allcount;
    }

    public String getCurrent ( ) {
        return this.current;
    }

    public String getMSG ( ) {
        return this.MSG;
    }

    public String getMY_COUNT ( ) {
        return this.MY_COUNT;
    }

    public String getNO_ANSWER_COUNT ( ) {
        return this.NO_ANSWER_COUNT;
    }

    public String getPages ( ) {
        return this.pages;
    }

    public String getRESULT ( ) {
        return this.RESULT;
    }

    public void setANSWER_COUNT ( String ANSWER_COUNT ) {
        this.ANSWER_COUNT = ANSWER_COUNT;
    }

    public void setAllcount ( String allcount ) {
        this.allcount = allcount;
    }

    public void setCurrent ( String current ) {
        this.current = current;
    }

    public void setMSG ( String MSG ) {
        this.MSG = MSG;
    }

    public void setMY_COUNT ( String MY_COUNT ) {
        this.MY_COUNT = MY_COUNT;
    }

    public void setNO_ANSWER_COUNT ( String NO_ANSWER_COUNT ) {
        this.NO_ANSWER_COUNT = NO_ANSWER_COUNT;
    }

    public void setPages ( String pages ) {
        this.pages = pages;
    }

    public void setRESULT ( String RESULT ) {
        this.RESULT = RESULT;
    }

    /**
     * Declared after the accessors, which makes no difference to the code; the list stays null
     * until setRESULT_LIST is called.
     */
    private List<StudyQuestionListBean> RESULT_LIST;

    public List<StudyQuestionListBean> getRESULT_LIST ( ) {
        return this.RESULT_LIST;
    }

    public void setRESULT_LIST ( List<StudyQuestionListBean> RESULT_LIST ) {
        this.RESULT_LIST = RESULT_LIST;
    }

}
