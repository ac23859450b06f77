package com.ixlavia.geesen.widget.player;

/**
 * What the video player asks of the media player behind it: length and position, in ms.
 */
public interface IMediaPlayer {

    int getDuration();

    int getCurrentPosition();
}
