/*
 * Wraps the user_list JSON array so Gson parses it into ModelWeibaUser items. The list is null if
 * the key is absent.
 */
package com.ixlavia.mobile.sns.extend.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelWeibaUserList {

    @SerializedName("user_list")
    private List<ModelWeibaUser> mUserList;

    public List<ModelWeibaUser> getUserList() {
        return mUserList;
    }

    public void setUserList(List<ModelWeibaUser> userList) {
        mUserList = userList;
    }
}
