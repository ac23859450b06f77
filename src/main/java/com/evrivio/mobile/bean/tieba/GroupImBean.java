/*
 * Holds three identifiers as Strings: group_eeim_no, group_id and weiba_id. A weiba_id read from
 * here needs parsing before it can be compared with the int weiba_id fields of other beans.
 * OucTiebaMemberBean's MemberList holds one as weiba_im.
 */
package com.evrivio.mobile.bean.tieba;

public class GroupImBean{
    private String group_eeim_no;
    private String group_id;
    private String weiba_id;

    public String getGroup_eeim_no() {
        return group_eeim_no;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getWeiba_id() {
        return weiba_id;
    }

    public void setGroup_eeim_no(String group_eeim_no) {
        this.group_eeim_no = group_eeim_no;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setWeiba_id(String weiba_id) {
        this.weiba_id = weiba_id;
    }
}
