// Stand-in for the Gensee live/recorded-class SDK: plain views and session objects that report through the
// app's listeners; no streaming server, no audio/video decoding or rendering here.
package com.gensee.chat.msg;

public abstract class AbsChatMessage {
    private final String sendUserName;
    private final long sendUserId;
    private final String text;
    private final String rich;
    private final long time;

    protected AbsChatMessage(String sendUserName, long sendUserId, String text, String rich, long time) {
        this.sendUserName = sendUserName;
        this.sendUserId = sendUserId;
        this.text = text;
        this.rich = rich;
        this.time = time;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public long getSendUserId() {
        return sendUserId;
    }

    public String getText() {
        return text;
    }

    public String getRich() {
        return rich;
    }

    public long getTime() {
        return time;
    }
}
