package com.google.android.exoplayer2.video;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.Choreographer;
import android.view.Display;
import android.view.WindowManager;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.Util;

/**
 * Adjusts video frame release times: smooths them against presentation times, then aligns them to
 * the vsync grid sampled by the shared VSyncSampler instance.
 */
@TargetApi(16)
public final class VideoFrameReleaseTimeHelper {
    private final DefaultDisplayListener displayListener;
    private long pendingAdjustedFrameTimeNs;
    private long lastFramePresentationTimeUs;
    private long adjustedLastFrameTimeNs;
    private final VSyncSampler vsyncSampler;
    private final WindowManager windowManager;
    private long frameCount;
    private boolean haveSync;
    private long syncFramePresentationTimeNs;
    private long syncUnadjustedReleaseTimeNs;
    private long vsyncOffsetNs;
    private long vsyncDurationNs;

    public VideoFrameReleaseTimeHelper() {
        this(null);
    }

    public VideoFrameReleaseTimeHelper(Context context) {
        if (context != null) {
            context = context.getApplicationContext();
            this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        } else {
            this.windowManager = null;
        }
        if (this.windowManager != null) {
            // The display listener is only created when Util.SDK_INT is at least 17, matching the
            // @TargetApi(17) on maybeBuildDefaultDisplayListenerV17(Context). vsyncSampler is created
            // whenever windowManager is non-null, so enable() and disable() only check windowManager
            // before using it.
            this.displayListener = Util.SDK_INT >= 17 ? maybeBuildDefaultDisplayListenerV17(context) : null;
            this.vsyncSampler = VSyncSampler.getInstance();
        } else {
            this.displayListener = null;
            this.vsyncSampler = null;
        }
        // C.TIME_UNSET means unknown; vsync snapping is skipped until
        // updateDefaultDisplayRefreshRateParams() sets both values.
        this.vsyncDurationNs = C.TIME_UNSET;
        this.vsyncOffsetNs = C.TIME_UNSET;
    }

    // Snaps timeNs to the nearest vsync edge of the grid given by baseNs and periodNs.
    private static long closestVsync(long timeNs, long baseNs, long periodNs) {
        long otherNs;
        // Integer division truncates toward zero, so when timeNs is before baseNs, snappedNs can
        // land above timeNs; the branch handles both sides. Example: base 0, period 16, time 40
        // gives 32, bumped to 48. Both edges are 8 away, and a tie returns the earlier one, 32.
        long snappedNs = ((timeNs - baseNs) / periodNs * periodNs) + baseNs;
        if (timeNs <= snappedNs) {
            otherNs = snappedNs - periodNs;
        } else {
            otherNs = snappedNs;
            snappedNs += periodNs;
        }
        return snappedNs - timeNs >= timeNs - otherNs ? otherNs : snappedNs;
    }

    @TargetApi(17)
    private DefaultDisplayListener maybeBuildDefaultDisplayListenerV17(Context context) {
        DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        return displayManager == null ? null : new DefaultDisplayListener(displayManager);
    }

    private boolean isDriftTooLarge(long adjustedReleaseTimeNs, long unadjustedReleaseTimeNs) {
        // True when presentation time and wall clock have drifted more than 20 ms apart since the
        // sync frame (syncFramePresentationTimeNs, syncUnadjustedReleaseTimeNs).
        long elapsedFrameTimeNs = adjustedReleaseTimeNs - this.syncFramePresentationTimeNs;
        return Math.abs(unadjustedReleaseTimeNs - this.syncUnadjustedReleaseTimeNs - elapsedFrameTimeNs) > 20000000;
    }

    private void updateDefaultDisplayRefreshRateParams() {
        Display display = this.windowManager.getDefaultDisplay();
        if (display != null) {
            // Example: 60 Hz gives a period of 16666666 ns, and vsyncOffsetNs is 80% of that,
            // 13333333 ns.
            this.vsyncDurationNs = (long) (1.0E9d / ((double) display.getRefreshRate()));
            this.vsyncOffsetNs = (this.vsyncDurationNs * 80) / 100;
        }
    }

    public long adjustReleaseTime(long framePresentationTimeUs, long unadjustedReleaseTimeNs) {
        long unadjustedFrameReleaseTimeNs;
        long framePresentationTimeNs = framePresentationTimeUs * 1000;
        long adjustedFrameTimeNs;
        if (this.haveSync) {
            // A repeated presentation time does not count as a new frame, so adjustedLastFrameTimeNs
            // keeps the adjusted time of the last distinct frame.
            if (framePresentationTimeUs != this.lastFramePresentationTimeUs) {
                this.frameCount++;
                this.adjustedLastFrameTimeNs = this.pendingAdjustedFrameTimeNs;
            }
            if (this.frameCount >= 6) {
                // Previous adjusted time plus the average frame duration since the sync frame.
                // frameCount is at least 6 here, so the division is safe.
                long candidateAdjustedFrameReleaseTimeNs = this.adjustedLastFrameTimeNs + ((framePresentationTimeNs - this.syncFramePresentationTimeNs) / this.frameCount);
                if (isDriftTooLarge(candidateAdjustedFrameReleaseTimeNs, unadjustedReleaseTimeNs)) {
                    this.haveSync = false;
                    adjustedFrameTimeNs = framePresentationTimeNs;
                    unadjustedFrameReleaseTimeNs = unadjustedReleaseTimeNs;
                } else {
                    adjustedFrameTimeNs = candidateAdjustedFrameReleaseTimeNs;
                    // Maps the candidate onto the wall clock by its offset from the sync frame.
                    unadjustedFrameReleaseTimeNs = (this.syncUnadjustedReleaseTimeNs + candidateAdjustedFrameReleaseTimeNs) - this.syncFramePresentationTimeNs;
                }
            } else {
                if (isDriftTooLarge(framePresentationTimeNs, unadjustedReleaseTimeNs)) {
                    this.haveSync = false;
                }
                adjustedFrameTimeNs = framePresentationTimeNs;
                unadjustedFrameReleaseTimeNs = unadjustedReleaseTimeNs;
            }
        } else {
            adjustedFrameTimeNs = framePresentationTimeNs;
            unadjustedFrameReleaseTimeNs = unadjustedReleaseTimeNs;
        }
        // This runs on the first call and after drift: the current frame becomes the sync point
        // and the count restarts.
        if (!this.haveSync) {
            this.syncFramePresentationTimeNs = framePresentationTimeNs;
            this.syncUnadjustedReleaseTimeNs = unadjustedReleaseTimeNs;
            this.frameCount = 0;
            this.haveSync = true;
        }
        this.lastFramePresentationTimeUs = framePresentationTimeUs;
        this.pendingAdjustedFrameTimeNs = adjustedFrameTimeNs;
        if (!(this.vsyncSampler == null || this.vsyncDurationNs == C.TIME_UNSET)) {
            long sampledVsyncTimeNs = this.vsyncSampler.sampledVsyncTimeNs;
            if (sampledVsyncTimeNs != C.TIME_UNSET) {
                // Releases vsyncOffsetNs before the nearest vsync.
                unadjustedFrameReleaseTimeNs = closestVsync(unadjustedFrameReleaseTimeNs, sampledVsyncTimeNs, this.vsyncDurationNs) - this.vsyncOffsetNs;
            }
        }
        return unadjustedFrameReleaseTimeNs;
    }

    /**
     * Drops sync, takes a reference on the shared sampler and rereads the refresh rate. Pair with
     * disable().
     */
    public void enable() {
        this.haveSync = false;
        if (this.windowManager != null) {
            this.vsyncSampler.addObserver();
            if (this.displayListener != null) {
                this.displayListener.register();
            }
            updateDefaultDisplayRefreshRateParams();
        }
    }

    public void disable() {
        if (this.windowManager != null) {
            if (this.displayListener != null) {
                this.displayListener.unregister();
            }
            this.vsyncSampler.removeObserver();
        }
    }

    @TargetApi(17)
    private final class DefaultDisplayListener implements DisplayManager.DisplayListener {
        private final DisplayManager displayManager;

        public DefaultDisplayListener(DisplayManager displayManager) {
            this.displayManager = displayManager;
        }

        public void register() {
            this.displayManager.registerDisplayListener(this, null);
        }

        public void unregister() {
            this.displayManager.unregisterDisplayListener(this);
        }

        public void onDisplayAdded(int displayId) {
        }

        /**
         * Only display 0, the one updateDefaultDisplayRefreshRateParams() reads, triggers a reread.
         */
        public void onDisplayChanged(int displayId) {
            if (displayId == 0) {
                VideoFrameReleaseTimeHelper.this.updateDefaultDisplayRefreshRateParams();
            }
        }

        public void onDisplayRemoved(int displayId) {
        }
    }

    /**
     * Shared by every VideoFrameReleaseTimeHelper. observerCount counts enabled users and is changed
     * only on the HandlerThread through messages 1 and 2.
     */
    private static final class VSyncSampler implements Handler.Callback, Choreographer.FrameCallback {
        private static final VSyncSampler INSTANCE = new VSyncSampler();
        private int observerCount;
        private Choreographer choreographer;
        /**
         * Volatile because doFrame writes it on the HandlerThread while VideoFrameReleaseTimeHelper
         * reads it on the caller's thread.
         */
        public volatile long sampledVsyncTimeNs = C.TIME_UNSET;
        private final HandlerThread choreographerOwnerThread = new HandlerThread("ChoreographerOwner:Handler");
        private final Handler handler;

        private VSyncSampler() {
            this.choreographerOwnerThread.start();
            this.handler = new Handler(this.choreographerOwnerThread.getLooper(), this);
            // Message 0 is queued first, so choreographer is set before messages 1 or 2 use it.
            this.handler.sendEmptyMessage(0);
        }

        public static VSyncSampler getInstance() {
            return INSTANCE;
        }

        private void createChoreographerInstanceInternal() {
            this.choreographer = Choreographer.getInstance();
        }

        private void addObserverInternal() {
            this.observerCount++;
            if (this.observerCount == 1) {
                this.choreographer.postFrameCallback(this);
            }
        }

        private void removeObserverInternal() {
            this.observerCount--;
            if (this.observerCount == 0) {
                this.choreographer.removeFrameCallback(this);
                // Cleared so that VideoFrameReleaseTimeHelper stops snapping to a stale sample.
                this.sampledVsyncTimeNs = C.TIME_UNSET;
            }
        }

        public void addObserver() {
            this.handler.sendEmptyMessage(1);
        }

        public void removeObserver() {
            this.handler.sendEmptyMessage(2);
        }

        public void doFrame(long frameTimeNs) {
            this.sampledVsyncTimeNs = frameTimeNs;
            // Samples every 500 ms, not every frame. The period from updateDefaultDisplayRefreshRateParams()
            // extends the grid between samples.
            this.choreographer.postFrameCallbackDelayed(this, 500);
        }

        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 0:
                    createChoreographerInstanceInternal();
                    return true;
                case 1:
                    addObserverInternal();
                    return true;
                case 2:
                    removeObserverInternal();
                    return true;
                default:
                    return false;
            }
        }
    }
}
