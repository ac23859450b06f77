/*
 * Shows the online study guide layout, inflating it once and returning the same view whenever the
 * fragment's view is created again.
 */
package com.evrivio.mobile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixlavia.androidbase.BaseFragment;
import com.evrivio.mobile.R;

/**
 * 个人空间的网上学习指南
 */
public class OucOnlineGuidFragment extends BaseFragment {

    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view can have only one parent, so the cached root is removed from its old container
        // before it is returned again.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_space_online_guid, container, false);

        }
        return rootView;
    }
}
