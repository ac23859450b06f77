/*
 * Supplies a screen's box location key and the fragment that hosts its box.
 */
package com.evrivio.mobile.manager;

import android.support.v4.app.Fragment;

public interface ActiveBoxProvider {
    String getLocation();

    Fragment getFragment();
}
