package com.ixlavia.androidbase;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * Fragment transactions used by several screens.
 */
public class FragmentUtils {

    /**
     * Adds the fragment to the container view.
     */
    public static void addFragment(FragmentManager manager, Fragment fragment, int containerViewId) {
        manager.beginTransaction().add(containerViewId, fragment).commit();
    }
}
