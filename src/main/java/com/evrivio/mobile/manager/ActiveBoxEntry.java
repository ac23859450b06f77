/*
 * Pairs one screen's box provider with a flag telling whether that screen is currently showing;
 * ActiveBoxManager keeps one entry per location.
 */
package com.evrivio.mobile.manager;

import android.support.v4.app.Fragment;

public class ActiveBoxEntry {
    private boolean ready;
    private ActiveBoxProvider provider;

    public ActiveBoxEntry(ActiveBoxProvider provider) {
        this.provider = provider;
    }

    public void markReady() {
        ready = true;
    }

    public void markNotReady() {
        ready = false;
    }

    /**
     * After release, isReady is false and both getters return null, so a released entry can no
     * longer lead to a box being shown.
     */
    public void release() {
        ready = false;
        provider = null;
    }

    public boolean isReady() {
        return ready;
    }

    public Fragment getFragment() {
        return provider == null ? null : provider.getFragment();
    }

    public String getLocation() {
        return provider == null ? null : provider.getLocation();
    }
}
