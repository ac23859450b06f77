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

import com.google.android.exoplayer2.util.Util;

/**
 * Adjusts video frame release times: smooths them against presentation times, then aligns them to
 * the vsync grid sampled by the shared b_2 instance.
 */
@TargetApi(16)
public final class d {
    private final a_2 c;
    private long h;
    private long f;
    private long g;
    private final b_2 b;
    private final WindowManager a;
    private long l;
    private boolean i;
    private long k;
    private long j;
    private long e;
    private long d_3;

    public d() {
        this(null);
    }

    public d(Context context) {
        if (context != null) {
            context = context.getApplicationContext();
            this.a = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        } else {
            this.a = null;
        }
        if (this.a != null) {
            // The display listener is only created when Util.SDK_INT is at least 17, matching the
            // @TargetApi(17) on a(Context). b is created whenever a is non-null, so a() and b()
            // only check a before using it.
            this.c = Util.SDK_INT >= 17 ? a(context) : null;
            this.b = b_2.a();
        } else {
            this.c = null;
            this.b = null;
        }
        // -9223372036854775807L means unknown; vsync snapping is skipped until c() sets both
        // values.
        this.d_3 = -9223372036854775807L;
        this.e = -9223372036854775807L;
    }

    // Snaps timeNs to the nearest vsync edge of the grid given by baseNs and periodNs.
    private static long a(long timeNs, long baseNs, long periodNs) {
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
    private a_2 a(Context context) {
        DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        return displayManager == null ? null : new a_2(displayManager);
    }

    private boolean b(long adjustedReleaseTimeNs, long unadjustedReleaseTimeNs) {
        // True when presentation time and wall clock have drifted more than 20 ms apart since the
        // sync frame (k, j).
        long elapsedFrameTimeNs = adjustedReleaseTimeNs - this.k;
        return Math.abs(unadjustedReleaseTimeNs - this.j - elapsedFrameTimeNs) > 20000000;
    }

    private void c() {
        Display display = this.a.getDefaultDisplay();
        if (display != null) {
            // Example: 60 Hz gives a period of 16666666 ns, and e is 80% of that, 13333333 ns.
            this.d_3 = (long) (1.0E9d / ((double) display.getRefreshRate()));
            this.e = (this.d_3 * 80) / 100;
        }
    }

    public long a(long framePresentationTimeUs, long unadjustedReleaseTimeNs) {
        long unadjustedFrameReleaseTimeNs;
        long framePresentationTimeNs = framePresentationTimeUs * 1000;
        long adjustedFrameTimeNs;
        if (this.i) {
            // A repeated presentation time does not count as a new frame, so g keeps the adjusted
            // time of the last distinct frame.
            if (framePresentationTimeUs != this.f) {
                this.l++;
                this.g = this.h;
            }
            if (this.l >= 6) {
                // Previous adjusted time plus the average frame duration since the sync frame. l
                // is at least 6 here, so the division is safe.
                long candidateAdjustedFrameReleaseTimeNs = this.g + ((framePresentationTimeNs - this.k) / this.l);
                if (b(candidateAdjustedFrameReleaseTimeNs, unadjustedReleaseTimeNs)) {
                    this.i = false;
                    adjustedFrameTimeNs = framePresentationTimeNs;
                    unadjustedFrameReleaseTimeNs = unadjustedReleaseTimeNs;
                } else {
                    adjustedFrameTimeNs = candidateAdjustedFrameReleaseTimeNs;
                    // Maps the candidate onto the wall clock by its offset from the sync frame.
                    unadjustedFrameReleaseTimeNs = (this.j + candidateAdjustedFrameReleaseTimeNs) - this.k;
                }
            } else {
                if (b(framePresentationTimeNs, unadjustedReleaseTimeNs)) {
                    this.i = false;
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
        if (!this.i) {
            this.k = framePresentationTimeNs;
            this.j = unadjustedReleaseTimeNs;
            this.l = 0;
            this.i = true;
        }
        this.f = framePresentationTimeUs;
        this.h = adjustedFrameTimeNs;
        if (!(this.b == null || this.d_3 == -9223372036854775807L)) {
            long sampledVsyncTimeNs = this.b.a;
            if (sampledVsyncTimeNs != -9223372036854775807L) {
                // Releases e before the nearest vsync.
                unadjustedFrameReleaseTimeNs = a(unadjustedFrameReleaseTimeNs, sampledVsyncTimeNs, this.d_3) - this.e;
            }
        }
        return unadjustedFrameReleaseTimeNs;
    }

    /**
     * Drops sync, takes a reference on the shared sampler and rereads the refresh rate. Pair with
     * b().
     */
    public void a() {
        this.i = false;
        if (this.a != null) {
            this.b.b();
            if (this.c != null) {
                this.c.a();
            }
            c();
        }
    }

    public void b() {
        if (this.a != null) {
            if (this.c != null) {
                this.c.b();
            }
            this.b.c();
        }
    }

    @TargetApi(17)
    private final class a_2 implements DisplayManager.DisplayListener {
        private final DisplayManager b;

        public a_2(DisplayManager displayManager) {
            this.b = displayManager;
        }

        public void a() {
            this.b.registerDisplayListener(this, null);
        }

        public void b() {
            this.b.unregisterDisplayListener(this);
        }

        public void onDisplayAdded(int displayId) {
        }

        /**
         * Only display 0, the one c() reads, triggers a reread.
         */
        public void onDisplayChanged(int displayId) {
            if (displayId == 0) {
                d.this.c();
            }
        }

        public void onDisplayRemoved(int displayId) {
        }
    }

    /**
     * Shared by every d. f counts enabled users and is changed only on the HandlerThread through
     * messages 1 and 2.
     */
    private static final class b_2 implements Handler.Callback, Choreographer.FrameCallback {
        private static final b_2 b = new b_2();
        private int f;
        private Choreographer e;
        /**
         * Volatile because doFrame writes it on the HandlerThread while d reads it on the caller's
         * thread.
         */
        public volatile long a = -9223372036854775807L;
        private final HandlerThread d = new HandlerThread("ChoreographerOwner:Handler");
        private final Handler c;

        private b_2() {
            this.d.start();
            this.c = new Handler(this.d.getLooper(), this);
            // Message 0 is queued first, so e is set before messages 1 or 2 use it.
            this.c.sendEmptyMessage(0);
        }

        public static b_2 a() {
            return b;
        }

        private void d() {
            this.e = Choreographer.getInstance();
        }

        private void e() {
            this.f++;
            if (this.f == 1) {
                this.e.postFrameCallback(this);
            }
        }

        private void f() {
            this.f--;
            if (this.f == 0) {
                this.e.removeFrameCallback(this);
                // Cleared so that d stops snapping to a stale sample.
                this.a = -9223372036854775807L;
            }
        }

        public void b() {
            this.c.sendEmptyMessage(1);
        }

        public void c() {
            this.c.sendEmptyMessage(2);
        }

        public void doFrame(long frameTimeNs) {
            this.a = frameTimeNs;
            // Samples every 500 ms, not every frame. The period from c() extends the grid between
            // samples.
            this.e.postFrameCallbackDelayed(this, 500);
        }

        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 0:
                    d();
                    return true;
                case 1:
                    e();
                    return true;
                case 2:
                    f();
                    return true;
                default:
                    return false;
            }
        }
    }
}
