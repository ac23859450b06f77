/*
 * Middle level of the discussion data. FORUMINFO points to the StudyDiscussionSubBean detail
 * record, and three count values are kept beside it as Strings.
 */
package com.ixlavia.study.bean;

public class StudyDiscussionContentBean {
    private StudyDiscussionSubBean FORUMINFO;
    /**
     * These counts are text, so a caller that shows, adds or compares them must parse them and
     * decide how to treat null or non-numeric values.
     */
    private String FORUM_COUNT;
    private String MY_COUNT;

    private String MY_REPLAY_COUNT;

    public StudyDiscussionSubBean getFORUMINFO() {
        return FORUMINFO;
    }

    public String getFORUM_COUNT() {
        return FORUM_COUNT;
    }

    public String getMY_COUNT() {
        return MY_COUNT;
    }

    public String getMY_REPLAY_COUNT() {
        return MY_REPLAY_COUNT;
    }

    public void setFORUMINFO(StudyDiscussionSubBean FORUMINFO) {
        this.FORUMINFO = FORUMINFO;
    }

    public void setFORUM_COUNT(String FORUM_COUNT) {
        this.FORUM_COUNT = FORUM_COUNT;
    }

    public void setMY_COUNT(String MY_COUNT) {
        this.MY_COUNT = MY_COUNT;
    }

    public void setMY_REPLAY_COUNT(String MY_REPLAY_COUNT) {
        this.MY_REPLAY_COUNT = MY_REPLAY_COUNT;
    }

}
