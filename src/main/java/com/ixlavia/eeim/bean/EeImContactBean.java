package com.ixlavia.eeim.bean;

import java.util.List;

/**
 * Reply of queryMyFriend.do: the current user's contacts (teachers, friends, classes).
 */
public class EeImContactBean extends EeImBaseBean {

    private List<EeImFriendBean> resultList;

    public List<EeImFriendBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<EeImFriendBean> resultList) {
        this.resultList = resultList;
    }
}
