// Stand-in for the Tencent IM SDK (TIM, com.tencent): in-memory messaging shared by every user in this process.
package com.tencent;

/** A friend request (incoming/outgoing pendency) or a decided one, as one user sees it. */
public class TIMFriendFutureItem {
    private final String identifier;
    private final TIMFutureFriendType type;
    private final String addWording;
    private final long addTime;
    private final long seq;
    private TIMUserProfile profile;

    TIMFriendFutureItem(String identifier, TIMFutureFriendType type, String addWording, long addTime, long seq) {
        this.identifier = identifier;
        this.type = type;
        this.addWording = addWording == null ? "" : addWording;
        this.addTime = addTime;
        this.seq = seq;
    }

    public String getIdentifier() {
        return identifier;
    }

    public TIMFutureFriendType getType() {
        return type;
    }

    public String getAddWording() {
        return addWording;
    }

    /** Seconds. */
    public long getAddTime() {
        return addTime;
    }

    public TIMUserProfile getProfile() {
        return profile;
    }

    void setProfile(TIMUserProfile profile) {
        this.profile = profile;
    }

    long getSeq() {
        return seq;
    }
}
