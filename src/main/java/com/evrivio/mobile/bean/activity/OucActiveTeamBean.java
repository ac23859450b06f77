/*
 * Holds one team entry: an avatar, a course id, a follower count, an eeim group id, a post time,
 * and the weiba id and name. It also carries a local selection flag that is read through isSelect
 * and changed through setSelect. As a ModelList it reports weiba_id from getMaxId.
 */
package com.evrivio.mobile.bean.activity;

import com.ixlavia.mobile.sns.extend.model.ModelList;

public class OucActiveTeamBean extends ModelList{
    private String avatar_middle;
    private String crouse_id;
    private int follower_count;
    private String group_eeim_id;
    private String post_time;
    private int weiba_id;
    private String weiba_name;
    /**
     * Starts false on every new instance and is tied to none of the other fields. The accessors
     * follow the JavaBeans boolean pattern isSelect and setSelect, so the property name is select.
     */
    private boolean isSelect;

    public String getAvatar_middle() {
        return avatar_middle;
    }

    public String getCrouse_id() {
        return crouse_id;
    }

    public int getFollower_count() {
        return follower_count;
    }

    public String getGroup_eeim_id() {
        return group_eeim_id;
    }

    public String getPost_time() {
        return post_time;
    }

    public int getWeiba_id() {
        return weiba_id;
    }

    public String getWeiba_name() {
        return weiba_name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAvatar_middle(String avatar_middle) {
        this.avatar_middle = avatar_middle;
    }

    public void setCrouse_id(String crouse_id) {
        this.crouse_id = crouse_id;
    }

    public void setFollower_count(int follower_count) {
        this.follower_count = follower_count;
    }

    public void setGroup_eeim_id(String group_eeim_id) {
        this.group_eeim_id = group_eeim_id;
    }

    public void setPost_time(String post_time) {
        this.post_time = post_time;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setWeiba_id(int weiba_id) {
        this.weiba_id = weiba_id;
    }

    public void setWeiba_name(String weiba_name) {
        this.weiba_name = weiba_name;
    }

    /**
     * Returns weiba_id, which is 0 until setWeiba_id is called, so getMaxId and getWeiba_id always
     * agree.
     */
    @Override
    public int getMaxId() {
       return weiba_id;
    }
}
