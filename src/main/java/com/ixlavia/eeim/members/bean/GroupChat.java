/*
 * Describes one class group or project group entry for a selectable list: an int weiba_id, a name,
 * a follower count, a middle avatar string, a post time, and two string ids for the group and its
 * chat. isSelect is local selection state only.
 */
package com.ixlavia.eeim.members.bean;

/**
 * 班组、项目组bean
 */

public class GroupChat {
    private int weiba_id;
    private String weiba_name;
    private int follower_count;
    private String avatar_middle;
    /**
     * The time is kept as a raw String, with no parsing or format check here.
     */
    private String post_time;
    private boolean isSelect;
    /**
     * crouse_id is a String while weiba_id is an int, so the two ids cannot be swapped for each
     * other.
     */
    private String crouse_id;   // 班组或项目组id
    private String group_eeim_id;   // 群聊id
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getWeiba_id() {
        return weiba_id;
    }

    public void setWeiba_id(int weiba_id) {
        this.weiba_id = weiba_id;
    }

    public String getWeiba_name() {
        return weiba_name;
    }

    public void setWeiba_name(String weiba_name) {
        this.weiba_name = weiba_name;
    }

    public int getFollower_count() {
        return follower_count;
    }

    public void setFollower_count(int follower_count) {
        this.follower_count = follower_count;
    }

    public String getAvatar_middle() {
        return avatar_middle;
    }

    public void setAvatar_middle(String avatar_middle) {
        this.avatar_middle = avatar_middle;
    }

    public String getPost_time() {
        return post_time;
    }

    public void setPost_time(String post_time) {
        this.post_time = post_time;
    }

    public String getCrouse_id() {
        return crouse_id;
    }

    public void setCrouse_id(String crouse_id) {
        this.crouse_id = crouse_id;
    }

    public String getGroup_eeim_id() {
        return group_eeim_id;
    }

    public void setGroup_eeim_id(String group_eeim_id) {
        this.group_eeim_id = group_eeim_id;
    }
}
