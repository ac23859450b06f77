package com.ixlavia.mobile.sns.extend.event;

import com.ixlavia.mobile.sns.extend.model.ModelWeibaInfo;

/**
 * Immutable event that pairs a weiba info object with a type code, TYPE_FOLLOW or TYPE_UNFOLLOW.
 * The constructor stores the code as given, without checking it against those two values.
 */
public class WeibaEvent {

    public static final int TYPE_FOLLOW = 1;
    public static final int TYPE_UNFOLLOW = 2;

    private int mType;
    private ModelWeibaInfo mWeibaInfo;

    public WeibaEvent(int type, ModelWeibaInfo weibaInfo) {
        mType = type;
        mWeibaInfo = weibaInfo;
    }

    public int getType() {
        return mType;
    }

    public ModelWeibaInfo getWeibaInfo() {
        return mWeibaInfo;
    }
}
