/*
 * Holds one result line as three independent strings with a getter and setter each. Nothing parses
 * itemPoint, so any numeric use needs its own parsing and null handling.
 */
package com.ixlavia.study.bean;

public class StudyEboardResultItemBean {

    private String isSuccess;   //是否成功
    private String itemPoint;   //考核结果
    private String itemTitle;   //考核类型

    public String getIsSuccess() {
        return isSuccess;
    }

    public String getItemPoint() {
        return itemPoint;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setItemPoint(String itemPoint) {
        this.itemPoint = itemPoint;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }
}
