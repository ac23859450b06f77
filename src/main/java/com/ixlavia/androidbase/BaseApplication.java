package com.ixlavia.androidbase;

import android.app.Application;
import android.content.Context;

/**
 * The app's Application: keeps itself for the static accessors, then lets the app set up its parts
 * in {@link #initApp}.
 */
public abstract class BaseApplication extends Application {

    private static BaseApplication sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        initApp(getApplicationContext());
    }

    /**
     * Sets up the app's SDKs and modules; called once from onCreate.
     */
    protected abstract void initApp(Context appContext);

    public static BaseApplication getInstance() {
        return sInstance;
    }

    public static Context getContext() {
        return sInstance;
    }

    public static Context getAppContext() {
        return sInstance;
    }

    /**
     * The app's private files folder.
     */
    public static String getFilesPath() {
        return sInstance.getFilesDir().getAbsolutePath();
    }
}
