package com.ixlavia.androidbase.analytics;

import java.util.Map;

/**
 * Reports a named user event, with optional parameters, to the statistics server.
 */
public interface IEventTracker {

    void trackEvent(String event);

    void trackEvent(String event, Map<String, Object> params);
}
