/*
 * Holds one activity's completion record as eight plain string fields, each with a getter and
 * setter that store and return the value unchanged. Nothing is parsed or validated here, so
 * points, dates and flags stay as whatever text was set.
 */
package com.ixlavia.study.bean;

/**
 * <活动完成情况>
 */

public class StudyActCompletionBean {

    /**
     * Every field starts as null until its setter runs; callers that compare or parse these
     * values, such as the point or the two date strings, must handle null and non-numeric text
     * themselves.
     */
    private String act_id;
    private String act_type_id;
    private String point;
    private String started_dt;
    private String finished_dt;
    private String curent;
    private String pro_over;
    private String act_mold;
    public void setAct_id(String act_id) {
        this.act_id = act_id;
    }
    public String getAct_id() {
        return act_id;
    }

    public void setAct_type_id(String act_type_id) {
        this.act_type_id = act_type_id;
    }
    public String getAct_type_id() {
        return act_type_id;
    }

    public void setPoint(String point) {
        this.point = point;
    }
    public String getPoint() {
        return point;
    }

    public void setStarted_dt(String started_dt) {
        this.started_dt = started_dt;
    }
    public String getStarted_dt() {
        return started_dt;
    }

    public void setFinished_dt(String finished_dt) {
        this.finished_dt = finished_dt;
    }
    public String getFinished_dt() {
        return finished_dt;
    }

    public void setCurent(String curent) {
        this.curent = curent;
    }
    public String getCurent() {
        return curent;
    }

    public void setPro_over(String pro_over) {
        this.pro_over = pro_over;
    }
    public String getPro_over() {
        return pro_over;
    }

    public void setAct_mold(String act_mold) {
        this.act_mold = act_mold;
    }
    public String getAct_mold() {
        return act_mold;
    }

}
