/*
 * Holds one course entry (avatar, crouse_id, weiba id and weiba name) with a selection flag, and
 * reports weiba_id from ModelList's getMaxId.
 */
package com.evrivio.mobile.bean.notice;

import com.ixlavia.mobile.sns.extend.model.ModelList;

public class NoticeCourseBean extends ModelList{
    private String avatar_middle;
    private String crouse_id;
    private int weiba_id;
    private String weiba_name;
    /**
     * Has package access rather than private, so other classes in this package can read or write
     * it directly without going through isSelect or setSelect. It starts false.
     */
    boolean isSelect;
    public String getAvatar_middle() {
        return avatar_middle;
    }

    public String getCrouse_id() {
        return crouse_id;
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
     * Returns weiba_id, so getMaxId and getWeiba_id always agree. The value is 0 until setWeiba_id
     * runs.
     */
    @Override
    public int getMaxId() {
       return weiba_id;
    }
}
