// Stand-in for the Tencent IM SDK (TIM, com.tencent): in-memory messaging shared by every user in this process.
package com.tencent;

/** relation: 0 no relation, 1 in my list only, 2 I am in theirs only, 3 both ways (one-way checks give 0 or 1). */
public class TIMFriendCheckResult {
    private final String identifier;
    private final int relation;

    TIMFriendCheckResult(String identifier, int relation) {
        this.identifier = identifier;
        this.relation = relation;
    }

    public String getIdentifier() {
        return identifier;
    }

    public int getRelation() {
        return relation;
    }
}
