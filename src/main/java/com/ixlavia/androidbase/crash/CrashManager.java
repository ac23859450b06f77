package com.ixlavia.androidbase.crash;

/**
 * Reports every uncaught exception to the {@link ExceptionReporter} set here, then lets the
 * previous handler deal with it as before.
 */
public class CrashManager implements Thread.UncaughtExceptionHandler {

    private static final CrashManager INSTANCE = new CrashManager();

    private ExceptionReporter mReporter;
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    public static CrashManager getInstance() {
        return INSTANCE;
    }

    public synchronized void setCrashReporter(ExceptionReporter reporter) {
        mReporter = reporter;
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        ExceptionReporter reporter = mReporter;
        if (reporter != null) {
            try {
                reporter.reportException(throwable);
            } catch (Throwable ignored) {
                // reporting must not hide the crash itself
            }
        }
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, throwable);
        }
    }
}
