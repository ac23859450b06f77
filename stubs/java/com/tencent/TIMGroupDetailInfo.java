// Stand-in for the Tencent IM SDK (TIM, com.tencent): in-memory messaging shared by every user in this process.
package com.tencent;

/** A snapshot of a group's profile (plain fields, so the app can keep it as JSON). */
public class TIMGroupDetailInfo {
    private String groupId;
    private String groupName;
    private String groupType;
    private String groupOwner;
    private String groupIntroduction;
    private String faceUrl;
    private long memberNum;

    TIMGroupDetailInfo(String groupId, String groupName, String groupType, String groupOwner,
                       String groupIntroduction, String faceUrl, long memberNum) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.groupType = groupType;
        this.groupOwner = groupOwner;
        this.groupIntroduction = groupIntroduction;
        this.faceUrl = faceUrl;
        this.memberNum = memberNum;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getGroupOwner() {
        return groupOwner;
    }

    public String getGroupIntroduction() {
        return groupIntroduction;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public long getMemberNum() {
        return memberNum;
    }
}
