/*
 * Eager singleton that forwards each event name and its varargs, unchanged, to EventTracker's
 * singleton; it holds no state of its own.
 */
package com.ixlavia.androidbase.statistics;

import com.ixlavia.androidbase.analytics.EventTracker;

/**
 * Statistics events; hands on to {@link EventTracker}.
 */
public class StatisticsManager {

    private static final StatisticsManager INSTANCE = new StatisticsManager();

    public static StatisticsManager getInstance() {
        return INSTANCE;
    }

    public void onEvent(String event, Object... keyValues) {
        EventTracker.getInstance().onEvent(event, keyValues);
    }
}
