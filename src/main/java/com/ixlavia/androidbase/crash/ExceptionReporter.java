package com.ixlavia.androidbase.crash;

/**
 * Where uncaught exceptions are reported.
 */
public interface ExceptionReporter {

    void reportException(Throwable t);
}
