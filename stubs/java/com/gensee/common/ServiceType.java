// Stand-in for the Gensee live/recorded-class SDK: plain views and session objects that report through the
// app's listeners; no streaming server, no audio/video decoding or rendering here.
package com.gensee.common;

public enum ServiceType {
    WEBCAST, TRAINING, MEETING
}
