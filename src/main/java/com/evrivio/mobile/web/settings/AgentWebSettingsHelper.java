/*
 * Three static accessors, each returning whatever WebDefaultSettingsManager.getInstance() gives;
 * the two longer names simply delegate to getInstance().
 */
package com.evrivio.mobile.web.settings;

import com.just.agentweb.WebDefaultSettingsManager;

/**
 * The settings every web page of the app gets.
 */
public class AgentWebSettingsHelper {

    public static WebDefaultSettingsManager getInstance() {
        return WebDefaultSettingsManager.getInstance();
    }

    public static WebDefaultSettingsManager getSettings() {
        return getInstance();
    }

    public static WebDefaultSettingsManager getWebSettingsManager() {
        return getInstance();
    }
}
