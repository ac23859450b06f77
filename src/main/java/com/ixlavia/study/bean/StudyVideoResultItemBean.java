/*
 * Holds one result line as two strings, a success value and a title, with plain accessors and no
 * parsing.
 */
package com.ixlavia.study.bean;

public class StudyVideoResultItemBean {

    private String isSuccess;
    private String itemTitle;

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }
}
