/*
 * Process-wide logger that forwards info and error messages to one LogSink held in a field; while
 * that sink is null, every message is dropped without error.
 */
package com.ixlavia.geesen.d;

/**
 * 代理日志输出，将日志转发给实际的输出对象。
 */

public class LogDispatcher implements LogSink {
    private static LogDispatcher instance;
    private LogSink mStreamSink;

    private LogDispatcher() {

    }

    /**
     * Lazily creates the one shared instance, locking on the class only while it is still null.
     */
    public static LogDispatcher getInstance() {
        if (instance == null) {
            synchronized (LogDispatcher.class) {
                if (instance == null) {
                    instance = new LogDispatcher();
                }
            }
        }
        return instance;
    }

    @Override
    public void logInfo(String tag, String msg) {
        if (mStreamSink != null) {
            mStreamSink.logInfo(tag, msg);
        }
    }

    @Override
    public void logError(String tag, String msg) {
        if (mStreamSink != null) {
            mStreamSink.logError(tag, msg);
        }
    }

}
