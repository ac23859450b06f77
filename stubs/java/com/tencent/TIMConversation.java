// Stand-in for the Tencent IM SDK (TIM, com.tencent): in-memory messaging shared by every user in this process.
package com.tencent;

import java.util.ArrayList;
import java.util.List;

/** One user's conversation with a peer (C2C: the other user; Group: the group id). */
public class TIMConversation {
    private final String owner;
    private final TIMConversationType type;
    private final String peer;
    private final List<TIMMessage> messages = new ArrayList<>();
    private long readSeq;
    private TIMMessageDraft draft;

    TIMConversation(String owner, TIMConversationType type, String peer) {
        this.owner = owner;
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    String getOwner() {
        return owner;
    }

    /**
     * Up to count messages older than last (the newest ones when last is null), newest first.
     */
    public void getMessage(int count, TIMMessage last, TIMValueCallBack<List<TIMMessage>> cb) {
        List<TIMMessage> result = new ArrayList<>();
        synchronized (TIMLocalServer.get()) {
            long before = last == null || last.seq() <= 0 ? Long.MAX_VALUE : last.seq();
            for (int i = messages.size() - 1; i >= 0 && result.size() < count; i--) {
                if (messages.get(i).seq() < before) {
                    result.add(messages.get(i));
                }
            }
        }
        TIMLocalServer.success(cb, result);
    }

    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> cb) {
        TIMLocalServer.get().send(this, msg, cb);
    }

    /** Marks every message read. */
    public void setReadMessage() {
        synchronized (TIMLocalServer.get()) {
            if (!messages.isEmpty()) {
                readSeq = Math.max(readSeq, messages.get(messages.size() - 1).seq());
            }
        }
    }

    /** Marks messages up to and including msg read (all of them when msg is null). */
    public void setReadMessage(TIMMessage msg) {
        if (msg == null) {
            setReadMessage();
            return;
        }
        synchronized (TIMLocalServer.get()) {
            readSeq = Math.max(readSeq, msg.seq());
        }
    }

    /** Messages from others that came after the last read mark. */
    public long getUnreadMessageNum() {
        long n = 0;
        synchronized (TIMLocalServer.get()) {
            for (TIMMessage m : messages) {
                if (m.seq() > readSeq && !m.isSelf()) n++;
            }
        }
        return n;
    }

    public boolean hasDraft() {
        return draft != null;
    }

    public TIMMessageDraft getDraft() {
        return draft;
    }

    public void setDraft(TIMMessageDraft draft) {
        this.draft = draft;
    }

    void add(TIMMessage msg, long seq) {
        msg.setConversation(this, seq);
        messages.add(msg);
    }

    void removeMessage(TIMMessage msg) {
        synchronized (TIMLocalServer.get()) {
            messages.remove(msg);
        }
    }

    TIMMessage lastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }
}
