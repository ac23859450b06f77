/*
 * Base type for a conversation-list row. It keeps the shared identity fields and leaves the
 * summary, time, unread count, navigation and read marking to subclasses, so the list can sort and
 * open C2C and group rows the same way.
 */
package com.ixlavia.eeim.bean;

import android.content.Context;

import com.tencent.TIMConversationType;

/**
 * One row of the conversation list. Subclasses fill name and the icons from the IM SDK.
 */
public abstract class EeImConversationBean {

    /**
     * IM id of the peer or group; the list matches rows on this together with type.
     */
    protected String identify;
    protected TIMConversationType type;
    protected String name;
    protected String userIcon;
    protected String groupIcon;

    public String getIdentify() {
        return identify;
    }

    public abstract int getAvatar();

    public abstract String getFaceUrl();

    public abstract String getLastMessageSummary();

    public abstract long getLastMessageTime();

    public abstract String getName();

    public abstract TIMConversationType getType();

    public abstract long getUnreadNum();

    public abstract void navToDetail(Context context, String name);

    public abstract void readAllMessage();
}
