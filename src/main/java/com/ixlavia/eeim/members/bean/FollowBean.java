/*
 * Serializable, so it can go into an Intent or Bundle extra. Both flags are plain ints, and only
 * the value 1 carries the meaning given in the class comment.
 */
package com.ixlavia.eeim.members.bean;

import java.io.Serializable;

/**
 * 关注状态：following 为 1 表示我已关注对方，follower 为 1 表示对方已关注我
 */
public class FollowBean implements Serializable {
    private int following;
    private int follower;

    public int getFollowing() {
        return following;
    }

    public void setFollowing(int following) {
        this.following = following;
    }

    public int getFollower() {
        return follower;
    }

    public void setFollower(int follower) {
        this.follower = follower;
    }
}
