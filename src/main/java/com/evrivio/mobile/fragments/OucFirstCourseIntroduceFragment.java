/*
 * Shows a static introduction layout, inflated on the first onCreateView call and kept in rootView
 * for reuse.
 */
package com.evrivio.mobile.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.ixlavia.androidbase.BaseFragment;
import com.evrivio.mobile.R;

public class OucFirstCourseIntroduceFragment extends BaseFragment {

    private View rootView;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On later calls the cached view is removed from its old parent before being returned,
        // because a view can have only one parent at a time.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_firstcourse_introduce, container, false);
            ButterKnife.bind(this, rootView);
        }

        return rootView;
    }
}
