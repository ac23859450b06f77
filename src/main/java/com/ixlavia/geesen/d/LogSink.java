/*
 * Receiver of tagged log lines, split into info and error levels.
 */
package com.ixlavia.geesen.d;

public interface LogSink {
    void logInfo(String tag, String msg);
    void logError(String tag, String msg);
}
