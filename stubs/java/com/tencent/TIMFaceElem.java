// Stand-in for the Tencent IM SDK (TIM, com.tencent): in-memory messaging shared by every user in this process.
package com.tencent;

public class TIMFaceElem extends TIMElem {
    private int index;

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Face;
    }
}
