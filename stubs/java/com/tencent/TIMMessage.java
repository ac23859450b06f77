// Stand-in for the Tencent IM SDK (TIM, com.tencent): in-memory messaging shared by every user in this process.
package com.tencent;

import java.util.ArrayList;
import java.util.List;

/**
 * A message. The object the app sends is the sender's own copy; each receiver gets a copy in its
 * own conversation. Timestamps are in seconds.
 */
public class TIMMessage {
    private final List<TIMElem> elems = new ArrayList<>();
    private final long uniqueId;
    private String msgId = "";
    private String sender = "";
    private long timestamp = System.currentTimeMillis() / 1000;
    private TIMMessageStatus status = TIMMessageStatus.Sending;
    private TIMConversation conversation;
    private boolean self = true;
    private long seq;

    public TIMMessage() {
        uniqueId = TIMLocalServer.get().nextId();
    }

    /** 0 when added, 1 for a null element. */
    public int addElement(TIMElem elem) {
        if (elem == null) return 1;
        elems.add(elem);
        return 0;
    }

    /** The element at i, or null when there is none. */
    public TIMElem getElement(int i) {
        return i >= 0 && i < elems.size() ? elems.get(i) : null;
    }

    public int getElementCount() {
        return elems.size();
    }

    public String getSender() {
        return sender;
    }

    public boolean isSelf() {
        return self;
    }

    public String getMsgId() {
        return msgId;
    }

    public long getMsgUniqueId() {
        return uniqueId;
    }

    public long timestamp() {
        return timestamp;
    }

    public TIMMessageStatus status() {
        return status;
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    /** The receiving user's option for the group the message came from; C2C messages always notify. */
    public TIMGroupReceiveMessageOpt getRecvFlag() {
        return TIMGroupReceiveMessageOpt.ReceiveAndNotify;
    }

    /** The sender's profile as the conversation's owner sees it, or null for an unknown sender. */
    public TIMUserProfile getSenderProfile() {
        String viewer = conversation == null ? "" : conversation.getOwner();
        return TIMLocalServer.get().profile(sender, viewer);
    }

    /** The sender's membership in the group of a group message, else null. */
    public TIMGroupMemberInfo getSenderGroupMemberProfile() {
        if (conversation == null || conversation.getType() != TIMConversationType.Group) return null;
        return TIMLocalServer.get().member(conversation.getPeer(), sender);
    }

    /** Deletes this message from its conversation. */
    public boolean remove() {
        if (conversation != null) {
            conversation.removeMessage(this);
        }
        status = TIMMessageStatus.HasDeleted;
        return true;
    }

    List<TIMElem> elems() {
        return elems;
    }

    void sent(String msgId, String sender, long timestamp) {
        this.msgId = msgId;
        this.sender = sender;
        this.timestamp = timestamp;
        this.self = true;
    }

    void setStatus(TIMMessageStatus status) {
        this.status = status;
    }

    void setConversation(TIMConversation conversation, long seq) {
        this.conversation = conversation;
        this.seq = seq;
    }

    long seq() {
        return seq;
    }

    /** The copy a receiver keeps. */
    TIMMessage copyForReceiver() {
        TIMMessage copy = new TIMMessage();
        copy.elems.addAll(elems);
        copy.msgId = msgId;
        copy.sender = sender;
        copy.timestamp = timestamp;
        copy.status = TIMMessageStatus.SendSucc;
        copy.self = false;
        return copy;
    }
}
