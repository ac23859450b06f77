/*
 * Carries the two integer flags of an add-reply result; both default to 0, so an unset bean reads
 * as a failure that is not finished.
 */
package com.ixlavia.study.bean;

/**
 * 添加回复结果
 */

public class StudyAddDiscussionReplyBean {
    private int result;//1 添加成功，0失败
    private int is_proover;//1开始完成，0未完成

    public void setResult(int result) {
        this.result = result;
    }
   public int getResult() {
        return result;
    }


    public void setIs_proover(int is_proover) {
        this.is_proover = is_proover;
    }
    public int getIs_proover() {
        return is_proover;
    }
}
