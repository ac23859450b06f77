// Stand-in for WeakHandler (com.badoo.mobile.util): posts Runnables to the main thread without letting the message
// queue keep them (and the screens they reference) alive; the WeakHandler itself holds them until they ran.
package com.badoo.mobile.util;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public class WeakHandler {
    private final Handler mHandler;
    private final Set<Runnable> mPending = Collections.newSetFromMap(new IdentityHashMap<Runnable, Boolean>());

    public WeakHandler() {
        mHandler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    }

    public final boolean post(Runnable r) {
        return postDelayed(r, 0);
    }

    /** The Runnable itself is the message's token, so removeCallbacks finds it again. */
    public final boolean postDelayed(Runnable r, long delayMillis) {
        return mHandler.postAtTime(wrap(r), r, SystemClock.uptimeMillis() + delayMillis);
    }

    public final void removeCallbacks(Runnable r) {
        mHandler.removeCallbacksAndMessages(r);
        ran(r);
    }

    private Runnable wrap(Runnable r) {
        synchronized (mPending) {
            mPending.add(r);
        }
        return new WeakRunnable(this, r);
    }

    private void ran(Runnable r) {
        synchronized (mPending) {
            mPending.remove(r);
        }
    }

    private static final class WeakRunnable implements Runnable {
        private final WeakReference<WeakHandler> owner;
        private final WeakReference<Runnable> target;

        WeakRunnable(WeakHandler owner, Runnable target) {
            this.owner = new WeakReference<>(owner);
            this.target = new WeakReference<>(target);
        }

        @Override
        public void run() {
            Runnable r = target.get();
            WeakHandler handler = owner.get();
            if (r == null || handler == null) {
                return;
            }
            handler.ran(r);
            r.run();
        }
    }
}
