/*
 * Holds two strings, id and now, with plain accessors; both start null and are stored exactly as
 * passed.
 */
package com.ixlavia.study.bean;

/**
 * Description:发表提问 或 发表发表 bean
 */

public class StudyReleaseBean {

    /**
     * id : 帖子或提问所属id
     * now : 当前登录用户entity_id
     */
    private String id;
    private String now;

    public String getId() {
        return id;
    }

    public String getNow() {
        return now;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNow(String now) {
        this.now = now;
    }
}
