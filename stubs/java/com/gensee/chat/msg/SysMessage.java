// Stand-in for the Gensee live/recorded-class SDK: plain views and session objects that report through the
// app's listeners; no streaming server, no audio/video decoding or rendering here.
package com.gensee.chat.msg;

public class SysMessage extends AbsChatMessage {
    public SysMessage(String sendUserName, long sendUserId, String text, String rich, long time) {
        super(sendUserName, sendUserId, text, rich, time);
    }
}
