// Stand-in for the Tencent IM SDK (TIM, com.tencent): in-memory messaging shared by every user in this process.
package com.tencent;

public class TIMGroupMemberInfo {
    private final String user;
    private final String nameCard;
    private final long joinTime;

    TIMGroupMemberInfo(String user, String nameCard, long joinTime) {
        this.user = user;
        this.nameCard = nameCard == null ? "" : nameCard;
        this.joinTime = joinTime;
    }

    public String getUser() {
        return user;
    }

    public String getNameCard() {
        return nameCard;
    }

    public long getJoinTime() {
        return joinTime;
    }
}
