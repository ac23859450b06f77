// Stand-in for the Tencent IM SDK (TIM, com.tencent): in-memory messaging shared by every user in this process.
package com.tencent;

/** Paging cursors (seq 0 = first page) in the request; cursors and unread counts in the answer. */
public class TIMFriendFutureMeta {
    private long reqNum = 20;
    private long pendencySeq;
    private long decideSeq;
    private long recommendSeq;
    private TIMPageDirectionType directionType = TIMPageDirectionType.TIM_PAGE_DIRECTION_DOWN_TYPE;
    private long pendencyUnReadCnt;
    private long decideUnReadCnt;
    private long recommendUnReadCnt;

    public void setReqNum(long reqNum) {
        this.reqNum = reqNum;
    }

    public long getReqNum() {
        return reqNum;
    }

    public void setPendencySeq(long pendencySeq) {
        this.pendencySeq = pendencySeq;
    }

    public long getPendencySeq() {
        return pendencySeq;
    }

    public void setDecideSeq(long decideSeq) {
        this.decideSeq = decideSeq;
    }

    public long getDecideSeq() {
        return decideSeq;
    }

    public void setRecommendSeq(long recommendSeq) {
        this.recommendSeq = recommendSeq;
    }

    public long getRecommendSeq() {
        return recommendSeq;
    }

    public void setDirectionType(TIMPageDirectionType directionType) {
        this.directionType = directionType;
    }

    public TIMPageDirectionType getDirectionType() {
        return directionType;
    }

    public long getPendencyUnReadCnt() {
        return pendencyUnReadCnt;
    }

    public long getDecideUnReadCnt() {
        return decideUnReadCnt;
    }

    public long getRecommendUnReadCnt() {
        return recommendUnReadCnt;
    }

    void setUnread(long pendency, long decide, long recommend) {
        pendencyUnReadCnt = pendency;
        decideUnReadCnt = decide;
        recommendUnReadCnt = recommend;
    }
}
