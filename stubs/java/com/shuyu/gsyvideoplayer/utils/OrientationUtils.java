// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): turns the activity between portrait and landscape for a
// player, on a click or (when enabled and the player allows it) by the device's rotation.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {
    private final Activity activity;
    private final GSYBaseVideoPlayer videoPlayer;
    private OrientationEventListener orientationEventListener;
    private boolean enable = true;
    private boolean landscape;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer videoPlayer) {
        this.activity = activity;
        this.videoPlayer = videoPlayer;
        orientationEventListener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                if (!OrientationUtils.this.enable || rotation == ORIENTATION_UNKNOWN
                        || !OrientationUtils.this.videoPlayer.isRotateViewAuto()) {
                    return;
                }
                // Both side ranges request plain landscape in this stub, whereas the library's
                // OrientationUtils requests reverse landscape for one side of the device.
                if ((rotation >= 0 && rotation <= 30) || rotation >= 330) {
                    if (landscape && !OrientationUtils.this.videoPlayer.isLockLand()) {
                        setLandscape(false);
                    }
                } else if (rotation >= 60 && rotation <= 120) {
                    if (!landscape) {
                        setLandscape(true);
                    }
                } else if (rotation >= 240 && rotation <= 300) {
                    if (!landscape) {
                        setLandscape(true);
                    }
                }
            }
        };
        orientationEventListener.enable();
    }

    private void setLandscape(boolean toLandscape) {
        landscape = toLandscape;
        activity.setRequestedOrientation(toLandscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
        if (orientationEventListener == null) {
            return;
        }
        if (enable) {
            orientationEventListener.enable();
        } else {
            orientationEventListener.disable();
        }
    }

    public boolean isEnable() {
        return enable;
    }

    /** Switches between portrait and landscape. */
    public void resolveByClick() {
        setLandscape(!landscape);
    }

    /** Back to portrait; returns the delay in ms to wait for the turn (0 when already portrait). */
    public int backToProtVideo() {
        if (landscape) {
            setLandscape(false);
            return 500;
        }
        return 0;
    }

    public void releaseListener() {
        if (orientationEventListener != null) {
            orientationEventListener.disable();
            orientationEventListener = null;
        }
    }
}
