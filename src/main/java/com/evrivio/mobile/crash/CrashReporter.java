/*
 * Forwards each exception handed to the app's crash reporting hook to Umeng analytics, using the
 * application context.
 */
package com.evrivio.mobile.crash;

import com.ixlavia.androidbase.BaseApplication;
import com.ixlavia.androidbase.crash.ExceptionReporter;
import com.umeng.analytics.MobclickAgent;

public class CrashReporter
        implements ExceptionReporter {
    @Override
    public void reportException(Throwable t) {
        MobclickAgent.reportError(BaseApplication.getContext(), t);
    }
}
