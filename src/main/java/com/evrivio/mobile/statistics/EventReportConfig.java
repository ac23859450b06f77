package com.evrivio.mobile.statistics;

import com.evrivio.mobile.presenter.EventTracker;

/**
 * The app's event report settings (public key, app key, app id); as the tracker handed to
 * {@link com.ixlavia.androidbase.analytics.EventTracker#init} it reports through
 * {@link EventTracker}.
 */
public class EventReportConfig extends EventTracker {

    public EventReportConfig(String publicKey, String appKey, String appId) {
        super(publicKey, appKey, appId);
    }
}
