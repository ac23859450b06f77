// Stand-in for the Gensee live/recorded-class SDK: plain views and session objects that report through the
// app's listeners; no streaming server, no audio/video decoding or rendering here.
package com.gensee.entity;

import java.io.Serializable;

public class VodObject implements Serializable {
    private final String vodId;
    private final String subject;

    public VodObject(String vodId, String subject) {
        this.vodId = vodId;
        this.subject = subject;
    }

    public String getVodId() {
        return vodId;
    }

    public String getSubject() {
        return subject;
    }
}
