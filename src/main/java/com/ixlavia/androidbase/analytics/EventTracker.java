package com.ixlavia.androidbase.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's event tracking: events are handed to the {@link IEventTracker} given in {@link #init};
 * before that they are dropped. Parameters come as key, value, key, value, ...
 */
public class EventTracker {

    private static final EventTracker INSTANCE = new EventTracker();

    private IEventTracker mTracker;

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void init(IEventTracker tracker) {
        mTracker = tracker;
    }

    public void onEvent(String event, Object... keyValues) {
        trackEvent(event, keyValues);
    }

    public void track(String event, Object... keyValues) {
        trackEvent(event, keyValues);
    }

    public void trackEvent(String event, Object... keyValues) {
        IEventTracker tracker = mTracker;
        if (tracker == null) {
            return;
        }
        tracker.trackEvent(event, toParams(keyValues));
    }

    static Map<String, Object> toParams(Object... keyValues) {
        Map<String, Object> params = new HashMap<>();
        if (keyValues != null) {
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                if (keyValues[i] != null) {
                    params.put(keyValues[i].toString(), keyValues[i + 1]);
                }
            }
        }
        return params;
    }
}
