// Stand-in for the Gensee live/recorded-class SDK: plain views and session objects that report through the
// app's listeners; no streaming server, no audio/video decoding or rendering here.
package com.gensee.entity;

import java.io.Serializable;

public class ChatMsg implements Serializable {
    private final String sender;
    private final String content;
    private final String richText;
    private final long timeStamp;

    public ChatMsg(String sender, String content, String richText, long timeStamp) {
        this.sender = sender;
        this.content = content;
        this.richText = richText;
        this.timeStamp = timeStamp;
    }

    public String getSender() {
        return sender;
    }

    public String getContent() {
        return content;
    }

    public String getRichText() {
        return richText;
    }

    public long getTimeStamp() {
        return timeStamp;
    }
}
