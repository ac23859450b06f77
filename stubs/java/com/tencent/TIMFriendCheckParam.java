// Stand-in for the Tencent IM SDK (TIM, com.tencent): in-memory messaging shared by every user in this process.
package com.tencent;

import java.util.ArrayList;
import java.util.List;

public class TIMFriendCheckParam {
    private boolean bidirection;
    private List<String> identifiers = new ArrayList<>();

    public void setBidirection(boolean bidirection) {
        this.bidirection = bidirection;
    }

    public boolean isBidirection() {
        return bidirection;
    }

    public void setIdentifiers(List<String> identifiers) {
        this.identifiers = identifiers == null ? new ArrayList<String>() : identifiers;
    }

    public List<String> getIdentifiers() {
        return identifiers;
    }
}
