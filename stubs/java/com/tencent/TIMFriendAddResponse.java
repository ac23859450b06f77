// Stand-in for the Tencent IM SDK (TIM, com.tencent): in-memory messaging shared by every user in this process.
package com.tencent;

public class TIMFriendAddResponse {
    private String identifier = "";
    private TIMFriendResponseType type = TIMFriendResponseType.Agree;

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setType(TIMFriendResponseType type) {
        this.type = type;
    }

    public TIMFriendResponseType getType() {
        return type;
    }
}
