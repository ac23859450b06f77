package com.ixlavia.geesen.widget.player;

/**
 * Player events; override the ones needed. url is the id the player was set up with.
 */
public class SimpleVideoCallback {

    public void onEnterFullscreen(String url, Object... objects) {
    }

    public void onQuitFullscreen(String url, Object... objects) {
    }
}
