// Stand-in for the Tencent IM SDK (TIM, com.tencent): in-memory messaging shared by every user in this process.
package com.tencent;

public class TIMAddFriendRequest {
    private String identifier = "";
    private String remark = "";
    private String addWording = "";

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setAddWording(String addWording) {
        this.addWording = addWording;
    }

    public String getAddWording() {
        return addWording;
    }
}
