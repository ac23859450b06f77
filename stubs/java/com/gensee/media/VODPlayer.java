// Stand-in for the Gensee live/recorded-class SDK: plain views and session objects that report through the
// app's listeners; no streaming server, no audio/video decoding or rendering here.
package com.gensee.media;

import android.os.Handler;
import android.os.Looper;

import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;

/**
 * Plays a recorded class by its vod id. There is no media here: play() reports onInit with
 * VOD_OK, no video and a duration of 0, then onPlayStop; an empty id reports VOD_PARAM_ERROR.
 */
public class VODPlayer {
    public static final int VOD_OK = 0;
    public static final int VOD_PARAM_ERROR = 14;

    public interface OnVodPlayListener {
        void onInit(int result, boolean haveVideo, int duration);

        void onPosition(int position);

        void onPlayStop();

        void onError(int errCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnVodPlayListener listener;
    private String vodId;
    private boolean playing;
    private int position;
    private GSDocViewGx docView;
    private GSVideoView videoView;

    public VODPlayer() {
    }

    public void play(final String vodId, final OnVodPlayListener listener, String startUrl, boolean hardwareDecode) {
        this.vodId = vodId;
        this.listener = listener;
        position = 0;
        final boolean ok = vodId != null && !vodId.isEmpty();
        playing = ok;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                if (!ok) {
                    listener.onError(VOD_PARAM_ERROR);
                    return;
                }
                listener.onInit(VOD_OK, false, 0);
                playing = false;
                listener.onPlayStop();
            }
        });
    }

    public boolean pause() {
        if (!playing) return false;
        playing = false;
        return true;
    }

    public boolean resume() {
        if (vodId == null || playing) return false;
        playing = true;
        return true;
    }

    /** Only 0 lies within a recording of length 0. */
    public boolean seekTo(int position) {
        if (vodId == null || position != 0) return false;
        this.position = position;
        if (listener != null) listener.onPosition(position);
        return true;
    }

    public boolean stop() {
        if (vodId == null) return false;
        playing = false;
        if (listener != null) listener.onPlayStop();
        return true;
    }

    public void release() {
        playing = false;
        listener = null;
        vodId = null;
        docView = null;
        videoView = null;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setGSDocViewGx(GSDocViewGx view) {
        docView = view;
    }

    public void setGSVideoView(GSVideoView view) {
        videoView = view;
    }
}
