/*
 * Keeps one process-wide store of IM session data: the current user, a friend list and a group
 * list in memory, plus JSON copies of the two lists in ACache under "Friends" and "Groups". The
 * save and load methods touch only ACache and the setters only memory, so a loaded list becomes
 * searchable by findFriend or findGroup only after it is passed to setFriends or setGroups.
 */
package com.ixlavia.eeim;

import com.ixlavia.androidbase.BaseApplication;
import com.ixlavia.androidbase.utils.ACache;
import com.ixlavia.eeim.bean.EeImFriendBean;
import com.ixlavia.eeim.bean.EeImUserBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.TIMGroupCacheInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class EeImDataCache{

    private EeImDataCache(){}

    public static EeImDataCache getInstance() {
        return instance;
    }

    /**
     * Linear scan returning the first friend whose identifier matches, or null when the list is
     * null, empty or has no match; a null userId throws once the list has entries.
     */
    public EeImFriendBean findFriend(String userId) {
        if (friends == null || friends.size() == 0) return null;
        for (EeImFriendBean f : friends) {
            if (userId.equals(f.getIdentify())) {
                return f;
            }
        }
        return null;
    }

    public void setCurrentUser(EeImUserBean currentUser) {
        this.currentUser = currentUser;
    }

    public void setFriends(List<EeImFriendBean> friends) {
        this.friends = friends;
    }


    public EeImUserBean getCurrentUser() {
        return currentUser;
    }

    public TIMGroupCacheInfo findGroup(String groupId) {
        if (groups == null || groups.size() == 0) return null;
        for (TIMGroupCacheInfo groupCacheInfo : groups) {
            // Matches on the group id held inside each entry's group info.
            if (groupId.equals(groupCacheInfo.getGroupInfo().getGroupId())) {
                return groupCacheInfo;
            }
        }
        return null;
    }
    public void saveFriends(List<EeImFriendBean> lists){
        String json=new Gson().toJson(lists);
        ACache.get(BaseApplication.getContext()).put("Friends",json);
    }

    /**
     * Returns null when nothing is cached under "Friends"; the type token lets Gson build
     * EeImFriendBean objects rather than generic maps.
     */
    public List<EeImFriendBean> loadFriends(){
        String json=ACache.get(BaseApplication.getContext()).getAsString("Friends");
        Type type=new TypeToken<ArrayList<EeImFriendBean>>(){}.getType();
        List<EeImFriendBean> list=new Gson().fromJson(json,type);
        return list;
    }

    public void setGroups(List<TIMGroupCacheInfo> groups){
        this.groups=groups;
    }
    public List<TIMGroupCacheInfo> loadGroups(){
        String json=ACache.get(BaseApplication.getContext()).getAsString("Groups");
        Type type=new TypeToken<ArrayList<TIMGroupCacheInfo>>(){}.getType();
        List<TIMGroupCacheInfo> list=new Gson().fromJson(json,type);
        return list;
    }
    public void saveGroups(List<TIMGroupCacheInfo> lists){
        String json=new Gson().toJson(lists);
        ACache.get(BaseApplication.getContext()).put("Groups",json);
    }

    /**
     * Starts empty so lookups work before any login; the setters may store null, which the find
     * methods treat as empty.
     */
    private List<EeImFriendBean> friends = new ArrayList<>();
    private EeImUserBean currentUser;
    private List<TIMGroupCacheInfo> groups = new ArrayList<>();
    private static EeImDataCache instance = new EeImDataCache();
}
