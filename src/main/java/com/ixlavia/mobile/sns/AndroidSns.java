/*
 * Keeps one process-wide Application and exposes it through two static getters, and offers a
 * lazily created singleton whose init stores that Application and then initializes MessageManager
 * and DatabaseManager. Both getters return null until init has run with a non-null application.
 */
package com.ixlavia.mobile.sns;

import android.app.Application;
import android.content.Context;

import com.ixlavia.mobile.sns.extend.conversation.MessageManager;
import com.ixlavia.mobile.sns.extend.db.DatabaseManager;

public class AndroidSns {
    private static Application sContext;

    public static boolean isStudent = false;

    private AndroidSns() {
    }

    public static Application getApplicationContext() {
        return sContext;
    }

    public static Context getContext() {
        return sContext;
    }

    public static AndroidSns getInstance() {
        // The second null check inside the lock stops two threads that both passed the first check
        // from each creating an instance.
        if (sInstance == null) {
            synchronized (AndroidSns.class) {
                if (sInstance == null) {
                    sInstance = new AndroidSns();
                }
            }
        }
        return sInstance;
    }

    private static AndroidSns sInstance;


    /**
     * A null application is ignored entirely. Only the first non-null one is stored, but every
     * later call still re-runs both managers' init.
     */
    public void init(Application application) {
        if (application != null) {
            if (sContext == null) {
                sContext = application;
            }
            MessageManager.getInstance().init(application);
            DatabaseManager.getInstance().init(application);
        }
    }

}
