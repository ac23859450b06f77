// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): what the shared media player reports to the player view
// that currently owns it.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {
    void onPrepared();

    void onAutoCompletion();

    /** The player was taken away from this view (another view started, or all videos were released). */
    void onCompletion();

    void onBufferingUpdate(int percent);

    void onSeekComplete();

    void onError(int what, int extra);

    void onInfo(int what, int extra);

    void onVideoSizeChanged();
}
