// Stand-in for the Gensee live/recorded-class SDK: plain views and session objects that report through the
// app's listeners; no streaming server, no audio/video decoding or rendering here.
package com.gensee.entity;

import java.io.Serializable;

/** A media server the client could use, with its measured delay. */
public class PingEntity implements Serializable {
    private String code = "";
    private String name = "";
    private int speed;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getSpeed() {
        return speed;
    }
}
