package com.evrivio.mobile.bean;

/**
 * Holds three upper-case String counts. Arithmetic on them needs parsing first: for example "12"
 * and "3" parse to 12 and 3, giving 3/12 = 0.25 as a ratio.
 */
public class OucLearnCourseBean {

    /**
     * Integer.parseInt throws NumberFormatException on null or non-digit text, so guard before
     * using ALL_COURSE as a divisor, and treat a parsed 0 separately.
     */
    private String ALL_COURSE;
    private String COMPLETE_COURSE;
    private String TERMINDEX;

    public String getALL_COURSE() {
        return ALL_COURSE;
    }

    public String getCOMPLETE_COURSE() {
        return COMPLETE_COURSE;
    }

    public String getTERMINDEX() {
        return TERMINDEX;
    }

    public void setALL_COURSE(String ALL_COURSE) {
        this.ALL_COURSE = ALL_COURSE;
    }

    public void setCOMPLETE_COURSE(String COMPLETE_COURSE) {
        this.COMPLETE_COURSE = COMPLETE_COURSE;
    }

    public void setTERMINDEX(String TERMINDEX) {
        this.TERMINDEX = TERMINDEX;
    }
}
