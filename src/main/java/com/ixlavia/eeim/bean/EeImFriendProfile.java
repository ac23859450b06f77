package com.ixlavia.eeim.bean;

import com.tencent.TIMUserProfile;

/**
 * A group member: the IM profile, the letter it is sorted under and its role ("Owner" or "Member").
 */
public class EeImFriendProfile {

    private TIMUserProfile profile;
    private String sortLetters;
    private String type;

    public EeImFriendProfile(TIMUserProfile profile) {
        this.profile = profile;
    }

    public TIMUserProfile getProfile() {
        return profile;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
