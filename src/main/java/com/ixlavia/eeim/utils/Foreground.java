/*
 * Counts resumed activities through lifecycle callbacks registered on the Application, and treats
 * any count above zero as foreground. init creates and registers the single instance, and later
 * init calls return it without registering again; get returns it afterwards.
 */
package com.ixlavia.eeim.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 前后台切换监听：记录当前是否有本应用的 Activity 处于前台。
 * 须在 Application 中调用 init 一次。
 */
public class Foreground implements Application.ActivityLifecycleCallbacks {

    private static Foreground instance;

    /**
     * Number of activities between onResume and onPause. The old activity pauses before the new
     * one resumes, so during a switch the count briefly goes 1 → 0 → 1 and isForeground can read
     * false for that moment.
     */
    private int resumed;

    /**
     * The null check is not synchronized, so this relies on being called from one thread, for
     * example in Application.onCreate.
     */
    public static Foreground init(Application application) {
        if (instance == null) {
            instance = new Foreground();
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    /**
     * init 之前调用时抛出 IllegalStateException。
     */
    public static Foreground get() {
        if (instance == null) {
            throw new IllegalStateException("Foreground is not initialised - call Foreground.init(Application) first");
        }
        return instance;
    }

    public boolean isForeground() {
        return resumed > 0;
    }

    public boolean isBackground() {
        return !isForeground();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumed++;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Kept at zero or above, so a pause with no counted resume (such as an activity resumed
        // before init registered the callbacks) cannot make the count negative.
        if (resumed > 0) {
            resumed--;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
