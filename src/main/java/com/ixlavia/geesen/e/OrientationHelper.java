/*
 * Switches an activity between portrait, landscape and reverse landscape from both the device
 * sensor and manual taps, and keeps the player's full-screen button icon in step. A sensor
 * listener, enabled in the constructor, maps rotation angles to states; toggleOrientation and
 * exitFullscreen change orientation by hand and raise a pending flag that stops the sensor from
 * undoing that choice until the device is physically turned to match. All state lives in the
 * fields below, shared by the listener callback and the public methods.
 */
package com.ixlavia.geesen.e;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.view.OrientationEventListener;

import com.ixlavia.geesen.widget.EEVideoPlayer;

/**
 * 屏幕旋转的方法辅助类
 */

public class OrientationHelper {
    private EEVideoPlayer player;
    private Activity activity;
    /**
     * Raised by a manual switch; while true, sensor readings only resynchronise the fields and
     * never request a new orientation.
     */
    private boolean pendingManual = false;
    /**
     * Set when the device reaches a landscape angle while a manual switch is pending; a manual
     * switch into landscape clears it.
     */
    private boolean pendingForced = false;
    /**
     * Records that the sensor reached upright while a manual switch was pending.
     */
    private boolean lastPortrait = false;
    private int orientationMode = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    private OrientationEventListener orientationListener;
    /**
     * 0 is portrait, 1 landscape, 2 reverse landscape.
     */
    private int orientationState = 0;//竖屏模式
    private boolean enabled = true;

    public OrientationHelper(Activity activity, EEVideoPlayer player) {
        this.activity = activity;
        this.player = player;
        setupListener();
    }

    private void setupListener() {
        orientationListener = new OrientationEventListener(activity) {
            @Override
            public void onOrientationChanged(int rotation) {
                // The system auto-rotate setting is reread on every callback, so changing it takes
                // effect at once.
                boolean autoRotateOn = (Settings.System.getInt(activity.getContentResolver(),
                        Settings.System.ACCELEROMETER_ROTATION, 0) == 1);
                // 系统自动旋转关闭且处于竖屏时不跟随传感器
                if (!autoRotateOn && orientationState == 0)
                    return;
                // Within 30 degrees of upright counts as portrait, 230 to 310 as landscape and 31
                // to 94 as reverse landscape; the value -1 the listener reports for a flat device,
                // and angles in the gaps, change nothing.
                if ((rotation >= 0) && (rotation <= 30) || (rotation >= 330)) {
                    if (pendingManual) {
                        // After a manual switch to portrait, holding the device upright clears the
                        // pending flag and resumes sensor control.
                        if ((orientationState > 0 && pendingForced) || orientationState <= 0) {
                            lastPortrait = true;
                            pendingManual = false;
                            orientationState = 0;

                        }
                    } else {
                        if (orientationState > 0) {
                            orientationMode = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                            activity.setRequestedOrientation(orientationMode);
                            // In portrait the button shows the shrink icon only while the player
                            // still reports full screen.
                            if (player.isIfCurrentIsFullscreen()) {
                                player.getFullScreenButton().setImageResource(player.getShrinkImageRes());
                            } else {
                                player.getFullScreenButton().setImageResource(player.getEnlargeImageRes());
                            }
                            orientationState = 0;
                            pendingManual = false;
                        }
                    }
                } else if ((rotation >= 230) && (rotation <= 310)) {
                    if (pendingManual) {
                        // Example: tap into landscape while upright; readings near 0 change
                        // nothing, a reading of 270 only clears the pending flag, and a later
                        // reading near 0 then returns to portrait through the non-pending branch.
                        if (orientationState == 1 || lastPortrait) {
                            pendingForced = true;
                            pendingManual = false;
                            orientationState = 1;
                        }
                    } else {
                        if (orientationState != 1) {
                            orientationMode = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                            activity.setRequestedOrientation(orientationMode);
                            player.getFullScreenButton().setImageResource(player.getShrinkImageRes());
                            orientationState = 1;
                            pendingManual = false;
                        }
                    }
                } else if (rotation > 30 && rotation < 95) {
                    if (pendingManual) {
                        if (orientationState == 2 || lastPortrait) {
                            pendingForced = true;
                            pendingManual = false;
                            orientationState = 2;
                        }
                    } else {
                        if (orientationState != 2) {
                            orientationMode = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                            activity.setRequestedOrientation(orientationMode);
                            player.getFullScreenButton().setImageResource(player.getShrinkImageRes());
                            orientationState = 2;
                            pendingManual = false;
                        }
                    }
                }
            }
        };

        orientationListener.enable();
    }

    /**
     * Flips between portrait and landscape regardless of the current sensor angle; reverse
     * landscape counts as not portrait and goes back to portrait.
     */
    public void toggleOrientation() {
        // 手动切换横竖屏
        pendingManual = true;

        if (orientationState == 0) {           //竖屏
            orientationMode = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            activity.setRequestedOrientation(orientationMode);
            player.getFullScreenButton().setImageResource(player.getShrinkImageRes());
            orientationState = 1;
            pendingForced = false;
        } else {
            orientationMode = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            activity.setRequestedOrientation(orientationMode);
            if (player.isIfCurrentIsFullscreen()) {
                player.getFullScreenButton().setImageResource(player.getShrinkImageRes());
            } else {
                player.getFullScreenButton().setImageResource(player.getEnlargeImageRes());
            }
            orientationState = 0;
            lastPortrait = false;
        }
    }

    /**
     * Turns sensor tracking on or off without touching the orientation state.
     */
    public void setListenerEnabled(boolean enabled) {
        this.enabled = enabled;

        if (this.enabled) {
            orientationListener.enable();
        } else {
            orientationListener.disable();
        }
    }

    /**
     * Returns 500 only when it actually left landscape or reverse landscape and 0 when already
     * portrait, so callers can tell whether a rotation was requested.
     */
    public int exitFullscreen() {
        /**
         * 用在退出全屏的时候
         */
        int result = 0;

        if (orientationState > 0) {
            pendingManual = true;
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            if (player != null)
                player.getFullScreenButton().setImageResource(player.getEnlargeImageRes());
            orientationState = 0;
            lastPortrait = false;
            result = 500;
        }
        return result;
    }

    /**
     * Stops sensor tracking, so rotation callbacks no longer reach the activity.
     */
    public void disableListener() {
        //禁用方向监听器
        if (orientationListener != null)
            orientationListener.disable();
    }

    public int getOrientationState() {
        return orientationState;
    }

}
