/*
 * Counts the application's started activities once init has registered this monitor. The listener
 * hears of the count rising from 0 to 1 and of it falling back to 0, and isForeground reads the
 * same count. Only the start and stop callbacks matter here; the rest are left empty.
 */
package com.ixlavia.androidbase.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tells when the app comes to the front (its first screen starts) and goes to the back (its last
 * started screen stops).
 */
public class AppLifecycleMonitor implements Application.ActivityLifecycleCallbacks {

    public interface LifecycleListener {
        void onSwitchFront();

        void onSwitchBack();
    }

    private static final AppLifecycleMonitor INSTANCE = new AppLifecycleMonitor();

    /**
     * Activities started and not yet stopped.
     */
    private int mStarted;
    private boolean mRegistered;
    private LifecycleListener mListener;

    public static AppLifecycleMonitor getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Application application) {
        // The flag keeps repeated init calls from registering the callbacks twice, which would
        // count every start and stop double.
        if (!mRegistered) {
            application.registerActivityLifecycleCallbacks(this);
            mRegistered = true;
        }
    }

    public void setListener(LifecycleListener listener) {
        mListener = listener;
    }

    public boolean isForeground() {
        return mStarted > 0;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        mStarted++;
        // Moving from screen A to screen B raises the count to 2 on B's start before A's stop
        // lowers it to 1, so no switch is reported.
        if (mStarted == 1 && mListener != null) {
            mListener.onSwitchFront();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Keeps the count from going below zero when a stop arrives for an activity that started
        // before registration.
        if (mStarted > 0) {
            mStarted--;
            if (mStarted == 0 && mListener != null) {
                mListener.onSwitchBack();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
