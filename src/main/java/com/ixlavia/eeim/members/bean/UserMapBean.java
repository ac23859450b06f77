/*
 * Wraps a two-level map from an outer String key to an inner String key to FriendBean. This is the
 * same shape FriendListPresenter receives for friends by letter.
 */
package com.ixlavia.eeim.members.bean;

import java.util.Map;

public class UserMapBean {
   private Map<String, Map<String, FriendBean>> listFrineds;

    public UserMapBean() {
        listFrineds = listFrineds;
    }

    public Map<String, Map<String, FriendBean>> getListFrineds() {
        return listFrineds;
    }

    public void setListFrineds(Map<String, Map<String, FriendBean>> listFrineds) {
        this.listFrineds = listFrineds;
    }
}
